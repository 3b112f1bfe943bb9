package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener for ads SDK setup; the status it receives is ignored.
 */
public final class AdInitListener implements OnInitializationCompleteListener {

  public final int selector;

  public AdInitListener(int i) {
    this.selector = i;
  }

  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {
    // Nothing to do once the ads SDK has finished initialising.
  }
}
