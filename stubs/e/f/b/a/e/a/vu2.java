// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the holder of the client factory.
package e.f.b.a.e.a;

public class vu2 {
	public static final vu2 j = new vu2();
	public final tu2 b = new tu2();
}
