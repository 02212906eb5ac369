// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the full-screen content callback. a() runs when the ad
// is dismissed, b() when it can't be shown, c() when it is shown.
package e.f.b.a.a;

public abstract class l {
	public void a() {
	}

	public void b(a adError) {
	}

	public void c() {
	}
}
