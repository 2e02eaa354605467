/*
 * Robolectric tests of AdvertisingManager through AppActivity. Results are read off the view tree
 * and off the "Ads" log lines that the stubbed SDK writes. launch() starts the activity from the
 * manifest's launcher intent, banner() picks the AdView inside the last overlay of the content
 * frame, and logged() counts requests by message prefix. The stub InterstitialAd closes a shown ad
 * at once, so a single show is enough to reach the reload that follows a close.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.cocos2dx.cpp.AdvertisingManager.PositionH;
import org.cocos2dx.cpp.AdvertisingManager.PositionV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Launches the manifest's launcher activity, as Android does. */
    private AppActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Fails if the manifest names another launcher activity, which a plain buildActivity call
        // would not catch.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    /** The banner of the newest overlay laid over the content. */
    private View banner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Each createBannerAd call is expected to add a new overlay as the content's last child
        // with the AdView first inside it, so repeated calls resolve to the newest banner; the
        // class check stops a stray view from passing.
        View banner = ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        assertEquals(AdView.class, banner.getClass());
        return banner;
    }

    private int[] rules(View banner) {
        // getRules is indexed by verb constant; RelativeLayout.TRUE at an index means that rule is
        // set.
        return ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
    }

    private long logged(String prefix) {
        // Matching on prefix keeps "loadAd banner" and "loadAd interstitial" counts apart.
        return ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.startsWith(prefix)).count();
    }

    @Test
    public void start() {
        View banner = banner(launch());
        assertEquals(RelativeLayout.TRUE, rules(banner)[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules(banner)[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Launch alone gives exactly one banner request and one interstitial request.
        assertEquals(1, logged("loadAd banner"));
        assertEquals(1, logged("loadAd interstitial"));
    }

    @Test
    public void bannerTakesEachOfTheNinePositions() {
        AppActivity activity = launch();
        int[] vertical = {RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_BOTTOM};
        int[] horizontal = {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_RIGHT};
        for (PositionV v : PositionV.values()) {
            for (PositionH h : PositionH.values()) {
                AdvertisingManager.createBannerAd(activity, v, h);
                int[] rules = rules(banner(activity));
                // Assumes the enums list their values top to bottom and left to right, so ordinal
                // indexes the arrays; for example, ordinal 1 of PositionV expects CENTER_VERTICAL.
                assertEquals(RelativeLayout.TRUE, rules[vertical[v.ordinal()]]);
                assertEquals(RelativeLayout.TRUE, rules[horizontal[h.ordinal()]]);
            }
        }
    }

    @Test
    public void displayBannerHidesAndShowsIt() {
        AppActivity activity = launch();
        View banner = banner(activity);
        AdvertisingManager.displayBanner(false, activity);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        AdvertisingManager.displayBanner(true, activity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The hide and the show together add one banner request to the one made at launch.
        assertEquals(2, logged("loadAd banner"));
    }

    @Test
    public void closingTheInterstitialLoadsTheNext() {
        AppActivity activity = launch();
        AdvertisingManager.showInterstitialAd(activity);
        assertEquals(1, logged("show interstitial"));
        // Two interstitial loads: one at launch, plus the one the close handler requests after the
        // stub closes the shown ad.
        assertEquals(2, logged("loadAd interstitial"));
    }

    @Test
    public void callsBeforeTheAdsExistAreCaught() throws Exception {
        // Clears the static ad fields by reflection to recreate the state before any ad exists;
        // the test passes as long as none of the calls below throws.
        for (String name : new String[] {"adView", "interstitialAd"}) {
            Field field = AdvertisingManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // get() without setup() leaves onCreate unrun, so the fields stay null.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).get();
        AdvertisingManager.displayBanner(true, activity);
        AdvertisingManager.requestInterstitialAd(activity);
        AdvertisingManager.showInterstitialAd(activity);
    }
}
