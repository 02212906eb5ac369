/*
 * Checks where each tile and button of the content screens leads. tap idles the looper and returns
 * the next intent, so each assertion sees only what that one tap fired. Details screens are
 * checked against string resources looked up by name: a one-letter name for the title and that
 * letter doubled for the description, picked by the position a steps button sets.
 */
package com.evbeno.backintheend

import android.content.Intent
import android.widget.TextView
import app.ads.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScreensTest : AppTestBase() {

    @Test
    fun homeTilesLeadWhereTheySay() {
        AdConfig.gamesStatus = "1"
        val home = open(data_First::class.java)
        assertOpens(data_Second::class.java, tap(R.id.start))
        // The share tile fires a chooser; the shared text is read from the wrapped intent and must
        // end with the app's store page.
        val chooser = tap(R.id.share)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.evbeno.backintheend"))
        assertOpens(data_Last::class.java, tap(R.id.exit))
        // onBackPressed is called directly, so the started intent is read without idling.
        home.onBackPressed()
        assertOpens(data_Last::class.java, shadowOf(host.app).nextStartedActivity)
        assertOpens(data_Shows::class.java, tap(R.id.play))
        // The game tiles show here only because gamesStatus is 1.
        for (tile in intArrayOf(R.id.play1, R.id.play2, R.id.play3, R.id.game1, R.id.game6)) assertGamesLink(tap(tile))
    }

    @Test
    fun secondScreenTilesLeadWhereTheySay() {
        AdConfig.gamesStatus = "1"
        open(data_Second::class.java)
        assertOpens(data_Shows::class.java, tap(R.id.play))
        assertGamesLink(tap(R.id.play1))
        assertGamesLink(tap(R.id.game6))
        assertOpens(data_Third::class.java, tap(R.id.start))
        assertOpens(data_Third::class.java, tap(R.id.next))
        assertStorePage(tap(R.id.more))
    }

    @Test
    fun thirdScreenTilesLeadWhereTheySay() {
        adsOn()
        open(data_Third::class.java)
        assertOpens(data_Steps::class.java, tap(R.id.lang1))
        assertOpens(data_Steps_hindi::class.java, tap(R.id.lang2))
        assertOpens(data_Steps::class.java, tap(R.id.next))
        assertOpens(data_Shows::class.java, tap(R.id.play))
        assertGamesLink(tap(R.id.play1))
        assertGamesLink(tap(R.id.game4))
        assertStorePage(tap(R.id.more))
    }

    /**
     * Clicks and pumps so the details screen is started and on top before it is returned.
     */
    private fun details(button: Int): data_Details {
        host.top!!.findViewById<android.view.View>(button).performClick()
        host.pump()
        return host.top as data_Details
    }

    private fun assertShows(item: Char, details: data_Details) {
        val strings = R.string::class.java
        // For item a the title is compared with string a and the description with string aa, both
        // found by reflection on R.string.
        assertEquals(host.app.getString(strings.getField("$item").getInt(null)), details.findViewById<TextView>(R.id.ab).text.toString())
        assertEquals(host.app.getString(strings.getField("$item$item").getInt(null)), details.findViewById<TextView>(R.id.desc).text.toString())
    }

    @Test
    fun englishStepsOpenItemsZeroToFour() {
        open(data_Steps::class.java)
        assertGamesLink(tap(R.id.game1))
        // Buttons 1, 2 and 5 map to items a, b and e, positions 0, 1 and 4; each details screen is
        // finished and pumped so steps is on top again.
        for ((button, item) in listOf(R.id.btn1 to 'a', R.id.btn2 to 'b', R.id.btn5 to 'e')) {
            assertShows(item, details(button))
            host.top!!.finish()
            host.pump()
        }
    }

    @Test
    fun hindiStepsOpenItemsFiveToNine() {
        open(data_Steps_hindi::class.java)
        assertGamesLink(tap(R.id.game8))
        // The Hindi buttons carry on the numbering: button 1 is f and button 5 is j, positions 5
        // and 9.
        for ((button, item) in listOf(R.id.btn1 to 'f', R.id.btn5 to 'j')) {
            assertShows(item, details(button))
            host.top!!.finish()
            host.pump()
        }
    }

    @Test
    fun detailsShowTheChosenItem() {
        // Position 7 is the eighth item, h, since a is 0.
        AdConfig.position = 7
        assertShows('h', open(data_Details::class.java))
    }

    @Test
    fun showsTilesAllOpenTheGamesLink() {
        open(data_Shows::class.java)
        val tiles = intArrayOf(R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5, R.id.q6, R.id.q7, R.id.q8, R.id.q9, R.id.q10, R.id.q11, R.id.q12)
        for (tile in tiles) assertGamesLink(tap(tile))
    }

    @Test
    fun exitScreenNoGoesHomeYesThanks() {
        AdConfig.fullAds = "0"
        open(data_Last::class.java)
        assertOpens(data_First::class.java, tap(R.id.no))
        assertOpens(data_Thnx::class.java, tap(R.id.yes))
    }

    @Test
    fun thanksClosesTheAppAfterThreeSeconds() {
        val begun = System.currentTimeMillis()
        val thanks = open(data_Thnx::class.java)
        // The close comes from a timer in real time, so the wait allows six seconds and then
        // checks that at least 2.5 passed.
        host.waitFor(6000, "the app to close") { thanks.isFinishing }
        assertTrue(System.currentTimeMillis() - begun >= 2500)
    }

    @Test
    fun tappingThroughReachesEveryScreen() {
        AdConfig.gamesStatus = "1"
        AdConfig.fullAds = "0"
        open(data_First::class.java)
        // 0 is not a view id here; it marks a step that finishes the top screen instead of
        // tapping.
        val back = 0
        val path = listOf(R.id.start to data_Second::class.java, R.id.start to data_Third::class.java,
            R.id.lang1 to data_Steps::class.java, R.id.btn1 to data_Details::class.java, back to data_Steps::class.java,
            back to data_Third::class.java, R.id.lang2 to data_Steps_hindi::class.java, back to data_Third::class.java,
            R.id.play to data_Shows::class.java, back to data_Third::class.java, back to data_Second::class.java,
            back to data_First::class.java, R.id.exit to data_Last::class.java, R.id.yes to data_Thnx::class.java)
        for ((tile, screen) in path) {
            if (tile == back) host.top!!.finish() else host.top!!.findViewById<android.view.View>(tile).performClick()
            host.pump()
            assertEquals(screen, host.top!!.javaClass)
        }
    }
}
