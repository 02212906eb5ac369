// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the error of a failed load.
package e.f.b.a.a;

public class m extends a {
	public m(String message) {
		super(message);
	}
}
