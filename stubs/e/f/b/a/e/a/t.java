// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the ad manager. Loads answer on the main thread: an empty
// ad unit id fails, any other loads an ad. Showing opens the stand-in AdActivity over the activity.
package e.f.b.a.e.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.dynamic.ObjectWrapper;

public class t {
	private final String adUnitId;
	private eo2 listener;

	t(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void t1(fu2 orientation) {
	}

	public void n3(eo2 listener) {
		this.listener = listener;
	}

	public void B(m1 request) throws RemoteException {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId.isEmpty()) {
				listener.a.onAdFailedToLoad(new LoadAdError("No ad to show for an empty ad unit id."));
			} else {
				listener.a.onAdLoaded(new fo2(this));
			}
		});
	}

	public void Z1(ObjectWrapper<Activity> activity, fo2.Content content) throws RemoteException {
		if (activity.wrapped == null) {
			content.a.onAdFailedToShowFullScreenContent(new AdError("The ad needs an activity to show over."));
			return;
		}
		AdActivity.show(activity.wrapped, content.a);
	}
}
