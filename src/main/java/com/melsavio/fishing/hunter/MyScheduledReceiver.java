/*
 * Posts a notification when a broadcast arrives, using a fixed title and one of four messages
 * picked at random from Content. Building and posting the notification is left to
 * NotificationPush.show.
 */
package com.melsavio.fishing.hunter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Random;

/**
 * {@link android.content.BroadcastReceiver} that shows a notification with a random message.
 */

public class MyScheduledReceiver extends BroadcastReceiver {
	String[] Content = {"Học TIẾNG ANH cùng Triệu Phú Song Ngữ nào các bạn!…",
				"Chơi Triệu Phú Song Ngữ để biết thêm nhiều TỪ VỰNG trong tiếng anh.",
				"Hãy mời bạn bè vừa chơi vừa học cùng với Triệu Phú Song Ngữ.",
				"Triệu Phú Song Ngữ với chức năng dịch tự động sang tiếng anh. Chơi ngay…"
				};
	@Override
    public void onReceive(Context context, Intent intent) {
		Log.e("Push", "onReceive Push");
    	NotificationPush.show(context,"Triệu phú song ngữ",getContent());
    }
	
	private String getContent(){
		Random r = new Random();
		// nextInt(Content.length) returns an index from 0 to length-1, so with four messages any
		// of 0 to 3 can come up.
		return Content[r.nextInt(Content.length)];
	}
	
}
