/*
 * Holds the AdMob banner and interstitial unit IDs read by AdvertisingManager, plus an analytics
 * tracking ID.
 */
package org.cocos2dx.cpp;

public class Config {
	
	public static final String admob_banner = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
	public static final String admob_full = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
	public static final String GA_TRACK_ID  = "UA-XXXXXXXX-X"; // Tracking ID 

}
