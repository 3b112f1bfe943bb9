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
      public void l() { calls.append('l'); }
      public void j() { calls.append('j'); }
      public void m() { calls.append('m'); }
      public void f() { calls.append('f'); }
      public void a() { calls.append('a'); }
    };
    InterstitialEventRelay relay = new InterstitialEventRelay(listener, null);
    for (int event = -1; event <= 6; event++) {
      relay.dispatchEvent(event);
    }
    assertEquals("ljmfa", calls.toString());
    new InterstitialEventRelay(null, null).dispatchEvent(0);
  }
}
