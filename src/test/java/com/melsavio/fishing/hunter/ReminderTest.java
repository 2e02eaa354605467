/*
 * Robolectric tests of the reminder path. Launching AppActivity schedules the daily alarm, and
 * firing its PendingIntent reaches SampleAlarmReceiver, which starts SampleSchedulingService,
 * whose onHandleIntent posts notification 1. MyScheduledReceiver posts a notification of its own,
 * and NotificationPush.show reuses id 1. Every check reads the posted notification through the
 * shadow of the application's NotificationManager.
 */
package com.melsavio.fishing.hunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Reads a TextView of notification 1's custom layout. */
    private String shown(int id) {
        // Inflating the RemoteViews into a throwaway FrameLayout parent lets findViewById reach
        // the custom layout's TextViews; if nothing was posted under id 1 the notification is null
        // and this throws.
        Notification notification = shadowOf(manager).getNotification(1);
        return ((TextView) notification.contentView.apply(context, new FrameLayout(context)).findViewById(id)).getText().toString();
    }

    @Test
    public void dailyAlarmPostsTheReminder() throws Exception {
        // setup() runs the full create, start and resume sequence, so onCreate schedules the alarm
        // as on a real launch.
        Robolectric.buildActivity(AppActivity.class).setup();
        // The first trigger time is left unchecked because it depends on the current clock; only
        // the type and the one-day interval are asserted.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Sending the PendingIntent queues the broadcast, and idling the main looper delivers it
        // to SampleAlarmReceiver. Robolectric only records the started service, hence the explicit
        // buildService and onHandleIntent below.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(SampleSchedulingService.class.getName(), started.getComponent().getClassName());
        // The recorded intent is passed on unchanged so that the wake-lock extra added by
        // startWakefulService reaches the service.
        Robolectric.buildService(SampleSchedulingService.class, started).create().get().onHandleIntent(started);

        assertEquals("Fish Hunt Pro", shown(R.id.notification_title));
        assertTrue(Arrays.asList(NotificationPush.Content).contains(shown(R.id.notification_text)));
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(R.drawable.icon, notification.icon);
        assertEquals(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND, notification.defaults);
        assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The wake lock that startWakefulService acquired must be released by the time
        // onHandleIntent returns.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void scheduledReceiverPostsOneOfItsMessages() {
        // An explicit broadcast straight to MyScheduledReceiver, without any alarm; its text must
        // come from a fresh instance's Content list.
        context.sendBroadcast(new Intent(context, MyScheduledReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Triệu phú song ngữ", shown(R.id.notification_title));
        assertTrue(Arrays.asList(new MyScheduledReceiver().Content).contains(shown(R.id.notification_text)));
    }

    @Test
    public void eachShowReplacesTheLast() {
        // Two posts in a row: the second must replace the first under id 1, not add a second
        // notification.
        NotificationPush.show(context, "first", "one");
        NotificationPush.show(context, "second", "two");
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("second", shown(R.id.notification_title));
        assertEquals("two", shown(R.id.notification_text));
    }
}
