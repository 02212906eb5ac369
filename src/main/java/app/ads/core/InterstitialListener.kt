/*
 * Listens for the interstitial that data_Start holds in interstitialAd: a load shows it at once,
 * and a dismissal and an error both go through openFirst. Routing every exit through one method
 * keeps the three steps together and in order: cancel the splash timer, start data_First, finish
 * the splash.
 */
package app.ads.core

import android.content.Intent
import com.evbeno.backintheend.data_First
import com.evbeno.backintheend.data_Start
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

/** The splash's interstitial: shown once loaded, then data_First; on error data_First at once. */
class InterstitialListener constructor(val activity: data_Start) : InterstitialAdListener {
    override fun onAdLoaded(ad: Ad) {
        activity.interstitialAd.show()
    }

    override fun onInterstitialDisplayed(ad: Ad) {}

    override fun onInterstitialDismissed(ad: Ad) = openFirst()

    override fun onError(ad: Ad, adError: AdError) = openFirst()

    private fun openFirst() {
        // Cancelling keeps AdTimeoutTask from opening data_First again after this.
        activity.timer.cancel()
        activity.startActivity(Intent(activity, data_First::class.java))
        activity.finish()
    }
}
