// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the client factory.
package e.f.b.a.e.a;

public class tu2 {
}
