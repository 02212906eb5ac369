// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: a loaded app-open ad. a shows it, b.a receives its
// full-screen content events.
package e.f.b.a.e.a;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class fo2 extends AppOpenAd {
	public final t a;
	public final Content b = new Content();

	public fo2(t a) {
		this.a = a;
	}

	public static class Content {
		public FullScreenContentCallback a;
	}
}
