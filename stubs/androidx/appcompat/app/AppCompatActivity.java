// Stand-in for androidx.appcompat's AppCompatActivity, the base of every screen: a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * A bare Activity here; the library's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
