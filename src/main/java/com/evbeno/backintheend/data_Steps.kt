/*
 * Builds the steps screen: after inflating data__steps it decides which ad containers to fill,
 * then binds thirteen tappable layouts to StepClickListener, and finally shows or hides the game
 * tiles. Ad setup reads AdConfig.adStatus and startAppOnlyFlag; only adStatus "1" together with a
 * startAppOnlyFlag other than "1" asks AdController for three native ads and one banner, and every
 * other case, null included, makes the four startapp containers visible instead. The whole ad
 * block sits in a try that catches any Throwable, so a failure there still leaves the buttons and
 * tiles wired. Later taps go back through StepClickListener, which uses this activity to show ads
 * or launch data_Details.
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

/**
 * Steps screen. It fills the ad slots according to AdConfig, wires five step buttons and eight
 * game tiles to StepClickListener codes, and shows the tiles only when gamesStatus allows it.
 */
class data_Steps : AppCompatActivity() {
    /**
     * setContentView must come before every findViewById below, since the lookups read the
     * inflated layout; after that the order is ads, then listeners, then tile visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.data__steps)

        // Any Throwable from the ad block, such as a missing view or an error inside an ad call,
        // is caught and dropped, and the rest of onCreate still runs; a failure partway through
        // can leave some slots filled and others not.
        try {
            // Null adStatus takes the last else, and a value such as "0" takes the middle else;
            // both end up doing the same as startAppOnlyFlag "1".
            if (AdConfig.adStatus != null) {
                // AdController is called only when adStatus is exactly "1" and startAppOnlyFlag is
                // not "1". Anything else only makes the four startapp containers
                // visible.
                if (AdConfig.adStatus == "1") {
                    if (AdConfig.startAppOnlyFlag != "1") {
                        // These six views are looked up only on this path; each AdController call
                        // gets one container for each of the admob, Facebook NativeAdLayout and
                        // startapp slots.
                        val admobNative = findViewById<FrameLayout>(R.id.admobNative)
                        val fbNative = findViewById<NativeAdLayout>(R.id.fbNative)
                        val startappNative_containerLayout = findViewById<LinearLayout>(R.id.startappnative)
                        val adMobAdaptiveBanner1 = findViewById<FrameLayout>(R.id.ad_view_container)
                        val fbBannerLayout1 = findViewById<LinearLayout>(R.id.banner_container)
                        val startappBannerLayout = findViewById<LinearLayout>(R.id.startappbannerlayout)
                        //for native ads
                        AdController.getInstance().showNativeAds(this, admobNative, fbNative, startappNative_containerLayout) // show native ads
                        //for banner ads
                        AdController.getInstance().showBannerAds( this, adMobAdaptiveBanner1, fbBannerLayout1,startappBannerLayout)
                        // The second and third native slots repeat the first call with their own
                        // containers, so this screen asks for three native ads but only one
                        // banner.
                        val admobNative2 = findViewById<FrameLayout>(R.id.admobNative2)
                        val fbNative2 = findViewById<NativeAdLayout>(R.id.fbNative2)
                        val startappNative_containerLayout2 = findViewById<LinearLayout>(R.id.startappnative2)
                        AdController.getInstance().showNativeAds(this, admobNative2, fbNative2, startappNative_containerLayout2) // show native ads
                        val admobNative3 = findViewById<FrameLayout>(R.id.admobNative3)
                        val fbNative3 = findViewById<NativeAdLayout>(R.id.fbNative3)
                        val startappNative_containerLayout3 = findViewById<LinearLayout>(R.id.startappnative3)
                        AdController.getInstance().showNativeAds(this, admobNative3, fbNative3, startappNative_containerLayout3) // show native ads
                    } else {
                        // No AdController call is made on this path; only the visibility of the
                        // three native containers and the banner container changes.
                        val startappNative_containerLayout =
                            findViewById<LinearLayout>(R.id.startappnative)
                        startappNative_containerLayout.visibility = View.VISIBLE
                        val startappNative_containerLayout2 =
                            findViewById<LinearLayout>(R.id.startappnative2)
                        startappNative_containerLayout2.visibility = View.VISIBLE
                        val startappNative_containerLayout3 =
                            findViewById<LinearLayout>(R.id.startappnative3)
                        startappNative_containerLayout3.visibility = View.VISIBLE
                        val startappBannerLayout =
                            findViewById<LinearLayout>(R.id.startappbannerlayout)
                        startappBannerLayout.visibility = View.VISIBLE
                    }
                } else {
                    // Same four containers made visible as in the startAppOnlyFlag "1" branch.
                    val startappNative_containerLayout =
                        findViewById<LinearLayout>(R.id.startappnative)
                    startappNative_containerLayout.visibility = View.VISIBLE
                    val startappNative_containerLayout2 =
                        findViewById<LinearLayout>(R.id.startappnative2)
                    startappNative_containerLayout2.visibility = View.VISIBLE
                    val startappNative_containerLayout3 =
                        findViewById<LinearLayout>(R.id.startappnative3)
                    startappNative_containerLayout3.visibility = View.VISIBLE
                    val startappBannerLayout =
                        findViewById<LinearLayout>(R.id.startappbannerlayout)
                    startappBannerLayout.visibility = View.VISIBLE
                }
            } else {
                // Null adStatus also lands on the same four visible startapp containers.
                val startappNative_containerLayout =
                    findViewById<LinearLayout>(R.id.startappnative)
                startappNative_containerLayout.visibility = View.VISIBLE
                val startappNative_containerLayout2 =
                    findViewById<LinearLayout>(R.id.startappnative2)
                startappNative_containerLayout2.visibility = View.VISIBLE
                val startappNative_containerLayout3 =
                    findViewById<LinearLayout>(R.id.startappnative3)
                startappNative_containerLayout3.visibility = View.VISIBLE
                val startappBannerLayout =
                    findViewById<LinearLayout>(R.id.startappbannerlayout)
                startappBannerLayout.visibility = View.VISIBLE
            }
        } catch (e: Throwable) { }
        // These lookups run outside the try, so an id that is missing or resolves to a view that
        // is not a LinearLayout throws here and ends onCreate.
        val btn1 = findViewById<View>(R.id.btn1) as LinearLayout
        val btn2 = findViewById<View>(R.id.btn2) as LinearLayout
        val btn3 = findViewById<View>(R.id.btn3) as LinearLayout
        val btn4 = findViewById<View>(R.id.btn4) as LinearLayout
        val btn5 = findViewById<View>(R.id.btn5) as LinearLayout
        val game8 = findViewById<View>(R.id.game8) as LinearLayout
        val game1 = findViewById<View>(R.id.game1) as LinearLayout
        val game2 = findViewById<View>(R.id.game2) as LinearLayout
        val game3 = findViewById<View>(R.id.game3) as LinearLayout
        val game4 = findViewById<View>(R.id.game4) as LinearLayout
        val game5 = findViewById<View>(R.id.game5) as LinearLayout
        val game6 = findViewById<View>(R.id.game6) as LinearLayout
        val game7 = findViewById<View>(R.id.game7) as LinearLayout
        // The four containers get no listener; they only group tiles and are shown or hidden
        // together with them.
        val gamecontainer1 = findViewById<View>(R.id.gamecontainer1) as LinearLayout
        val gamecontainer2 = findViewById<View>(R.id.gamecontainer2) as LinearLayout
        val gamecontainer3 = findViewById<View>(R.id.gamecontainer3) as LinearLayout
        val gamecontainer4 = findViewById<View>(R.id.gamecontainer4) as LinearLayout
        // btn1 to btn5 get codes 4-8, which StepClickListener turns into AdConfig.position 0-4
        // before opening data_Details; btn3, for example, passes 6 and sets position 2.
        btn1.setOnClickListener(StepClickListener(4, this@data_Steps))
        btn2.setOnClickListener(StepClickListener(5, this@data_Steps))
        btn3.setOnClickListener(StepClickListener(6, this@data_Steps))
        btn4.setOnClickListener(StepClickListener(7, this@data_Steps))
        btn5.setOnClickListener(StepClickListener(8, this@data_Steps))
        // Tiles use only ad codes, and the numbers do not follow the view names: game1 to game4
        // get 9-12 and game5 to game8 get 0-3, and both ranges do the same thing in
        // StepClickListener.
        game1.setOnClickListener(StepClickListener(9, this@data_Steps))
        game2.setOnClickListener(StepClickListener(10, this@data_Steps))
        game3.setOnClickListener(StepClickListener(11, this@data_Steps))
        game4.setOnClickListener(StepClickListener(12, this@data_Steps))
        game5.setOnClickListener(StepClickListener(0, this@data_Steps))
        game6.setOnClickListener(StepClickListener(1, this@data_Steps))
        game7.setOnClickListener(StepClickListener(2, this@data_Steps))
        game8.setOnClickListener(StepClickListener(3, this@data_Steps))
        // Tiles start hidden, so they stay hidden if reading gamesStatus throws before either
        // branch runs.
        game8.visibility = View.GONE
        game1.visibility = View.GONE
        game2.visibility = View.GONE
        game3.visibility = View.GONE
        game4.visibility = View.GONE
        game5.visibility = View.GONE
        game6.visibility = View.GONE
        game7.visibility = View.GONE
        gamecontainer1.visibility = View.GONE
        gamecontainer2.visibility = View.GONE
        gamecontainer3.visibility = View.GONE
        gamecontainer4.visibility = View.GONE

        try {
            // Only the exact string "0" hides the tiles; null or any other value, such as "1",
            // shows all twelve views, the eight tiles and four containers.
            if (AdConfig.gamesStatus == "0") {
                game8.visibility = View.GONE
                game1.visibility = View.GONE
                game2.visibility = View.GONE
                game3.visibility = View.GONE
                game4.visibility = View.GONE
                game5.visibility = View.GONE
                game6.visibility = View.GONE
                game7.visibility = View.GONE
                gamecontainer1.visibility = View.GONE
                gamecontainer2.visibility = View.GONE
                gamecontainer3.visibility = View.GONE
                gamecontainer4.visibility = View.GONE
            } else {
                // This branch is the only place the tiles become visible; every other path leaves
                // them GONE.
                game8.visibility = View.VISIBLE
                game1.visibility = View.VISIBLE
                game2.visibility = View.VISIBLE
                game3.visibility = View.VISIBLE
                game4.visibility = View.VISIBLE
                game5.visibility = View.VISIBLE
                game6.visibility = View.VISIBLE
                game7.visibility = View.VISIBLE
                gamecontainer1.visibility = View.VISIBLE
                gamecontainer2.visibility = View.VISIBLE
                gamecontainer3.visibility = View.VISIBLE
                gamecontainer4.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Unlike the ad block, this catch takes Exception rather than Throwable, so an Error
            // still escapes onCreate; an Exception resets the twelve views to the GONE state set
            // above.
            game8.visibility = View.GONE
            game1.visibility = View.GONE
            game2.visibility = View.GONE
            game3.visibility = View.GONE
            game4.visibility = View.GONE
            game5.visibility = View.GONE
            game6.visibility = View.GONE
            game7.visibility = View.GONE
            gamecontainer1.visibility = View.GONE
            gamecontainer2.visibility = View.GONE
            gamecontainer3.visibility = View.GONE
            gamecontainer4.visibility = View.GONE
        }
    }
}
