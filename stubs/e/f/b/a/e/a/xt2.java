// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt), under the shrunk name that
// AppOpenManager uses: the request factory.
package e.f.b.a.e.a;

import android.content.Context;

public class xt2 {
	public static final xt2 a = new xt2();

	public m1 a(Context context, m1 request) {
		return request;
	}
}
