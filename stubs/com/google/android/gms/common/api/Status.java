// Stand-in for Google Play services' Status (a store service, not rebuilt): the message of a
// result.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
  public final String statusMessage;

  public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
    // Keeps only the message and drops the code and resolution, unlike Play services' Status.
    this.statusMessage = statusMessage;
  }

  public String getStatusMessage() {
    return statusMessage;
  }
}
