// Stand-in for the store's in-app review library (the store's review service is not rebuilt): completes its
// task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
  private final Task task = new Task();

  public Task getTask() {
    return task;
  }

  public void setResult(T value) {
    // A second call just overwrites the result; Play services' source throws.
    task.setResult(value);
  }
}
