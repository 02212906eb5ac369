// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: builds the ad manager for an ad unit.
package e.f.b.a.e.a;

import android.content.Context;

public class nu2 {
	private final String adUnitId;

	public nu2(tu2 clientFactory, Context context, yt2 adSize, String adUnitId, qd adapterCreator) {
		this.adUnitId = adUnitId;
	}

	public Object d(Context context, boolean b) {
		return new t(adUnitId);
	}
}
