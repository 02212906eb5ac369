// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: a loaded app-open ad. a shows it, b.a receives its
// full-screen content events.
package e.f.b.a.e.a;

import e.f.b.a.a.l;

public class fo2 extends e.f.b.a.a.u.a {
	public final t a;
	public final Content b = new Content();

	public fo2(t a) {
		this.a = a;
	}

	public static class Content {
		public l a;
	}
}
