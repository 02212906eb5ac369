// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the load listener of one ad unit.
package e.f.b.a.e.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class eo2 {
	public final AppOpenAd.AppOpenAdLoadCallback a;
	public final String b;

	public eo2(AppOpenAd.AppOpenAdLoadCallback a, String b) {
		this.a = a;
		this.b = b;
	}
}
