/*
 * Hides or shows parts of the Juego layout on every global layout pass. It treats the gap between
 * the visible window frame's bottom and the root view's height as the keyboard height. A gap
 * larger than 15% of that height counts as an open keyboard.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.example.picasyfijas.Juego;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final Juego game;
  public final View rootView;
  /**
   * The gap must exceed this fraction of the root view height before the keyboard counts as open.
   */
  private static final double keyboardSensibility = 0.15d;
  public final LinearLayout firstLayout;
  public final LinearLayout contentLayout;
  public final LinearLayout.LayoutParams hiddenParams;
  public final LinearLayout.LayoutParams shownParams;


  public KeyboardVisibilityListener(Juego game,
                                    View rootView,
                                    LinearLayout firstLayout,
                                    LinearLayout contentLayout,
                                    LinearLayout.LayoutParams hiddenParams,
                                    LinearLayout.LayoutParams shownParams) {
    this.game = game;
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.contentLayout = contentLayout;
    this.hiddenParams = hiddenParams;
    this.shownParams = shownParams;
  }

  @Override
  public void onGlobalLayout() {
    Juego g = this.game;
    Rect r = new Rect();
    this.rootView.getWindowVisibleDisplayFrame(r);

    int screenHeight = this.rootView.getRootView().getHeight();
    // With a 2000 px root view and a frame bottom of 1200, the gap is 800, which is above 300, so
    // the keyboard counts as open. A bottom of 1900 leaves 100 and counts as closed.
    double keyboardHeight = (double)(screenHeight - r.bottom);
    // Ad container and top layout show only with the keyboard closed and outside online mode;
    // otherwise both hide and contentLayout takes hiddenParams. Params are set only when they
    // change: setting them asks for another layout, which would call this again without end.
    if (!(keyboardHeight > (double)screenHeight * keyboardSensibility) && !g.onlineMode) {
      g.adContainer.setVisibility(View.VISIBLE);
      this.firstLayout.setVisibility(View.VISIBLE);
      // This compares references, so the guard skips repeated sets only while the params are these
      // exact two objects.
      if (this.contentLayout.getLayoutParams() != this.shownParams) {
        this.contentLayout.setLayoutParams(this.shownParams);
      }
    } else {
      g.adContainer.setVisibility(View.GONE);
      this.firstLayout.setVisibility(View.GONE);
      if (this.contentLayout.getLayoutParams() != this.hiddenParams) {
        this.contentLayout.setLayoutParams(this.hiddenParams);
      }
    }
  }
}
