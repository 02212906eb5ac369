// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): a banner's height in dp.
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50(50), RECTANGLE_HEIGHT_250(250);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
