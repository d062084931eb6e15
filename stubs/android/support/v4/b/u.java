// Stand-in for the shrunk support library's FragmentPagerAdapter, handing on to the real 25.3.1
// class.
package android.support.v4.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class u extends FragmentPagerAdapter {

    public u(q fm) {
        super(fm.manager);
    }

    /** getItem(int). */
    public abstract l a(int position);

    /** getCount(). */
    public abstract int b();

    /** getPageTitle(int). */
    public CharSequence c(int position) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }
}
