// Stand-in for the shrunk support library's AppCompatActivity, handing on to the real 25.3.1 class.
package android.support.v7.app;

import android.support.v4.b.q;

public class c extends AppCompatActivity {

    /** getSupportFragmentManager(). */
    public q e() {
        return new q(getSupportFragmentManager());
    }
}
