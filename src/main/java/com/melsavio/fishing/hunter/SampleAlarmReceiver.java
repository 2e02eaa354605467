/*
 * Runs a once-a-day reminder. setAlarm registers an inexact repeating RTC_WAKEUP alarm whose
 * PendingIntent broadcasts back to this receiver. onReceive then hands the work to
 * SampleSchedulingService through startWakefulService, which takes a wake lock for it.
 */
package com.melsavio.fishing.hunter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Holds a wake lock while {@link SampleSchedulingService} shows the daily notification, and
 * schedules the alarm that fires it.
 */
public class SampleAlarmReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        startWakefulService(context, new Intent(context, SampleSchedulingService.class));
    }

    /**
     * Repeats once a day, the first time a day from now.
     */
    public static void setAlarm(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SampleAlarmReceiver.class);
        // Request code 0 with no flags matches the earlier PendingIntent, so calling setAlarm
        // again replaces the alarm rather than adding a second one.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, alarmIntent);
    }
}
