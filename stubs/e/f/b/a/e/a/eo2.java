// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the load listener of one ad unit.
package e.f.b.a.e.a;

public class eo2 {
	public final e.f.b.a.a.u.a.a_2 a;
	public final String b;

	public eo2(e.f.b.a.a.u.a.a_2 a, String b) {
		this.a = a;
		this.b = b;
	}
}
