// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the null check.
package e.f.b.a.b.k;

public class j {
	public static <T> T f(T reference, Object message) {
		if (reference == null) {
			throw new NullPointerException(String.valueOf(message));
		}
		return reference;
	}
}
