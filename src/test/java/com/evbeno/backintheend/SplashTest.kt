/*
 * Drives the splash against a local config server whose rows each test may edit, and checks what
 * it sets up and where it goes. The config request, the Timer and the ad callbacks run in real
 * time, so each case waits with host.waitFor before inspecting AdConfig, the splash's fields and
 * the stack. The app-open path is followed by counting adsshow broadcasts and by closing the ad's
 * activity; the last two tests work on AppOpenManager and its lifecycle adapter directly.
 */
package com.evbeno.backintheend

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MethodCallsLogger
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdConfig
import app.ads.core.AdTimeoutTask
import com.google.android.gms.ads.AdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SplashTest : AppTestBase() {

    private fun close(ad: android.app.Activity) {
        val close = ArrayList<View>()
        // Finds the close button by its text; single fails unless exactly one view matches.
        ad.window.decorView.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT)
        close.single().performClick()
        host.pump()
    }

    /**
     * Intents without the extra read as -1, so they never match a real value.
     */
    private fun adsshow(value: Int) = shadowOf(host.app).broadcastIntents.count { it.getIntExtra("adsshow", -1) == value }

    /**
     * Counts data_First screens ever started once six seconds have passed; 1 shows the timeout
     * added no second home after an ad already opened one.
     */
    private fun homesAfterSixSeconds(begun: Long): Int {
        host.waitFor(7000, "six seconds") { System.currentTimeMillis() - begun >= 6000 }
        return host.all.count { it is data_First }
    }

    @Test
    fun onlineSplashSetsUpAdsAndMovesOnAfterFiveSeconds() {
        serve()
        val begun = System.currentTimeMillis()
        val splash = open(data_Start::class.java)
        // A non-null appOpenManager marks that the configuration was read and ads were set up.
        host.waitFor(4000, "the configuration") { splash.appOpenManager != null }
        assertEquals("sample-open", AdConfig.openAdId)
        assertEquals(LINK, AdConfig.adsLink)
        assertTrue(data_Start.isActive)
        assertTrue(splash.useStartAppAds)
        host.waitFor(9000, "the home screen") { host.top is data_First }
        // At least 4.5 seconds leaves slack under the five-second move.
        assertTrue(System.currentTimeMillis() - begun >= 4500)
        assertTrue(splash.isDestroyed)
        assertFalse(data_Start.isActive)
    }

    @Test
    fun unknownAppIsAddedAndItsNewRowFetched() {
        // Keeping only the first line leaves no row for this app, so the splash asks the server to
        // add it and then fetches again.
        serve { it.lines().first() + "\n" }
        val splash = open(data_Start::class.java)
        host.waitFor(4000, "the new row") { AdConfig.adStatus != null }
        assertEquals("0", AdConfig.adStatus)
        assertNull(splash.appOpenManager)
        assertFalse(splash.useStartAppAds)
    }

    @Test
    fun badConfigFallsBackToStartAppAndStillMovesOn() {
        // Renaming the adslink column gives a bad configuration; the splash still falls back and
        // reaches home.
        serve { it.replace("\tadslink", "\tlink") }
        val splash = open(data_Start::class.java)
        host.waitFor(4000, "the fallback") { !splash.useStartAppAds }
        assertNull(splash.appOpenManager)
        host.waitFor(9000, "the home screen") { host.top is data_First }
    }

    @Test
    fun serverErrorAndNonLiveConfigSetUpNoAds() {
        // Nothing is served at this address, so the configuration request fails.
        System.setProperty("adconfig.base", "http://127.0.0.1:1/dataserver/")
        val failed = open(data_Start::class.java)
        host.waitFor(4000, "the request error") { !failed.useStartAppAds }
        assertNull(failed.appOpenManager)

        // Changing 1 to 0 before the link gives a row that is served but not live.
        serve { it.replace("\t1\thttps", "\t0\thttps") }
        val notLive = open(data_Start::class.java)
        host.waitFor(4000, "the configuration") { !notLive.useStartAppAds }
        assertEquals("0", AdConfig.adStatus)
        assertNull(notLive.appOpenManager)
        assertFalse(data_Start.isActive)
    }

    @Test
    fun offlineShowsRetryWhichRestartsTheSplash() {
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = open(data_Start::class.java)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.nointernetlayout).visibility)
        splash.findViewById<View>(R.id.retry).performClick()
        host.pump()
        // Retry finishes this splash and starts a new one.
        assertTrue(splash.isFinishing)
        assertTrue(host.top is data_Start && host.top !== splash)
    }

    @Test
    fun appOpenAdShowsOverTheSplashAndClosingItOpensHome() {
        serve()
        val splash = open(data_Start::class.java)
        val begun = System.currentTimeMillis()
        host.waitFor(4000, "the app-open ad") { host.top is AdActivity }
        assertEquals(1, adsshow(1))
        // The splash stays on the stack directly beneath the ad's activity.
        assertSame(splash, host.stack[host.stack.size - 2].get())
        assertTrue(AppOpenManager.isShowingAd)
        close(host.top!!)
        assertTrue(host.top is data_First)
        assertTrue(splash.isFinishing)
        // The timer was cancelled: a cancelled Timer takes no more tasks.
        assertThrows(IllegalStateException::class.java) { splash.timer.schedule(AdTimeoutTask(splash), 5000) }
        assertFalse(data_Start.isActive)
        assertFalse(AppOpenManager.isShowingAd)
        // After the shown ad closes, a new one is already available.
        assertTrue(splash.appOpenManager.isAdAvailable())
        assertEquals(1, homesAfterSixSeconds(begun))
    }

    @Test
    fun failedAppOpenAdShowsAnInterstitialThenHome() {
        // An empty open-ad id makes the app-open ad fail, so the splash falls back to its
        // interstitial, seen as one adsshow 0 broadcast.
        serve { it.replace("sample-open", "") }
        val splash = open(data_Start::class.java)
        val begun = System.currentTimeMillis()
        host.waitFor(4000, "the home screen") { host.top is data_First }
        assertNotNull(splash.interstitialAd)
        assertTrue(splash.isFinishing)
        assertEquals(1, adsshow(0))
        assertEquals(1, homesAfterSixSeconds(begun))
    }

    @Test
    fun splashReceiverIgnoresShowWithoutManagerAndMovesOnWhenTheAdCloses() {
        val splash = open(data_Start::class.java)
        val broadcast = Intent("com.example.ACTION_SOMETHING").setPackage(host.app.packageName)
        // adsshow 1 with no AppOpenManager changes nothing: the splash stays on top.
        host.app.sendBroadcast(Intent(broadcast).putExtra("adsshow", 1))
        host.pump()
        assertSame(splash, host.top)
        // adsshow 2 moves the splash home and finishes it.
        host.app.sendBroadcast(Intent(broadcast).putExtra("adsshow", 2))
        host.pump()
        assertTrue(host.top is data_First)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun appOpenAdExpiresAfterFourHoursAndShowsOneAtATime() {
        AdConfig.openAdId = "open"
        val home = open(data_First::class.java)
        val manager = AppOpenManager(host.app)
        host.pump()
        assertTrue(manager.isAdAvailable())
        val loaded = manager.loadTime
        // Just over four hours back, 14,400,000 ms plus one, makes the ad count as expired.
        manager.loadTime = loaded - 4 * 3600000L - 1
        assertFalse(manager.isAdAvailable())
        manager.loadTime = loaded

        manager.currentActivity = home
        // Calling twice still opens one ad activity: the stack holds only home and the ad.
        manager.showAdIfAvailable()
        manager.showAdIfAvailable()
        host.pump()
        assertTrue(host.top is AdActivity)
        assertEquals(2, host.stack.size)
        val shown = manager.appOpenAd
        close(host.top!!)
        assertSame(home, host.top)
        assertTrue(manager.isAdAvailable())
        assertTrue(manager.appOpenAd !== shown)

        // With an empty id and the old ad cleared, loadAd ends with no ad available.
        AdConfig.openAdId = ""
        manager.appOpenAd = null
        manager.loadAd()
        host.pump()
        assertFalse(manager.isAdAvailable())
    }

    @Test
    fun lifecycleAdapterDeliversOnStartOncePerLogger() {
        var starts = 0
        val manager = object : AppOpenManager(host.app) {
            override fun onStart() {
                starts++
            }
        }
        // Reset after construction so only the adapter calls below are counted.
        starts = 0
        val adapter = AppOpenManager_LifecycleAdapter(manager)
        val owner = ProcessLifecycleOwner.get()
        val logger = MethodCallsLogger()
        // With a logger, a second ON_START for the same logger is not delivered again.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger)
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger)
        assertEquals(1, starts)
        // A call with onAny true, or an ON_STOP, does not reach onStart.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, true, null)
        adapter.callMethods(owner, Lifecycle.Event.ON_STOP, false, null)
        assertEquals(1, starts)
        // Without a logger nothing is deduplicated, so a plain ON_START reaches onStart again.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, null)
        assertEquals(2, starts)
    }
}
