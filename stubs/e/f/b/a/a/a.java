// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: an ad error.
package e.f.b.a.a;

public class a {
	public final String message;

	public a(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
