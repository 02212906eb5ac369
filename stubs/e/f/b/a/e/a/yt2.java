// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the app-open ad size.
package e.f.b.a.e.a;

public class yt2 {
	public static yt2 c() {
		return new yt2();
	}
}
