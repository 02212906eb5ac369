/*
 * Shows one entry's title and description, picked by the shared index AdConfig.position from two
 * matched string-resource arrays, then fills the ad slots. The index must be set before this
 * activity is created. Index 3, for example, shows R.string.d with R.string.dd. When adStatus is
 * "1", the native and banner containers go to AdController. Any other value, or null, only makes
 * the startapp containers visible.
 */
package com.evbeno.backintheend

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdConfig
import app.ads.AdController

class data_Details : AppCompatActivity() {

    /**
     * Both arrays hold ten entries. A position outside 0..9 throws at the array access in
     * onCreate, which sits outside the try, before the ad code runs.
     */
    val titleIds = intArrayOf(R.string.a,R.string.b,R.string.c,R.string.d,R.string.e,
        R.string.f,R.string.g,R.string.h,R.string.i,R.string.j)
    val descriptionIds = intArrayOf(R.string.aa,R.string.bb,R.string.cc,R.string.dd,R.string.ee,
        R.string.ff,R.string.gg,R.string.hh,R.string.ii,R.string.jj)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data__details)
        var title1:TextView = findViewById(R.id.ab)
        var description:TextView = findViewById(R.id.desc)
        var pos = AdConfig.position
        title1.setText(titleIds[pos])
        description.setText(descriptionIds[pos])
        // Any Throwable from the ad setup, such as a missing view, is dropped, so the title and
        // description set above stay on screen.
        try{
            if (AdConfig.adStatus!=null) {
                if (AdConfig.adStatus.equals("1")) {
                    var adlayout: FrameLayout = findViewById(R.id.admobNative)
                    var facebooklayout: com.facebook.ads.NativeAdLayout = findViewById(R.id.fbNative)
                    var pb: LinearLayout = findViewById(R.id.startappnative)
                    var admobBannerContainer: FrameLayout = findViewById(R.id.ad_view_container)
                    var fbBannerContainer: LinearLayout = findViewById(R.id.banner_container)
                    var pbBannerLayout: LinearLayout = findViewById(R.id.startappbannerlayout)
                    AdController.instance().showNative(this, adlayout, facebooklayout, pb);
                    AdController.instance().showBanner(this, admobBannerContainer, fbBannerContainer, pbBannerLayout);
                } else {
                    var pb: LinearLayout = findViewById(R.id.startappnative)
                    pb.visibility = View.VISIBLE
                    var pbBannerLayout: LinearLayout = findViewById(R.id.startappbannerlayout)
                    pbBannerLayout.visibility = View.VISIBLE
                }
            } else
            {
                var pb: LinearLayout = findViewById(R.id.startappnative)
                pb.visibility = View.VISIBLE
                var pbBannerLayout: LinearLayout = findViewById(R.id.startappbannerlayout)
                pbBannerLayout.visibility = View.VISIBLE
            }
        }
        catch (e:Throwable){

        }

    }
}
