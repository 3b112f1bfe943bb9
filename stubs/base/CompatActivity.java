// Stand-in for the support library's compat activity, the base of every screen: a plain Activity.
package base;

import android.app.Activity;

public class CompatActivity extends Activity {
}
