package com.melsavio.fishing.hunter;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/**
 * This {@code IntentService} shows the scheduled notification and then calls
 * {@code completeWakefulIntent()} to release the wake lock held for the intent.
 */
public class SampleSchedulingService extends IntentService {

    public static final String TAG = "Scheduling";
    NotificationCompat.Builder builder;
    public static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;

    /**
     * IntentService needs a no-argument constructor. The name given labels its worker thread.
     */
    public SampleSchedulingService() {
        super("SchedulingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
		// The notification is posted before the wake lock is released, so the device stays awake
		// until it is shown.
		NotificationPush.show(getApplicationContext());

        // Release the wake lock provided by the WakefulBroadcastReceiver.
        SampleAlarmReceiver.completeWakefulIntent(intent);
    }


}
