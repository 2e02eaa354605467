// Stand-in for the Google Mobile Ads SDK, which no registry here serves: ad services are not rebuilt.
// A banner that never holds an ad, so it takes no room; each request is only logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Only logs; the SDK fetches an ad here and displays it.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "loadAd banner " + adUnitId);
    }
}
