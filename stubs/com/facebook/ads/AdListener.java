// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): what a load reports.
package com.facebook.ads;

/**
 * Lacks the SDK's onAdClicked and onLoggingImpression callbacks.
 */
public interface AdListener {
	void onError(Ad ad, AdError adError);

	void onAdLoaded(Ad ad);
}
