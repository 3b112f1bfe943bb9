/*
 * Relays numbered ad events to a mediation interstitial listener kept from construction.
 * dispatchEvent passes the raw code through EventIndexMapper.indexOf and calls the callback
 * matching results 0 to 4. It does nothing when the listener is null or the result matches no
 * case.
 */
package interstitial;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import events.EventIndexMapper;

public final class InterstitialEventRelay {
    public final MediationInterstitialListener listener;
    
    public InterstitialEventRelay(MediationInterstitialListener listener,UnityAdapter unityAdapter){
        this.listener=listener;
    }
    
    // Forwards an ad event to the mediation listener, if one is set
    public final void dispatchEvent(int i){
        MediationInterstitialListener listener=this.listener;
        if(listener!=null){
            // The mapped index picks the callback in this order: loaded, opened, clicked, closed,
            // left application; any other index drops the event silently.
            switch(EventIndexMapper.indexOf(i)){
                case 0:
                    listener.onAdLoaded();
                    return;
                case 1:
                    listener.onAdOpened();
                    return;
                case 2:
                    listener.onAdClicked();
                    return;
                case 3:
                    listener.onAdClosed();
                    return;
                case 4:
                    listener.onAdLeftApplication();
                    return;
            }
        }
    }
}
