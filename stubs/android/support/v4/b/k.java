// Stand-in for the shrunk support library's DialogFragment, handing on to the real 25.3.1 class.
package android.support.v4.b;

import android.support.v4.app.DialogFragment;

public class k extends DialogFragment {

    /** show(FragmentManager, String). */
    public void a(q manager, String tag) {
        show(manager.manager, tag);
    }
}
