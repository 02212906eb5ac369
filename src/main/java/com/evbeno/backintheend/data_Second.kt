/*
 * Shows the data__second layout, sets up its ad containers from the flags in AdConfig, shows or
 * hides twelve game views from AdConfig.gamesStatus, and then gives thirteen views a
 * SecondClickListener each. onCreate keeps a fixed order: setContentView first so findViewById can
 * find the views, then ads, then tile visibility, then listeners. The ad step and the tile step
 * each catch their own failures, so a problem there still leaves the listeners attached. The
 * action code passed to each SecondClickListener decides what a click does.
 */
package com.evbeno.backintheend

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.NativeAdLayout
import app.ads.AdConfig
import app.ads.AdController

class data_Second : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any findViewById call, since every view used below comes from this
        // layout.
        setContentView(R.layout.data__second)

        // Catching Throwable means any failure in this block, such as a missing view or an
        // exception from AdController, is dropped silently and onCreate carries on. Whatever ran
        // before the failure stays in effect.
        try {
            // Ads load through AdController only when adStatus is "1" and startAppOnlyFlag is not
            // "1". A null adStatus, any other adStatus value, or startAppOnlyFlag "1" just makes the
            // startappnative and startappbannerlayout containers visible.
            if (AdConfig.adStatus != null) {
                if (AdConfig.adStatus == "1") {
                    if (AdConfig.startAppOnlyFlag != "1") {
                        val nativeAdsMob: FrameLayout = findViewById(R.id.admobNative)
                        val nativeAdsFb: NativeAdLayout = findViewById(R.id.fbNative)
                        val nativeAdsStartapp: LinearLayout = findViewById(R.id.startappnative)
                        val adLayoutAdMob: FrameLayout = findViewById(R.id.ad_view_container)
                        val adLayoutFb: LinearLayout = findViewById(R.id.banner_container)
                        val adLayoutStartApp: LinearLayout = findViewById(R.id.startappbannerlayout)
                        // Each load call is handed one container per ad source, native containers
                        // first and then the banner ones.
                        AdController.instance().loadNative(this, nativeAdsMob, nativeAdsFb, nativeAdsStartapp)
                        AdController.instance().loadBanner(this, adLayoutAdMob, adLayoutFb, adLayoutStartApp)
                    } else {
                        val nativeAdsStartapp: LinearLayout = findViewById(R.id.startappnative)
                        nativeAdsStartapp.visibility = View.VISIBLE
                        val adLayoutStartApp: LinearLayout = findViewById(R.id.startappbannerlayout)
                        adLayoutStartApp.visibility = View.VISIBLE
                    }
                } else {
                    val nativeAdsStartapp: LinearLayout = findViewById(R.id.startappnative)
                    nativeAdsStartapp.visibility = View.VISIBLE
                    val adLayoutStartApp: LinearLayout = findViewById(R.id.startappbannerlayout)
                    adLayoutStartApp.visibility = View.VISIBLE
                }
            } else {
                val nativeAdsStartapp: LinearLayout = findViewById(R.id.startappnative)
                nativeAdsStartapp.visibility = View.VISIBLE
                val adLayoutStartApp: LinearLayout = findViewById(R.id.startappbannerlayout)
                adLayoutStartApp.visibility = View.VISIBLE
            }
        }
        catch (ignored: Throwable) {
        }

        // These lookups run outside any try, so every id here must exist in data__second as a
        // LinearLayout, or onCreate ends with an exception before any listener is set.
        val newq1: LinearLayout = findViewById(R.id.play)
        val newq2: LinearLayout = findViewById(R.id.play1)
        val newq3: LinearLayout = findViewById(R.id.play2)
        val newq4: LinearLayout = findViewById(R.id.play3)
        val newq5: LinearLayout = findViewById(R.id.game1)
        val newq6: LinearLayout = findViewById(R.id.game2)
        val newq7: LinearLayout = findViewById(R.id.game3)
        val newq8: LinearLayout = findViewById(R.id.game4)
        val newq9: LinearLayout = findViewById(R.id.game5)
        val newq10: LinearLayout = findViewById(R.id.game6)
        // lb1 and lb2 follow the tiles' visibility but get no click listener below.
        val lb1: LinearLayout = findViewById(R.id.lb1)
        val lb2: LinearLayout = findViewById(R.id.lb2)
        // start, next and more are never hidden here, so they keep whatever visibility the layout
        // gives them and always get a listener.
        val startt: LinearLayout = findViewById(R.id.start)
        val nextt: LinearLayout = findViewById(R.id.next)
        val morr: LinearLayout = findViewById(R.id.more)

        // Every tile starts hidden. It stays hidden when gamesStatus is null or reading it fails;
        // only a non-null value other than "0" shows the tiles.
        newq1.visibility=View.GONE
        newq2.visibility=View.GONE
        newq3.visibility=View.GONE
        newq4.visibility=View.GONE
        newq5.visibility=View.GONE
        newq6.visibility=View.GONE
        newq7.visibility=View.GONE
        newq8.visibility=View.GONE
        newq9.visibility=View.GONE
        newq10.visibility=View.GONE
        lb1.visibility=View.GONE
        lb2.visibility=View.GONE

        try {
            val manageGames: String? = AdConfig.gamesStatus
            // A value of "0" only repeats the hidden state set above; every other non-null value,
            // for example "1", makes all twelve views visible.
            if (manageGames != null) {
                if (manageGames == "0") {
                    newq1.visibility=View.GONE
                    newq2.visibility=View.GONE
                    newq3.visibility=View.GONE
                    newq4.visibility=View.GONE
                    newq5.visibility=View.GONE
                    newq6.visibility=View.GONE
                    newq7.visibility=View.GONE
                    newq8.visibility=View.GONE
                    newq9.visibility=View.GONE
                    newq10.visibility=View.GONE
                    lb1.visibility=View.GONE
                    lb2.visibility=View.GONE
                }
                else {
                    newq1.visibility=View.VISIBLE
                    newq2.visibility=View.VISIBLE
                    newq3.visibility=View.VISIBLE
                    newq4.visibility=View.VISIBLE
                    newq5.visibility=View.VISIBLE
                    newq6.visibility=View.VISIBLE
                    newq7.visibility=View.VISIBLE
                    newq8.visibility=View.VISIBLE
                    newq9.visibility=View.VISIBLE
                    newq10.visibility=View.VISIBLE
                    lb1.visibility=View.VISIBLE
                    lb2.visibility=View.VISIBLE
                }
            }
        }
        catch (e:Exception) {

            // Any Exception while reading gamesStatus leaves all twelve tiles hidden, the same
            // result as the value "0".
            newq1.visibility=View.GONE
            newq2.visibility=View.GONE
            newq3.visibility=View.GONE
            newq4.visibility=View.GONE
            newq5.visibility=View.GONE
            newq6.visibility=View.GONE
            newq7.visibility=View.GONE
            newq8.visibility=View.GONE
            newq9.visibility=View.GONE
            newq10.visibility=View.GONE
            lb1.visibility=View.GONE
            lb2.visibility=View.GONE
        }


        // Listeners go on all ten tiles even while they are hidden. newq1 (code 4) opens
        // data_Shows, while newq2 to newq9 (codes 5 to 12) and newq10 (code 0) all end in
        // AdConfig.showAd.
        newq1.setOnClickListener(SecondClickListener(4, this))
        newq2.setOnClickListener(SecondClickListener(5, this))
        newq3.setOnClickListener(SecondClickListener(6, this))
        newq4.setOnClickListener(SecondClickListener(7, this))
        newq5.setOnClickListener(SecondClickListener(8, this))
        newq6.setOnClickListener(SecondClickListener(9, this))
        newq7.setOnClickListener(SecondClickListener(10, this))
        newq8.setOnClickListener(SecondClickListener(11, this))
        newq9.setOnClickListener(SecondClickListener(12, this))
        newq10.setOnClickListener(SecondClickListener(0, this))

        // start (1) and next (2) both open data_Third through the same interstitial check, and
        // more (3) opens this app's store page.
        startt.setOnClickListener(SecondClickListener(1, this))
        nextt.setOnClickListener(SecondClickListener(2, this))
        morr.setOnClickListener(SecondClickListener(3, this))

    }
}
