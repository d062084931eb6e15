// Stand-in for the shrunk support library's FragmentManager: it holds the real 25.3.1 one.
package android.support.v4.b;

import android.support.v4.app.FragmentManager;

public class q {

    final FragmentManager manager;

    public q(FragmentManager manager) {
        this.manager = manager;
    }
}
