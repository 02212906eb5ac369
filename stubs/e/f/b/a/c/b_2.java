// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: a wrapper that carries an object to the SDK.
package e.f.b.a.c;

public class b_2<T> {
	public final T a;

	public b_2(T a) {
		this.a = a;
	}
}
