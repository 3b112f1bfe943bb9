// Stand-in for the store's in-app review library (the store's review service is not rebuilt): a task, which
// tells its listeners once it succeeds (setResult) or fails (setException).
package com.google.android.gms.tasks;

import java.util.ArrayList;

public final class Task {
  private final ArrayList<OnCompleteListener> listeners = new ArrayList<>();
  private boolean complete;
  private Object result;
  private Exception exception;

  public void setResult(Object value) {
    result = value;
    finish();
  }

  public void setException(Exception failure) {
    exception = failure;
    finish();
  }

  public void addOnCompleteListener(OnCompleteListener listener) {
    if (complete) {
      listener.onComplete(this);
    } else {
      listeners.add(listener);
    }
  }

  public boolean isSuccessful() {
    return complete && exception == null;
  }

  public Object getResult() {
    // Returns the stored value even before completion or after a failure, whereas Play services'
    // getResult throws in both cases.
    return result;
  }

  private void finish() {
    complete = true;
    for (OnCompleteListener listener : listeners) {
      listener.onComplete(this);
    }
    listeners.clear();
  }
}
