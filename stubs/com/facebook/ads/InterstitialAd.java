// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): an interstitial. It shows
// nothing; show() reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	private final String placementId;
	private LoadAdConfig<InterstitialAdListener> config;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
		return new LoadAdConfig<>();
	}

	public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
		this.config = config;
		config.answer(this, placementId);
	}

	public boolean show() {
		config.post(() -> {
			config.listener.onInterstitialDisplayed(this);
			config.listener.onInterstitialDismissed(this);
		});
		// Always true, even with no ad loaded; the SDK's show() returns false when no ad is
		// loaded.
		return true;
	}
}
