package app.ads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * The ad configuration that data_Start fetches from the config server. The screens read the same
 * values under several names: each of those is a property over one field.
 */
object AdConfig {
    @JvmField var bannerId: String? = null
    @JvmField var interstitialId: String? = null
    @JvmField var nativeId: String? = null
    @JvmField var openAdId: String? = null
    @JvmField var fbBannerId: String? = null
    @JvmField var fbInterstitialId: String? = null
    @JvmField var fbNativeId: String? = null
    @JvmField var fullAds: String? = null
    @JvmField var startAppId: String? = null
    @JvmField var gameIsOn: String? = null
    @JvmField var quReca: String? = null
    @JvmField var live: String? = null
    @JvmField var adsLink: String? = null

    /** The details item that data_Details shows, 0 to 9. */
    @JvmField var position: Int = 0

    /** The config server's base URL; the system property adconfig.base points it elsewhere. */
    @JvmStatic val serverBase: String
        get() = System.getProperty("adconfig.base", "https://api.adconfig.example/dataserver/")

    // Ads on: live is "1".
    val adStatus get() = live
    val adsFlag get() = live
    val adKey get() = live
    val adMode get() = live

    // StartApp ads only: qureca is "1".
    val startAppMode get() = quReca
    val startAppOnlyFlag get() = quReca
    val adFlag get() = quReca
    val nativeAdFlag get() = quReca
    val nativeFlag get() = quReca

    // Game tiles shown: gameison is not "0".
    val gamesStatus get() = gameIsOn
    val manageGames get() = gameIsOn
    val playFlag get() = gameIsOn
    val adVisibilityFlag get() = gameIsOn
    val listFlag get() = gameIsOn

    // Full-screen ads: fullads is not "0".
    val clickFlag get() = fullAds
    val startAdFlag get() = fullAds

    var adPosition: Int
        get() = position
        set(value) { position = value }
    var lastStep: Int
        get() = position
        set(value) { position = value }

    /** Opens the games link. */
    @JvmStatic fun showAd(activity: Activity?) {
        try {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adsLink)))
        } catch (e: Exception) {
            logError("Could not open the games link.", e)
        }
    }

    fun openGame(activity: Activity?) = showAd(activity)

    /** The ads are set up: the listener runs on the main thread, after this call returns. */
    @JvmStatic fun setListener(activity: Activity, listener: Runnable) {
        Handler(Looper.getMainLooper()).post(listener)
    }

    @JvmStatic fun logError(message: String, e: Exception) {
        Log.e("AdConfig", message, e)
    }
}
