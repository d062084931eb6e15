// Stand-in for the shrunk support library's Fragment, handing on to the real 25.3.1 class: the
// shrunk lifecycle names are called from the real ones, and a super call reaches the real one.
package android.support.v4.b;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l extends Fragment {

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onAttach. */
    public void a(Context context) {
        super.onAttach(context);
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onDetach. */
    public void b() {
        super.onDetach();
    }

    /** getContext(). */
    public final Context g() {
        return getContext();
    }

    /** getActivity(). */
    public final FragmentActivity h() {
        return getActivity();
    }

    /** getResources(). */
    public final Resources i() {
        return getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    @Override
    public void onDetach() {
        b();
    }
}
