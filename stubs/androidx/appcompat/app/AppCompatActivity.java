// Stand-in for AndroidX AppCompat's AppCompatActivity, which is served only as an AAR that Maven
// cannot put on a class path. The screens use nothing beyond a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike the library's class, which extends FragmentActivity and adds
 * members such as getSupportActionBar.
 */
public class AppCompatActivity extends Activity {
}
