/*
 * Turns a numeric selector fixed at construction into the action run when a view is clicked, and
 * each branch casts the stored activity to data_Third. Selectors 0, 1, 2 and 8 to 13 open a game.
 * Selector 3 goes to data_Steps, possibly through an interstitial. Selector 4 opens the store
 * page, and 5 to 7 start other screens directly.
 */
package com.evbeno.backintheend

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads.AdConfig
import app.ads.AdController

/**
 * activity is typed Any, so a value that is not a data_Third throws ClassCastException only when
 * the click arrives.
 */
class ClickListener constructor(private val selector:Int,private val activity: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (selector){

            0 -> openGame()
            3 -> {
                val nextint = Intent(activity as data_Third, data_Steps::class.java)
                if (AdConfig.adStatus != null) {
                    // The interstitial path is taken only when adStatus is non-null and
                    // startAppOnlyFlag is not "1", and AdController is handed the intent. In every
                    // other case the screen starts at once.
                    if (AdConfig.startAppOnlyFlag != "1") {
                        AdController.getInstance().showInterstitial(activity as data_Third, nextint)
                    } else {
                        activity.startActivity(Intent(nextint))
                    }
                } else {
                    activity.startActivity(Intent(nextint))
                }
            }
            1->openGame()
            2->openGame()
            4->{
                val i = Intent(Intent.ACTION_VIEW)
                // The store link is built from this app's own package name.
                i.data = Uri.parse(
                    "https://play.google.com/store/apps/details?id="
                            + (activity as data_Third).packageName
                )
                activity.startActivity(i)
            }
            5->{val nextint = Intent(activity as data_Third, data_Steps::class.java)
                activity.startActivity(Intent(nextint))}
            6->{val nextint = Intent(activity as data_Third, data_Steps_hindi::class.java)
                activity.startActivity(Intent(nextint))}
            7->{
            val nextint = Intent(activity as data_Third, data_Shows::class.java)
            activity.startActivity(Intent(nextint))
            }
            // Any selector not listed, such as 14 or -1, matches no branch, so the click does
            // nothing.
            11,12,13,8,9,10 -> openGame()
        }
    }

    /**
     * Every game selector ends here and opens the game through AdConfig.showAd with this screen.
     */
    private fun openGame() {
        AdConfig.showAd(activity as data_Third)
    }
}
