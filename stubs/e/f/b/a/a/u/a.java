// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: an app-open ad, and its load callback a_2 (b() on load,
// a() on failure).
package e.f.b.a.a.u;

import e.f.b.a.a.m;

public abstract class a {
	public abstract static class a_2 {
		public void b(a ad) {
		}

		public void a(m loadAdError) {
		}
	}
}
