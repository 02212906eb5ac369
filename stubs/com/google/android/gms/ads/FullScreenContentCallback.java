// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the full-screen content
// callback of a shown ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	public void onAdShowedFullScreenContent() {
	}
}
