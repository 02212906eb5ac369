// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the request builder; d holds the test device ids.
package e.f.b.a.e.a;

public class l1 {
	public final java.util.List<String> d = new java.util.ArrayList<>();
}
