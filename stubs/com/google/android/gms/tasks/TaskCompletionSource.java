// Stand-in for the store's in-app review library (the store's review service is not rebuilt): completes its
// task a.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
  public final b2.d_2 a = new b2.d_2();

  public void setResult(T value) {
    a.setResult(value);
  }
}
