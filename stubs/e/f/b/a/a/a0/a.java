// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// data_Start uses: an interstitial ad, only a field type there.
package e.f.b.a.a.a0;

public abstract class a {
}
