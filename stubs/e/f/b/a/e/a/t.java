// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the ad manager. Loads answer on the main thread: an empty
// ad unit id fails, any other loads an ad. Showing opens the stand-in AdActivity over the activity.
package e.f.b.a.e.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdActivity;

import e.f.b.a.a.a;
import e.f.b.a.a.m;
import e.f.b.a.c.b_2;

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
				listener.a.a(new m("No ad to show for an empty ad unit id."));
			} else {
				listener.a.b(new fo2(this));
			}
		});
	}

	public void Z1(b_2<Activity> activity, fo2.Content content) throws RemoteException {
		if (activity.a == null) {
			content.a.b(new a("The ad needs an activity to show over."));
			return;
		}
		AdActivity.show(activity.a, content.a);
	}
}
