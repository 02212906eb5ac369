/*
 * Builds an activity screen that shows a list of steps and game tiles, with optional ad slots. The
 * only method, onCreate, inflates the layout and then reads AdConfig flags. From those flags it
 * either has AdController fill three native slots and one banner, or it only reveals the startapp
 * containers. It then attaches a StepClickListener with its own index to each of five buttons and
 * eight game tiles. Last, AdConfig.gamesStatus decides whether the tiles and their four containers
 * are shown. AdConfig is read only here, so a later change to its values matters only when the
 * activity is created again.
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

/**
 * An activity whose screen state comes entirely from onCreate; it keeps no fields between calls.
 */
class data_Steps_hindi : AppCompatActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout has to be set before any findViewById call below, or every lookup would
        // return null and the casts later in this method would throw.
        setContentView(R.layout.data__steps_hindi)
        // Any Throwable thrown during ad setup is swallowed, including a missing view or a failed
        // cast. The button and tile wiring below therefore still runs, and slots that were filled
        // before the failure stay as they are.
        try {
            // The ads are loaded only when adStatus is exactly "1" and startAppOnlyFlag is not
            // "1". Anything else only shows the four startapp
            // containers.
            if (AdConfig.adStatus != null) {
                if (AdConfig.adStatus == "1") {
                    if (AdConfig.startAppOnlyFlag != "1") {
                        // Each ad slot is a triplet of containers, one per network: a FrameLayout,
                        // a Facebook NativeAdLayout and a LinearLayout. The banner uses its own
                        // triplet, found on the next lines.
                        val admobNative = this.findViewById<FrameLayout>(R.id.admobNative)
                        val fbNative = this.findViewById<NativeAdLayout>(R.id.fbNative)
                        val startappNative = this.findViewById<LinearLayout>(R.id.startappnative)
                        val ad_view_container = this.findViewById<FrameLayout>(R.id.ad_view_container)
                        val banner_container = this.findViewById<LinearLayout>(R.id.banner_container)
                        val startappbannerlayout = this.findViewById<LinearLayout>(R.id.startappbannerlayout)
                        // The first native slot and the banner are requested from the same
                        // AdController.instance(). The activity is passed along with the
                        // containers.
                        AdController.instance().loadNativeAds(this, admobNative, fbNative, startappNative)
                        AdController.instance()
                            .loadBannerAds(this, ad_view_container, banner_container, startappbannerlayout)
                        // The second and third native slots repeat the first slot's call with the
                        // ids ending in 2 and 3, so the layout must define all of them.
                        val admobNative2 =
                            this.findViewById<FrameLayout>(R.id.admobNative2)
                        val fbNative2 =
                            this.findViewById<NativeAdLayout>(R.id.fbNative2)
                        val startappNative2 =
                            this.findViewById<LinearLayout>(R.id.startappnative2)
                        AdController.instance().loadNativeAds(this, admobNative2, fbNative2, startappNative2)
                        val admobNative3 =
                            this.findViewById<FrameLayout>(R.id.admobNative3)
                        val fbNative3 =
                            this.findViewById<NativeAdLayout>(R.id.fbNative3)
                        val startappNative3 =
                            this.findViewById<LinearLayout>(R.id.startappnative3)
                        AdController.instance().loadNativeAds(this, admobNative3, fbNative3, startappNative3)
                    } else {
                        (this.findViewById<View>(R.id.startappnative) as LinearLayout).visibility =
                            View.VISIBLE
                        (this.findViewById<View>(R.id.startappnative2) as LinearLayout).visibility =
                            View.VISIBLE
                        (this.findViewById<View>(R.id.startappnative3) as LinearLayout).visibility =
                            View.VISIBLE
                        (this.findViewById<View>(R.id.startappbannerlayout) as LinearLayout).visibility =
                            View.VISIBLE
                    }
                } else {
                    (this.findViewById<View>(R.id.startappnative) as LinearLayout).visibility =
                        View.VISIBLE
                    (this.findViewById<View>(R.id.startappnative2) as LinearLayout).visibility =
                        View.VISIBLE
                    (this.findViewById<View>(R.id.startappnative3) as LinearLayout).visibility =
                        View.VISIBLE
                    (this.findViewById<View>(R.id.startappbannerlayout) as LinearLayout).visibility =
                        View.VISIBLE
                }
            } else {
                (this.findViewById<View>(R.id.startappnative) as LinearLayout).visibility =
                    View.VISIBLE
                (this.findViewById<View>(R.id.startappnative2) as LinearLayout).visibility =
                    View.VISIBLE
                (this.findViewById<View>(R.id.startappnative3) as LinearLayout).visibility =
                    View.VISIBLE
                (this.findViewById<View>(R.id.startappbannerlayout) as LinearLayout).visibility =
                    View.VISIBLE
            }
        } catch (exception: Throwable) {
        }
        // These lookups sit outside any try block. The layout must therefore hold every one of
        // these ids as a LinearLayout, or the cast throws and onCreate fails.
        val btn1: LinearLayout = this.findViewById<View>(R.id.btn1) as LinearLayout
        val btn2: LinearLayout = this.findViewById<View>(R.id.btn2) as LinearLayout
        val btn3: LinearLayout = this.findViewById<View>(R.id.btn3) as LinearLayout
        val btn4: LinearLayout = this.findViewById<View>(R.id.btn4) as LinearLayout
        val btn5: LinearLayout = this.findViewById<View>(R.id.btn5) as LinearLayout
        val game8: LinearLayout = this.findViewById<View>(R.id.game8) as LinearLayout
        val game1: LinearLayout = this.findViewById<View>(R.id.game1) as LinearLayout
        val game2: LinearLayout = this.findViewById<View>(R.id.game2) as LinearLayout
        val game3: LinearLayout = this.findViewById<View>(R.id.game3) as LinearLayout
        val game4: LinearLayout = this.findViewById<View>(R.id.game4) as LinearLayout
        val game5: LinearLayout = this.findViewById<View>(R.id.game5) as LinearLayout
        val game6: LinearLayout = this.findViewById<View>(R.id.game6) as LinearLayout
        val game7: LinearLayout = this.findViewById<View>(R.id.game7) as LinearLayout
        val gamecontainer1: LinearLayout = this.findViewById<View>(R.id.gamecontainer1) as LinearLayout
        val gamecontainer2: LinearLayout = this.findViewById<View>(R.id.gamecontainer2) as LinearLayout
        val gamecontainer3: LinearLayout = this.findViewById<View>(R.id.gamecontainer3) as LinearLayout
        val gamecontainer4: LinearLayout = this.findViewById<View>(R.id.gamecontainer4) as LinearLayout
        // Every listener gets a distinct index, and the thirteen together cover 0 to 12. btn1 to
        // btn5 get 4 to 8, game1 to game4 get 9 to 12, and game5 to game8 wrap round to 0 to 3.
        // For example, tapping game6 passes 1 and tapping btn1 passes 4. Changing a tile's index
        // changes which step that click hands to StepClickListener.
        btn1.setOnClickListener(StepClickListener(4, this))
        btn2.setOnClickListener(StepClickListener(5, this))
        btn3.setOnClickListener(StepClickListener(6, this))
        btn4.setOnClickListener(StepClickListener(7, this))
        btn5.setOnClickListener(StepClickListener(8, this))
        game1.setOnClickListener(StepClickListener(9, this))
        game2.setOnClickListener(StepClickListener(10, this))
        game3.setOnClickListener(StepClickListener(11, this))
        game4.setOnClickListener(StepClickListener(12, this))
        game5.setOnClickListener(StepClickListener(0, this))
        game6.setOnClickListener(StepClickListener(1, this))
        game7.setOnClickListener(StepClickListener(2, this))
        game8.setOnClickListener(StepClickListener(3, this))
        // Every tile and container starts hidden, so they stay hidden unless the gamesStatus check
        // below makes them visible.
        game8.visibility = View.GONE
        // Hiding everything first means a thrown exception in the try block below cannot leave the
        // tiles in whatever state the layout declared.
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
            // Only gamesStatus equal to "0" keeps the list hidden. Any other value, null included,
            // shows every tile and container.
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
                // Nothing follows the try block, so this return only ends onCreate early. The
                // views keep the GONE state set just above.
                return
            }
            // Reaching this line means gamesStatus was anything but "0", including null, so all
            // eight tiles and all four containers become visible together.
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
        } catch (e: Exception) {
            // If any Exception occurs while the tiles are being shown, every tile and container is
            // hidden again. This also covers tiles that were already made visible before the
            // failure, so the list never ends up partly shown.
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
