/*
 * The launcher activity's onCreate runs the required super call, then sets up a bottom-centred
 * banner and an interstitial through AdvertisingManager and schedules the daily reminder alarm,
 * each time the activity is created.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.melsavio.fishing.hunter.SampleAlarmReceiver;

/**
 * The launcher activity: shows the banner, prepares the interstitial and schedules the daily
 * reminder.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdvertisingManager.createBannerAd(this, AdvertisingManager.PositionV.BOTTOM, AdvertisingManager.PositionH.HORCENTER);
        AdvertisingManager.createInterstitialAd(this);
        SampleAlarmReceiver.setAlarm(this);
    }
}
