// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): initialising only logs.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
	public static void initialize(Context context) {
		Log.d("AudienceNetworkAds", "initialize");
	}
}
