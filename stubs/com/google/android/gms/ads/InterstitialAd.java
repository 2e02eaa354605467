// Stand-in for the Google Mobile Ads SDK, which no registry here serves: ad services are not rebuilt.
// A load always succeeds; showing a loaded ad closes it at once, as a viewer who dismisses it would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "loadAd interstitial " + adUnitId);
        loaded = true;
        // Reports success at once, unlike the SDK, which loads asynchronously and may call
        // onAdFailedToLoad.
        adListener.onAdLoaded();
    }

    public void show() {
        if (!loaded) {
            Log.i("Ads", "show: no interstitial loaded");
            return;
        }
        Log.i("Ads", "show interstitial " + adUnitId);
        loaded = false;
        adListener.onAdClosed();
    }
}
