// Stand-in for the store's in-app review library (the store's review service is not rebuilt): told when a
// task completes.
package com.google.android.gms.tasks;

/**
 * Not generic, unlike Play services' OnCompleteListener.
 */
public interface OnCompleteListener {
  void onComplete(Task task);
}
