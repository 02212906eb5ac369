// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an ad error.
package com.google.android.gms.ads;

/**
 * Holds only a message, unlike the SDK's AdError, which also has a code and a domain.
 */
public class AdError {
	public final String message;

	public AdError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
