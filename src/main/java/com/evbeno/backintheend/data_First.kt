/*
 * Runs the home screen. It lays out the ad slots from the shared AdConfig flags, then shows or
 * hides a block of play and game entries according to gamesStatus. It also wires buttons that lead
 * to data_Shows, data_Second or the data_Last exit screen. When a full-screen ad may apply, the
 * target intent is passed to AdController.showInterstitial instead of to startActivity. Every
 * decision reads AdConfig at the moment of the call, so those flags must be filled before the
 * activity is created or a button is tapped.
 */
package com.evbeno.backintheend

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdConfig
import app.ads.AdController
import com.startapp.android.publish.adsCommon.StartAppAd

/**
 * The back key and the exit button run the same flag checks, so a change to one of these paths
 * needs the same change in the other.
 */
class data_First : AppCompatActivity() {

    /**
     * Back opens data_Last instead of finishing this screen. A fullAds of "0" skips ads.
     * Otherwise the intent goes to showInterstitial, or StartAppAd.showAd runs before data_Last is
     * started here.
     */
    override fun onBackPressed() {
        // replaces the activity's own intent with the exit screen intent
        intent = Intent(this@data_First, data_Last::class.java)
        // Kotlin == compares string content and accepts null, so a null fullAds is not "0" and
        // takes the ad path.
        if (AdConfig.fullAds == "0") {
            startActivity(intent)
        } else {
            // Only whether adStatus is null matters here. Its value, "1" or not, does not change
            // which path the back key takes.
            if (AdConfig.adStatus != null) {
                if (!AdConfig.startAppOnlyFlag.equals("1")) {
                    AdController.instance()
                        .showInterstitial(this@data_First, intent)
                } else {
                    // startActivity follows the showAd call directly, without waiting on any
                    // callback from it.
                    StartAppAd.showAd(this)
                    startActivity(Intent(this@data_First, data_Last::class.java))
                }
            } else
            {
                StartAppAd.showAd(this)
                startActivity(Intent(this@data_First, data_Last::class.java))
            }
        }
    }
    /**
     * The controller gets the native and banner containers only when adStatus is "1" and
     * startAppOnlyFlag is not "1". Every other case, including a null adStatus, only makes the
     * startappnative and startappbannerlayout containers visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data__first)
        // A Throwable here, such as a missing ad view, is dropped, so the game entries and buttons
        // below are still set up.
        try{
            if (AdConfig.adStatus!=null) {
                if (AdConfig.adStatus.equals("1")) {
                    // != compares string content and treats null as different from "1", so a null
                    // startAppOnlyFlag sends the containers to the controller.
                    if (AdConfig.startAppOnlyFlag != "1") {
                        var adlayout: FrameLayout = findViewById(R.id.admobNative)
                        var facebooklayout: com.facebook.ads.NativeAdLayout = findViewById(R.id.fbNative)
                        var pb: LinearLayout = findViewById(R.id.startappnative)
                        var admobBannerContainer: FrameLayout = findViewById(R.id.ad_view_container)
                        var fbBannerContainer: LinearLayout = findViewById(R.id.banner_container)
                        var pbBannerLayout: LinearLayout = findViewById(R.id.startappbannerlayout)
                        AdController.instance().showNative(this, adlayout, facebooklayout, pb);
                        AdController.instance().showBanner(this, admobBannerContainer, fbBannerContainer, pbBannerLayout);
                    }
                    else {
                        var pb: LinearLayout = findViewById(R.id.startappnative)
                        pb.visibility = View.VISIBLE
                        var pbBannerLayout: LinearLayout = findViewById(R.id.startappbannerlayout)
                        pbBannerLayout.visibility = View.VISIBLE
                    }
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

        }catch (e:Throwable)
        {

        }

        // These lookups are outside any try and are assigned to non-null types, so an id missing
        // from the layout throws here. The layout must contain all fifteen ids.
        var play:LinearLayout=findViewById(R.id.play)
        var play1:LinearLayout=findViewById(R.id.play1)
        var play2:LinearLayout=findViewById(R.id.play2)
        var play3:LinearLayout=findViewById(R.id.play3)
        var game1:LinearLayout=findViewById(R.id.game1)
        var game2:LinearLayout=findViewById(R.id.game2)
        var game3:LinearLayout=findViewById(R.id.game3)
        var game4:LinearLayout=findViewById(R.id.game4)
        var game5:LinearLayout=findViewById(R.id.game5)
        var game6:LinearLayout=findViewById(R.id.game6)
        var lb1:LinearLayout=findViewById(R.id.lb1)
        var lb2:LinearLayout=findViewById(R.id.lb2)
        var start:LinearLayout=findViewById(R.id.start)
        var share:LinearLayout=findViewById(R.id.share)
        var exit:LinearLayout=findViewById(R.id.exit)
        // Everything is hidden first because a null gamesStatus runs neither branch below, and these
        // entries must then stay gone.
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
        // the play/game entries are shown only when the flag is set and not "0"
        try {
            if (AdConfig.gamesStatus != null) {
                // This branch repeats the GONE state already set above. Any non-null value other
                // than "0", such as "1", reveals all twelve entries.
                if (AdConfig.gamesStatus == "0") {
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
        }catch (e: Exception)
        {
            // If reading gamesStatus fails, the block stays hidden. This catch takes only
            // Exception, not every Throwable as the ad setup does.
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

        exit.setOnClickListener {
            // Assigns the activity's intent property, as onBackPressed does. Inside the lambda,
            // this still refers to data_First, so StartAppAd.showAd(this) below receives the
            // activity.
            intent = Intent(this@data_First, data_Last::class.java)
            if (AdConfig.fullAds == "0") {
                startActivity(intent)
            } else {

                if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.instance().showInterstitial(this@data_First, intent)
                    } else {
                        StartAppAd.showAd(this)
                        startActivity(Intent(this@data_First, data_Last::class.java))
                    }
                } else
                {
                    StartAppAd.showAd(this)
                    startActivity(Intent(this@data_First, data_Last::class.java))
                }
            }
        }

        play.setOnClickListener {
            // This local intent shadows the activity's intent property, and a copy of it is what
            // gets started.
            val intent = Intent(this@data_First, data_Shows::class.java)
            startActivity(Intent(intent))
        }
        play1.setOnClickListener {
            // play1 to play3 and game1 to game6 all make this same AdConfig.showAd call with the
            // activity. None of them starts another screen here.
            AdConfig.showAd(this@data_First)
        }
        play2.setOnClickListener {
            AdConfig.showAd(this@data_First)
        }
        play3.setOnClickListener {
            AdConfig.showAd(this@data_First)
        }

        game1.setOnClickListener {
            AdConfig.showAd(this@data_First)

        }
        game2.setOnClickListener {
            AdConfig.showAd(this@data_First)

        }
        game3.setOnClickListener {
            AdConfig.showAd(this@data_First)

        }
        game4.setOnClickListener {
            AdConfig.showAd(this@data_First)

        }
        game5.setOnClickListener {
            AdConfig.showAd(this@data_First)

        }
        game6.setOnClickListener {
            AdConfig.showAd(this@data_First)

        }
        // Unlike exit, when startAppOnlyFlag is "1" or adStatus is null, this starts data_Second without
        // calling StartAppAd.showAd.
        start.setOnClickListener{
            val intent = Intent(this@data_First, data_Second::class.java)
            if (AdConfig.fullAds == "0") {
                startActivity(intent)
            } else {
                if (AdConfig.adStatus != null) {
                    if (AdConfig.startAppOnlyFlag != "1") {
                        AdController.instance().showInterstitial(this@data_First, intent)

                    } else {
                        startActivity(Intent(intent))
                    }
                } else
                {
                    startActivity(Intent(intent))
                }
            }

        }
        share.setOnClickListener(View.OnClickListener {
            // ACTION_SEND with type text/plain lets the chooser list any app that accepts plain
            // text.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // shareBody ends at the id= parameter, and packageName is appended on the next line to
            // finish the store link, e.g. "...id=com.evbeno.backintheend".
            val shareBody = "\t\n            ${getString(R.string.app_name)} Download Here :  https://play.google.com/store/apps/details?id="
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody+packageName)
            // createChooser shows the picker on every tap, titled "Share Via", instead of going
            // straight to a default app.
            startActivity(Intent.createChooser(shareIntent, "Share Via"))
        })
    }
}
