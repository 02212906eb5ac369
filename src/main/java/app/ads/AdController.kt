/*
 * Loads Facebook ads into the views a screen passes and keeps the screen usable when a load fails.
 * An interstitial shows as soon as it loads and the screen's intent starts when it is dismissed or
 * fails. A banner or rectangle is added to its container once loaded, while an error makes the
 * StartApp fallback visible. Nothing is kept between calls: each call builds a new ad with the
 * placement id AdConfig holds at that moment.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAdLayout

/**
 * Shows the Facebook ads that the screens ask for. When an ad fails, the screen carries on: the
 * intent starts at once, or the StartApp container is shown in place of the ad.
 */
object AdController {
    /**
     * Both accessors return the object itself, so every caller shares this one state-free
     * controller.
     */
    @JvmStatic fun getInstance() = this
    fun instance() = this

    /** Shows an interstitial, then starts the intent; on failure it starts the intent at once. */
    fun showInterstitial(activity: Activity, intent: Intent) {
        // The id is read on each call, so a change to fbInterstitialId applies from the next tap.
        val interstitialAd = InterstitialAd(activity, AdConfig.fbInterstitialId)
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(ad: Ad) {
                interstitialAd.show()
            }

            override fun onInterstitialDisplayed(ad: Ad) {}

            // The intent starts on dismissal or error, not on load, so the next screen opens after
            // the ad is closed, or at once when the ad cannot load.
            override fun onInterstitialDismissed(ad: Ad) {
                activity.startActivity(intent)
            }

            override fun onError(ad: Ad, adError: AdError) {
                activity.startActivity(intent)
            }
        }).build())
    }

    /**
     * Passes on to showInterstitial; the activity must not be null.
     */
    fun launchWithAd(activity: Activity?, intent: Intent) = showInterstitial(activity!!, intent)

    /** Puts a Facebook rectangle into the native container, or shows the StartApp one. */
    fun showNative(activity: Activity, admobLayout: FrameLayout?, facebookLayout: NativeAdLayout, startAppLayout: LinearLayout) =
        load(activity, AdConfig.fbNativeId, AdSize.RECTANGLE_HEIGHT_250, facebookLayout, startAppLayout)

    /**
     * showNativeAds, loadNative and loadNativeAds are aliases that all end in showNative with the
     * same views.
     */
    fun showNativeAds(activity: Activity, admobLayout: FrameLayout?, facebookLayout: NativeAdLayout, startAppLayout: LinearLayout) =
        showNative(activity, admobLayout, facebookLayout, startAppLayout)

    fun loadNative(activity: Activity, admobLayout: FrameLayout?, facebookLayout: NativeAdLayout, startAppLayout: LinearLayout) =
        showNative(activity, admobLayout, facebookLayout, startAppLayout)

    fun loadNativeAds(activity: Activity, admobLayout: FrameLayout?, facebookLayout: NativeAdLayout, startAppLayout: LinearLayout) =
        showNative(activity, admobLayout, facebookLayout, startAppLayout)

    /** Puts a Facebook banner into the banner container, or shows the StartApp one. */
    fun showBanner(activity: Activity, admobContainer: FrameLayout?, facebookContainer: LinearLayout, startAppLayout: LinearLayout) =
        load(activity, AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50, facebookContainer, startAppLayout)

    /**
     * showBannerAds, loadBanner and loadBannerAds are aliases that all end in showBanner.
     */
    fun showBannerAds(activity: Activity, admobContainer: FrameLayout?, facebookContainer: LinearLayout, startAppLayout: LinearLayout) =
        showBanner(activity, admobContainer, facebookContainer, startAppLayout)

    fun loadBanner(activity: Activity, admobContainer: FrameLayout?, facebookContainer: LinearLayout, startAppLayout: LinearLayout) =
        showBanner(activity, admobContainer, facebookContainer, startAppLayout)

    fun loadBannerAds(activity: Activity, admobContainer: FrameLayout?, facebookContainer: LinearLayout, startAppLayout: LinearLayout) =
        showBanner(activity, admobContainer, facebookContainer, startAppLayout)

    /**
     * Each call makes a fresh AdView and adds it only after it loads, so a container gains one
     * child per successful load and a second call adds another. On error only the fallback is made
     * visible and the container is left as it was, which is why the tests see an empty Facebook
     * container beside a shown StartApp one.
     */
    private fun load(activity: Activity, placementId: String?, size: AdSize, container: ViewGroup, fallback: View) {
        val adView = AdView(activity, placementId, size)
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(object : AdListener {
            override fun onAdLoaded(ad: Ad) {
                container.addView(adView)
                container.visibility = View.VISIBLE
            }

            override fun onError(ad: Ad, adError: AdError) {
                fallback.visibility = View.VISIBLE
            }
        }).build())
    }
}
