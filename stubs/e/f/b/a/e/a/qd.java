// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the adapter creator.
package e.f.b.a.e.a;

public class qd {
}
