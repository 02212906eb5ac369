/*
 * Gives each test a Host, cleared AdConfig fields and helpers to tap views and check which intent
 * a tap fired. adsOff runs before every test and tests call adsOn or serve on top of it; stop
 * cancels the timers of splash and thanks screens so no task outlives the test, and stops any
 * server. Taps read the next started intent from the shadow application, which hands each intent
 * out once.
 */
package com.evbeno.backintheend

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ads.AdConfig
import configserver.ConfigServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** Runs the app under Robolectric with Host; resets the app's static state around each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    /**
     * Built on first use inside a test, once Robolectric has the application that Host reads.
     */
    val host by lazy { Host() }
    private var server: ConfigServer? = null

    @Before
    fun adsOff() {
        // adsLink gets LINK rather than null, so tapped tiles fire an intent whose data
        // assertGamesLink can compare.
        AdConfig.adStatus = null; AdConfig.startAppOnlyFlag = null; AdConfig.gamesStatus = null; AdConfig.fullAds = null
        AdConfig.openAdId = null; AdConfig.fbInterstitialId = null; AdConfig.fbNativeId = null
        AdConfig.fbBannerId = null; AdConfig.adsLink = LINK; AdConfig.position = 0
        // These static flags outlive a test, so they are reset here too.
        data_Start.isActive = false
        AppOpenManager.isShowingAd = false
    }

    @After
    fun stop() {
        for (activity in host.all) {
            (activity as? data_Start)?.timer?.cancel()
            (activity as? data_Thnx)?.timer?.cancel()
        }
        server?.stop()
    }

    /** Sets the flags as a live configuration does: ads on, full-screen ads, games shown. */
    fun adsOn() {
        AdConfig.adStatus = "1"; AdConfig.startAppOnlyFlag = "0"; AdConfig.fullAds = "1"; AdConfig.gamesStatus = "1"
        AdConfig.fbInterstitialId = "inter"; AdConfig.fbNativeId = "native"; AdConfig.fbBannerId = "banner"
    }

    /** Starts the config-server replacement on the sample rows, changed by edit. */
    fun serve(edit: (String) -> String = { it }) {
        // The sample rows are copied to a temp file so edit can change them per test without
        // touching the file on disk.
        val rows = File.createTempFile("rows", ".tsv")
        rows.writeText(edit(File("stubs/configserver/rows.tsv").readText()))
        server = ConfigServer(rows.toPath(), 0)
        // AdConfig.serverBase reads this property on every access, so requests made after this go
        // to the local server.
        System.setProperty("adconfig.base", "http://127.0.0.1:${server!!.port()}/dataserver/")
    }

    fun <T : Activity> open(cls: Class<T>): T = cls.cast(host.start(cls))

    /** Taps a view of the top screen and returns the activity it starts at once, without idling. */
    fun tapNow(id: Int): Intent? {
        // Without idling, anything the click posted has not run yet, so null means the screen
        // deferred its move.
        host.top!!.findViewById<View>(id).performClick()
        return shadowOf(host.app).nextStartedActivity
    }

    /** Taps a view of the top screen, runs the main looper, and returns the activity it started. */
    fun tap(id: Int): Intent? {
        host.top!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(host.app).nextStartedActivity
    }

    fun assertOpens(cls: Class<*>, intent: Intent?) = assertEquals(cls.name, intent?.component?.className)

    fun assertGamesLink(intent: Intent?) {
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        assertEquals(LINK, intent?.dataString)
    }

    fun assertStorePage(intent: Intent?) =
        assertEquals("https://play.google.com/store/apps/details?id=com.evbeno.backintheend", intent?.dataString)

    companion object {
        const val LINK = "https://games.example.com/"
    }
}
