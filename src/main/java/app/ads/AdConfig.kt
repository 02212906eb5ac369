/*
 * Holds the ad settings as mutable static fields that the splash fills from the config server and
 * every screen reads, plus helpers that open the games link, defer a listener and log errors. The
 * fields start null, so until a fetch sets them every check sees no value, and the tests reset
 * them before each case. The server base is read from a system property on each access, so setting
 * the property redirects every later request.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

/** The ad configuration that data_Start fetches from the config server. */
object AdConfig {
    @JvmField var bannerId: String? = null
    @JvmField var interstitialId: String? = null
    @JvmField var nativeId: String? = null
    @JvmField var openAdId: String? = null
    @JvmField var fbBannerId: String? = null
    @JvmField var fbInterstitialId: String? = null
    @JvmField var fbNativeId: String? = null
    /** Full-screen ads: the server's fullads is not "0". */
    @JvmField var fullAds: String? = null
    @JvmField var startAppId: String? = null
    /** Game tiles shown: the server's gameison is not "0". */
    @JvmField var gamesStatus: String? = null
    /** StartApp ads only: the server's qureca is "1". */
    @JvmField var startAppOnlyFlag: String? = null
    /** Ads on: the server's live is "1". */
    @JvmField var adStatus: String? = null
    @JvmField var adsLink: String? = null

    /** The details item that data_Details shows, 0 to 9. */
    @JvmField var position: Int = 0

    /** The config server's base URL; the system property adconfig.base points it elsewhere. */
    @JvmStatic val serverBase: String
        get() = System.getProperty("adconfig.base", "https://api.adconfig.example/dataserver/")

    /** Opens the games link. */
    @JvmStatic fun showAd(activity: Activity?) {
        try {
            // A null activity skips the call; an exception from parsing or starting the link is
            // logged rather than thrown, so a tap never crashes the screen.
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adsLink)))
        } catch (e: Exception) {
            logError("Could not open the games link.", e)
        }
    }

    /** The ads are set up: the listener runs on the main thread, after this call returns. */
    @JvmStatic fun setListener(activity: Activity, listener: Runnable) {
        // Posting instead of running means the listener waits until the caller's current
        // main-thread work is done, even when this is called on the main thread.
        Handler(Looper.getMainLooper()).post(listener)
    }

    @JvmStatic fun logError(message: String, e: Exception) {
        Log.e("AdConfig", message, e)
    }
}
