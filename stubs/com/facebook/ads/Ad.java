// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): an ad, and the load
// configuration that carries its listener. Loads answer on the main thread: an empty placement id
// fails, any other loads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {

	class LoadAdConfig<L extends AdListener> {
		L listener;

		public LoadAdConfig<L> withAdListener(L listener) {
			this.listener = listener;
			return this;
		}

		public LoadAdConfig<L> build() {
			return this;
		}

		void answer(Ad ad, String placementId) {
			post(() -> {
				if (placementId == null || placementId.isEmpty()) {
					listener.onError(ad, new AdError("No fill for an empty placement id."));
				} else {
					listener.onAdLoaded(ad);
				}
			});
		}

		void post(Runnable event) {
			new Handler(Looper.getMainLooper()).post(event);
		}
	}
}
