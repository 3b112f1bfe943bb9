/*
 * Sends the relay every event code from -1 to 6 through a listener that records each callback it
 * receives, so an extra forwarded code or a changed order would alter the recorded string. A
 * second relay with no listener then gets a dispatch, and the test fails if that throws.
 */
package interstitial;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import org.junit.Test;

/** The mediation relay forwards the adapter's five interstitial events and drops the rest. */
public class InterstitialEventRelayTest {

  @Test
  public void forwardsMappedEventsOnlyAndToleratesNoListener() {
    StringBuilder calls = new StringBuilder();
    MediationInterstitialListener listener = new MediationInterstitialListener() {
      public void onAdLoaded() { calls.append("loaded "); }
      public void onAdOpened() { calls.append("opened "); }
      public void onAdClicked() { calls.append("clicked "); }
      public void onAdClosed() { calls.append("closed "); }
      public void onAdLeftApplication() { calls.append("left "); }
    };
    InterstitialEventRelay relay = new InterstitialEventRelay(listener, null);
    for (int event = -1; event <= 6; event++) {
      relay.dispatchEvent(event);
    }
    // Eight codes go in and exactly these five entries must come out, in this order.
    assertEquals("loaded opened clicked closed left ", calls.toString());
    new InterstitialEventRelay(null, null).dispatchEvent(0);
  }
}
