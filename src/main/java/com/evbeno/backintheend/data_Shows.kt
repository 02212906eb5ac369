/*
 * Shows the data__shows layout and fills its ad containers from the AdConfig flags as data_Second
 * does, but with a second native slot. It then wires twelve image tiles to ShowsClickListener. The
 * ad step sits in a try that swallows any Throwable, so the tiles are wired even if ad setup fails
 * partway. Every action code the tiles get leads to AdConfig.showAd with this activity.
 */
package com.evbeno.backintheend

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.NativeAdLayout
import app.ads.AdConfig
import app.ads.AdController

class data_Shows : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.data__shows)

        try {
            // Ads load through AdController only when adStatus is "1" and startAppOnlyFlag is not
            // "1". Every other case, null included, just makes both startappnative containers and
            // startappbannerlayout visible.
            if (AdConfig.adStatus != null) {
                if (AdConfig.adStatus == "1") {
                    if (AdConfig.startAppOnlyFlag != "1") {
                        val nativeAdsMob: FrameLayout = findViewById(R.id.admobNative)
                        val nativeAdsFb: NativeAdLayout = findViewById(R.id.fbNative)
                        val nativeAdsStartapp: LinearLayout = findViewById(R.id.startappnative)
                        val adLayoutAdMob: FrameLayout = findViewById(R.id.ad_view_container)
                        val adLayoutFb: LinearLayout = findViewById(R.id.banner_container)
                        val adLayoutStartApp: LinearLayout = findViewById(R.id.startappbannerlayout)
                        AdController.instance().loadNative(this, nativeAdsMob, nativeAdsFb, nativeAdsStartapp)
                        AdController.instance().loadBanner(this, adLayoutAdMob, adLayoutFb, adLayoutStartApp)

                        // The second native slot is loaded after the banner by its own loadNative
                        // call, so a throw from an earlier call in this branch jumps to the catch
                        // and leaves it unloaded.
                        val nativeAdsMob2: FrameLayout = findViewById(R.id.admobNative2)
                        val nativeAdsFb2: NativeAdLayout = findViewById(R.id.fbNative2)
                        val nativeAdsStartapp2: LinearLayout = findViewById(R.id.startappnative2)
                        AdController.instance().loadNative(this, nativeAdsMob2, nativeAdsFb2, nativeAdsStartapp2)

                    } else {
                        val nativeAdsStartapp: LinearLayout = findViewById(R.id.startappnative)
                        nativeAdsStartapp.visibility = View.VISIBLE
                        val nativeAdsStartapp2: LinearLayout = findViewById(R.id.startappnative2)
                        nativeAdsStartapp2.visibility = View.VISIBLE
                        val adLayoutStartApp: LinearLayout = findViewById(R.id.startappbannerlayout)
                        adLayoutStartApp.visibility = View.VISIBLE
                    }
                } else {
                    val nativeAdsStartapp: LinearLayout = findViewById(R.id.startappnative)
                    nativeAdsStartapp.visibility = View.VISIBLE
                    val nativeAdsStartapp2: LinearLayout = findViewById(R.id.startappnative2)
                    nativeAdsStartapp2.visibility = View.VISIBLE
                    val adLayoutStartApp: LinearLayout = findViewById(R.id.startappbannerlayout)
                    adLayoutStartApp.visibility = View.VISIBLE
                }
            } else {
                val nativeAdsStartapp: LinearLayout = findViewById(R.id.startappnative)
                nativeAdsStartapp.visibility = View.VISIBLE
                val nativeAdsStartapp2: LinearLayout = findViewById(R.id.startappnative2)
                nativeAdsStartapp2.visibility = View.VISIBLE
                val adLayoutStartApp: LinearLayout = findViewById(R.id.startappbannerlayout)
                adLayoutStartApp.visibility = View.VISIBLE
            }
        }
        catch (ignored: Throwable) {

        }

        // These lookups are outside the try, so each q id must exist in data__shows as an
        // ImageView, or onCreate throws before the listeners are set.
        val q1: ImageView = findViewById(R.id.q1)
        val q2: ImageView = findViewById(R.id.q2)
        val q3: ImageView = findViewById(R.id.q3)
        val q4: ImageView = findViewById(R.id.q4)
        val q5: ImageView = findViewById(R.id.q5)
        val q6: ImageView = findViewById(R.id.q6)
        val q7: ImageView = findViewById(R.id.q7)
        val q8: ImageView = findViewById(R.id.q8)
        val q9: ImageView = findViewById(R.id.q9)

        val q10: ImageView = findViewById(R.id.q10)
        val q11: ImageView = findViewById(R.id.q11)
        val q12: ImageView = findViewById(R.id.q12)

        // q1 to q9 get codes 3 to 11 and q10 to q12 get 0 to 2, using each of 0 to 11 once. Since
        // ShowsClickListener treats every one of these codes the same, the order changes nothing.
        q1.setOnClickListener(ShowsClickListener(3, this))
        q2.setOnClickListener(ShowsClickListener(4, this))
        q3.setOnClickListener(ShowsClickListener(5, this))
        q4.setOnClickListener(ShowsClickListener(6, this))
        q5.setOnClickListener(ShowsClickListener(7, this))
        q6.setOnClickListener(ShowsClickListener(8, this))
        q7.setOnClickListener(ShowsClickListener(9, this))
        q8.setOnClickListener(ShowsClickListener(10, this))
        q9.setOnClickListener(ShowsClickListener(11, this))
        q10.setOnClickListener(ShowsClickListener(0, this))
        q11.setOnClickListener(ShowsClickListener(1, this))
        q12.setOnClickListener(ShowsClickListener(2, this))

    }
}
