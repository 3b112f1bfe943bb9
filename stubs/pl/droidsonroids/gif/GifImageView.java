// Stand-in for android-gif-drawable's GifImageView, whose decoding needs an Android native
// library: an ImageView, which shows still images.
package pl.droidsonroids.gif;

import android.content.Context;
import android.widget.ImageView;

public class GifImageView extends ImageView {
  /**
   * Only a Context constructor here; the library's view also takes an AttributeSet.
   */
  public GifImageView(Context context) {
    super(context);
  }
}
