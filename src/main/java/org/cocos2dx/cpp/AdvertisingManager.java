/*
 * Manages AdMob banner and interstitial ads for AppActivity through static fields, one banner view
 * and one interstitial shared by all calls. createBannerAd must run before displayBanner, and
 * createInterstitialAd before requestInterstitialAd or showInterstitialAd, because those methods
 * read the static fields. If a field is still null, the exception is caught and printed inside the
 * UI-thread runnable. Work that touches the ads is posted with runOnUiThread. Closing an
 * interstitial requests the next one at once, so an ad can be ready for the following show.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdvertisingManager {
    public enum PositionV {
        TOP,VERCENTER,BOTTOM
    }

    public enum PositionH {
        LEFT,HORCENTER,RIGHT
    }

    /**
     * Set by createBannerAd. Each call replaces this reference and adds another layout, so earlier
     * banners stay in the view tree but are no longer reachable here.
     */
    private static AdView adView;
    private static InterstitialAd interstitialAd;

    /**
     * Builds a smart-sized banner, starts loading it and places it over the activity's content at
     * the requested position.
     */
    public static void createBannerAd(AppActivity activity,PositionV pV_bannerAd,PositionH pH_bannerAd) {
        adView = new AdView(activity);
        adView.setAdUnitId(Config.admob_banner);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.refreshDrawableState();
        adView.setVisibility(View.VISIBLE);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        createLayout(adView,activity,pV_bannerAd,pH_bannerAd);
    }

    public static void createInterstitialAd(final AppActivity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(Config.admob_full);
        Log.e("ADS","set id admob full = "+Config.admob_full + "interstitialAd =" + interstitialAd);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClosed() {
                // Reloading on close keeps an ad pending, so the next showInterstitialAd has
                // something to display.
                requestInterstitialAd(activity);
                super.onAdClosed();
            }
        });
        requestInterstitialAd(activity);
    }

    /**
     * Wraps the banner in a full-screen RelativeLayout that is added on top of the existing
     * content. One vertical rule and one horizontal rule combine; for example, BOTTOM with
     * HORCENTER pins the banner to the bottom edge, centred.
     */
    private static void createLayout(AdView adView,AppActivity activity,PositionV pV,PositionH pH) {
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (pV) {
            case TOP:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case VERCENTER:
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
            case BOTTOM:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                break;
        }
        switch (pH) {
            case LEFT:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case HORCENTER:
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case RIGHT:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            default:
                break;
        }
        relativeLayout.addView(adView, layoutParams);
        activity.addContentView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    }

    /**
     * Showing the banner also sends a fresh ad request each time. Hiding only sets it INVISIBLE,
     * so it still takes up its space in the layout.
     */
    public static void displayBanner(final boolean isDisplay,AppActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isDisplay) {
                        adView.setVisibility(View.VISIBLE);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);
                    } else {
                        adView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public static void requestInterstitialAd(AppActivity activity) {

        // The request is built on the calling thread but loaded on the UI thread.
        final AdRequest adRequest = new AdRequest.Builder().build();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    interstitialAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showInterstitialAd(AppActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	Log.e("Admob full", "interstitialAd = " + interstitialAd);
                try {
                	interstitialAd.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
