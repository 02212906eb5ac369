// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the ad's screen orientation.
package e.f.b.a.e.a;

public class fu2 {
	public fu2(int orientation) {
	}
}
