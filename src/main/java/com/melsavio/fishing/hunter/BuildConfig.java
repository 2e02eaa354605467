package com.melsavio.fishing.hunter;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
