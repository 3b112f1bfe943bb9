// Stand-in for the store's in-app review library (the store's review service is not rebuilt): a refused
// review request.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;

/**
 * Extends Exception directly; the library's version extends ApiException and gives an error code.
 */
public final class ReviewException extends Exception {
  public ReviewException(Status status) {
    super(status.getStatusMessage());
  }
}
