// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: an ad request.
package e.f.b.a.e.a;

public class m1 {
	public m1(l1 builder) {
	}
}
