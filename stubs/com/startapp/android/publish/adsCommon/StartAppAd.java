// Stand-in for the StartApp ad SDK (an ad service, not rebuilt): it shows no ads, only logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public static void disableSplash() {
		Log.d("StartAppAd", "disableSplash");
	}

	public static void showAd(Context context) {
		Log.d("StartAppAd", "showAd");
	}
}
