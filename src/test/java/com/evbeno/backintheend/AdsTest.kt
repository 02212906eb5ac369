/*
 * Robolectric tests of the ad containers, the interstitial taps and the game tiles on each screen,
 * driven only by the AdConfig fields. Each test sets its flags before opening a screen, on top of
 * what adsOff cleared. host.pump runs the main looper so the ad callbacks fire; the tests then
 * count children of the Facebook containers and read the StartApp container's visibility.
 */
package com.evbeno.backintheend

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ads.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AdsTest : AppTestBase() {

    /**
     * Screens with the fbNative, banner_container and startappnative views the tests look up.
     */
    private val adScreens = listOf(data_First::class.java, data_Second::class.java, data_Third::class.java,
        data_Steps::class.java, data_Steps_hindi::class.java, data_Details::class.java, data_Shows::class.java,
        data_Last::class.java)

    private fun visibility(id: Int) = host.top!!.findViewById<View>(id).visibility

    /**
     * The controller adds one AdView per successful load, so 1 means one ad filled the container
     * and 0 means none did.
     */
    private fun ads(id: Int) = host.top!!.findViewById<ViewGroup>(id).childCount

    @Test
    fun everyScreenFillsItsAdContainersWhenAdsAreOn() {
        adsOn()
        for (screen in adScreens) {
            open(screen)
            host.pump()
            assertEquals(screen.simpleName, 1, ads(R.id.fbNative))
            assertEquals(screen.simpleName, 1, ads(R.id.banner_container))
            assertEquals(screen.simpleName, View.GONE, visibility(R.id.startappnative))
        }
    }

    @Test
    fun startAppContainersShowWhenAdsAreOffStartAppOnlyOrFailing() {
        // data_Details and data_Last go by the ads flag alone.
        val startAppOnly = adScreens - data_Details::class.java - data_Last::class.java
        // Three setups that should each show the StartApp containers: ads off, StartApp-only on,
        // and an empty native id, which makes the Facebook load fail.
        for ((setup, screens) in listOf({ AdConfig.adStatus = "0" } to adScreens,
                { adsOn(); AdConfig.startAppOnlyFlag = "1" } to startAppOnly, { adsOn(); AdConfig.fbNativeId = "" } to adScreens)) {
            // Clears the flags first so each setup starts fresh rather than from the previous
            // round's.
            adsOff()
            setup()
            for (screen in screens) {
                open(screen)
                host.pump()
                assertEquals(screen.simpleName, View.VISIBLE, visibility(R.id.startappnative))
                assertEquals(screen.simpleName, 0, ads(R.id.fbNative))
            }
        }
        // Only the last screen opened is checked: its StartApp banner layout stays gone even while
        // the native fallback shows.
        assertEquals(View.GONE, visibility(R.id.startappbannerlayout))
    }

    @Test
    fun interstitialComesBeforeTheNextScreen() {
        adsOn()
        open(data_First::class.java)
        // With ads on the tap starts nothing at once; the intent waits for the interstitial, and
        // idling the looper delivers it.
        assertNull(tapNow(R.id.start))
        shadowOf(Looper.getMainLooper()).idle()
        assertOpens(data_Second::class.java, shadowOf(host.app).nextStartedActivity)

        // An empty interstitial id still reaches data_Second after idling, through the error path.
        AdConfig.fbInterstitialId = ""
        assertNull(tapNow(R.id.start))
        shadowOf(Looper.getMainLooper()).idle()
        assertOpens(data_Second::class.java, shadowOf(host.app).nextStartedActivity)
    }

    @Test
    fun flagsThatSkipTheInterstitial() {
        open(data_First::class.java)
        assertOpens(data_Second::class.java, tapNow(R.id.start))
        // With full-screen ads off or StartApp-only on, start and exit open their screens at once.
        for (setup in listOf({ AdConfig.fullAds = "0" }, { AdConfig.startAppOnlyFlag = "1" })) {
            adsOn()
            setup()
            assertOpens(data_Second::class.java, tapNow(R.id.start))
            assertOpens(data_Last::class.java, tapNow(R.id.exit))
        }
        adsOn()
        open(data_Steps::class.java)
        // With every ad flag on, a steps button waits for the interstitial; with StartApp-only on
        // it opens data_Details at once.
        assertNull(tapNow(R.id.btn1))
        AdConfig.startAppOnlyFlag = "1"
        assertOpens(data_Details::class.java, tapNow(R.id.btn1))
        adsOn()
        AdConfig.fullAds = "0"
        open(data_Steps_hindi::class.java)
        assertOpens(data_Details::class.java, tapNow(R.id.btn1))
    }

    @Test
    fun gameTilesFollowTheGamesFlag() {
        // On the first three screens the tiles show only for 1; null and 0 both hide them.
        for ((flag, shown) in listOf(null to View.GONE, "0" to View.GONE, "1" to View.VISIBLE)) {
            AdConfig.gamesStatus = flag
            for (screen in listOf(data_First::class.java, data_Second::class.java, data_Third::class.java)) {
                open(screen)
                assertEquals("$flag ${screen.simpleName}", shown, visibility(R.id.game1))
            }
        }
        // On the steps screens the container shows by default and hides only for 0.
        for ((flag, shown) in listOf(null to View.VISIBLE, "0" to View.GONE)) {
            AdConfig.gamesStatus = flag
            for (screen in listOf(data_Steps::class.java, data_Steps_hindi::class.java)) {
                open(screen)
                assertEquals("$flag ${screen.simpleName}", shown, visibility(R.id.gamecontainer1))
            }
        }
    }
}
