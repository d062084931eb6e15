// Stand-in for the ad service's banner view: a plain view that the layouts hold; no ad is served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing, as no ad is served. */
    public void loadAd(AdRequest request) {
    }
}
