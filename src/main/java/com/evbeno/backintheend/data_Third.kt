/*
 * Sets up a screen that first places ads according to the AdConfig flags, then shows or hides
 * twelve game entries, and finally gives every button a ClickListener. The ad setup and the game
 * toggle each sit in their own try, so a failure in either one still lets the listeners be
 * attached. The selector passed with each button decides what ClickListener does, so these numbers
 * must match its when branches.
 */
package com.evbeno.backintheend

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdConfig
import app.ads.AdController
import com.facebook.ads.NativeAdLayout

class data_Third : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data__third)
        // These are declared without a value and assigned only inside the branches that use them.
        // None of them is read after the try.
        var admobNative: FrameLayout
        var fbNative: NativeAdLayout
        var startappNative:LinearLayout
        // Any Throwable from the ad setup, such as a missing view, is swallowed here. The ad views
        // may then be only partly set up while the rest of onCreate still runs.
        try {
            // Only adStatus "1" with startAppOnlyFlag other than "1" passes the containers to
            // AdController. A null status, any other status, or startAppOnlyFlag "1" only makes the
            // two startapp containers visible.
            if (AdConfig.adStatus != null) {
                if (AdConfig.adStatus == "1") {
                    if (AdConfig.startAppOnlyFlag != "1") {
                        admobNative = findViewById(R.id.admobNative)
                        fbNative = findViewById(R.id.fbNative)
                        startappNative = findViewById(R.id.startappnative)
                        // The banner containers are passed to showBannerAds in the same order as
                        // the native containers above: admob, then fb, then startapp.
                        val bannerContainer = findViewById<FrameLayout>(R.id.ad_view_container)
                        val bannerContainerfb = findViewById<LinearLayout>(R.id.banner_container)
                        val bannerContainerstr = findViewById<LinearLayout>(R.id.startappbannerlayout)
                        AdController.getInstance().showNativeAds(this, admobNative, fbNative, startappNative)
                        AdController.getInstance().showBannerAds(this, bannerContainer, bannerContainerfb, bannerContainerstr)
                    } else {
                        startappNative = findViewById(R.id.startappnative)
                        // In this fallback branch and the two below, only the startapp views are
                        // made visible. The admob and fb containers keep whatever visibility the
                        // layout gives them.
                        startappNative.setVisibility(View.VISIBLE)
                        val bannerContainerstr = findViewById<LinearLayout>(R.id.startappbannerlayout)
                        bannerContainerstr.setVisibility(View.VISIBLE)
                    }
                } else {
                    startappNative = findViewById(R.id.startappnative)
                    startappNative.setVisibility(View.VISIBLE)
                    val bannerContainerstr = findViewById<LinearLayout>(R.id.startappbannerlayout)
                    bannerContainerstr.setVisibility(View.VISIBLE)
                }
            } else {
                startappNative = findViewById(R.id.startappnative)
                startappNative.setVisibility(View.VISIBLE)
                val bannerContainerstr = findViewById<LinearLayout>(R.id.startappbannerlayout)
                bannerContainerstr.setVisibility(View.VISIBLE)
            }
        } catch (e: Throwable) {
        }
        val play = findViewById<LinearLayout>(R.id.play)
        val play1 = findViewById<LinearLayout>(R.id.play1)
        val play2 = findViewById<LinearLayout>(R.id.play2)
        val play3 = findViewById<LinearLayout>(R.id.play3)
        val game1 = findViewById<LinearLayout>(R.id.game1)
        val game2 = findViewById<LinearLayout>(R.id.game2)
        val game3 = findViewById<LinearLayout>(R.id.game3)
        val game4 = findViewById<LinearLayout>(R.id.game4)
        val game5 = findViewById<LinearLayout>(R.id.game5)
        val game6 = findViewById<LinearLayout>(R.id.game6)
        val lb1 = findViewById<LinearLayout>(R.id.lb1)
        val lb2 = findViewById<LinearLayout>(R.id.lb2)
        val next = findViewById<LinearLayout>(R.id.next)
        val more = findViewById<LinearLayout>(R.id.more)
        val lang1 = findViewById<LinearLayout>(R.id.lang1)
        val lang2 = findViewById<LinearLayout>(R.id.lang2)
        // All twelve entries are hidden first, so they stay hidden when gamesStatus is null and
        // the inner check is skipped.
        play.visibility = View.GONE
        play1.visibility = View.GONE
        play2.visibility = View.GONE
        play3.visibility = View.GONE
        game1.visibility = View.GONE
        game2.visibility = View.GONE
        game3.visibility = View.GONE
        game4.visibility = View.GONE
        game5.visibility = View.GONE
        game6.visibility = View.GONE
        lb1.visibility = View.GONE
        lb2.visibility = View.GONE
        try {
            // Example: a gamesStatus of "0" keeps all twelve hidden, while "1" or "2" makes all
            // twelve visible.
            if (AdConfig.gamesStatus != null) {
                if (AdConfig.gamesStatus.equals("0")) {
                    play.visibility = View.GONE
                    play1.visibility = View.GONE
                    play2.visibility = View.GONE
                    play3.visibility = View.GONE
                    game1.visibility = View.GONE
                    game2.visibility = View.GONE
                    game3.visibility = View.GONE
                    game4.visibility = View.GONE
                    game5.visibility = View.GONE
                    game6.visibility = View.GONE
                    lb1.visibility = View.GONE
                    lb2.visibility = View.GONE
                } else {
                    play.visibility = View.VISIBLE
                    play1.visibility = View.VISIBLE
                    play2.visibility = View.VISIBLE
                    play3.visibility = View.VISIBLE
                    game1.visibility = View.VISIBLE
                    game2.visibility = View.VISIBLE
                    game3.visibility = View.VISIBLE
                    game4.visibility = View.VISIBLE
                    game5.visibility = View.VISIBLE
                    game6.visibility = View.VISIBLE
                    lb1.visibility = View.VISIBLE
                    lb2.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Unlike the ad block, only Exception is caught here. If showing the entries fails
            // part way, this hides all twelve again instead of leaving a partial set visible.
            play.visibility = View.GONE
            play1.visibility = View.GONE
            play2.visibility = View.GONE
            play3.visibility = View.GONE
            game1.visibility = View.GONE
            game2.visibility = View.GONE
            game3.visibility = View.GONE
            game4.visibility = View.GONE
            game5.visibility = View.GONE
            game6.visibility = View.GONE
            lb1.visibility = View.GONE
            lb2.visibility = View.GONE
        }
        // Selectors 5 and 6 start data_Steps and data_Steps_hindi directly, without any ad call.
        lang1.setOnClickListener(ClickListener(5,this))
        lang2.setOnClickListener(ClickListener(6,this))
        // play goes to data_Shows with selector 7. play1 to play3 and game1 to game3 use 8 to 13,
        // and game4 to game6 use 0 to 2, so all nine of them open a game through AdConfig.showAd.
        play.setOnClickListener(ClickListener(7,this))
        play1.setOnClickListener(ClickListener(8,this))
        play2.setOnClickListener(ClickListener(9,this))
        play3.setOnClickListener(ClickListener(10,this))
        game1.setOnClickListener(ClickListener(11,this))
        game2.setOnClickListener(ClickListener(12,this))
        game3.setOnClickListener(ClickListener(13,this))
        game4.setOnClickListener(ClickListener(0,this))
        game5.setOnClickListener(ClickListener(1,this))
        game6.setOnClickListener(ClickListener(2,this))
        // next uses selector 3 and may pass through an interstitial before data_Steps, while more
        // uses 4 and opens this package's store page.
        next.setOnClickListener(ClickListener(3,this))
        more.setOnClickListener(ClickListener(4,this))
    }
}
