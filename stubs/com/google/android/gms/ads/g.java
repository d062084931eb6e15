// Stand-in for the ad service's interstitial ad: it never loads one, as no ad is served.
package com.google.android.gms.ads;

import android.content.Context;

public class g {

    public g(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad: nothing is served. */
    public void a(c_2 request) {
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void b() {
    }
}
