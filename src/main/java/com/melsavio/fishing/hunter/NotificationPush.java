/*
 * Builds and posts one status-bar notification with a custom layout for its title and text, which
 * opens AppActivity when tapped. The one-argument show uses this class's default title and a
 * random entry from Content, while the three-argument form takes both from the caller. Every post
 * uses the same ID, so a new notification replaces any earlier one that is still showing.
 */
package com.melsavio.fishing.hunter;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Random;

import org.cocos2dx.cpp.AppActivity;

public class NotificationPush {
	static String title = "Fish Hunt Pro";
	static String[] Content = {"Let take part in hunting the fishes to destroy your stress",
				"Take up your phone and open the game Fish Hunt Pro to have the wonderful moments",
				"Let’s continue the hunting fishes with Fish Hunt Pro to get more fishes"
				};
	public static void show(Context mContext){
		show(mContext,title,getContent());
		
	}
	public static void show(Context mContext,String title,String content){
		Log.e("PUSH", "Show Push");
		int NOTIFICATION_ID = 1;
		NotificationManager mNotificationManager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.icon;        // icon from resources
		CharSequence tickerText = title;              // ticker-text
		long when = System.currentTimeMillis();         // notification time

		Notification notification = new Notification(icon, tickerText, when);

		// The custom_notification layout must contain views with the notification_title and
		// notification_text IDs. The title is also used as the ticker text.
		RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.custom_notification);
		contentView.setTextViewText(R.id.notification_title, title);
		contentView.setTextViewText(R.id.notification_text, content);
		notification.contentView = contentView;

		Intent notificationIntent = new Intent(mContext, AppActivity.class);

		PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, 0);
		
		notification.contentIntent = contentIntent;
		
		// Vibration, lights and sound are bit flags OR-ed into defaults, so each one is added to
		// the others instead of overwriting them.
		notification.defaults |= Notification.DEFAULT_VIBRATE;
	    notification.defaults |= Notification.DEFAULT_LIGHTS;
	    notification.defaults |= Notification.DEFAULT_SOUND;

	    // notificationID allows you to update the notification later on.
	    mNotificationManager.notify(NOTIFICATION_ID, notification);
	}
	private static String getContent(){
		Random r = new Random();
		return Content[r.nextInt(Content.length)];
	}
	
}
