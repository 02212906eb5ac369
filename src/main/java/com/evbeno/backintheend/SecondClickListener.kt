/*
 * Turns a click into one screen action of data_Second, chosen by the action code fixed at
 * construction. Codes 0 and 5 to 12 pass the activity to AdConfig.showAd. Codes 1 and 2 open
 * data_Third, possibly behind an interstitial. Code 3 opens the app's store page and code 4 opens
 * data_Shows. data_Second passes itself as target, so every branch casts it back to data_Second.
 */
package com.evbeno.backintheend

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads.AdConfig
import app.ads.AdController

/**
 * target is typed Any but must be a data_Second whenever action matches a branch, or the cast
 * throws ClassCastException. An action outside 0 to 12 matches no branch, and the click does
 * nothing.
 */
class SecondClickListener(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {

            0 -> {

                AdConfig.showAd(target as data_Second)

            }

            1 -> {
                // Codes 1 and 2 run identical steps; data_Second gives 1 to the start view and 2
                // to the next view.
                val intent = Intent(target as data_Second, data_Third::class.java)

                // Goes through an interstitial unless ads are off or StartApp-only
                if (AdConfig.adStatus != null) {
                    // Only the null check on adStatus applies here, so a non-null adStatus other
                    // than "1" still goes through showInterstitial unless startAppOnlyFlag is "1".
                    if (AdConfig.startAppOnlyFlag != "1") {
                        AdController.instance().showInterstitial(target as data_Second, intent)
                    }
                    else {
                        (target as data_Second).startActivity(Intent(intent))
                    }
                }
                else {
                    (target as data_Second).startActivity(Intent(intent))
                }
            }

            2 -> {
                val intent = Intent(target as data_Second, data_Third::class.java)

                if (AdConfig.adStatus != null) {
                    if (AdConfig.startAppOnlyFlag != "1") {
                        AdController.instance().showInterstitial(target as data_Second, intent)
                    }
                    else {
                        (target as data_Second).startActivity(Intent(intent))
                    }
                }
                else {
                    (target as data_Second).startActivity(Intent(intent))
                }
            }
            3 -> {

                val intent = Intent(Intent.ACTION_VIEW)
                // The URL is built from the running app's own package name, so it points at this
                // app's listing.
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + (target as data_Second).getPackageName())
                // After the as cast on the line above, Kotlin smart-casts target to data_Second,
                // so startActivity needs no second cast.
                target.startActivity(intent)
            }

            4 -> {
                val intent = Intent(target as data_Second, data_Shows::class.java)
                (target as data_Second).startActivity(Intent(intent))
            }

            5 -> {

                AdConfig.showAd(target as data_Second)

            }

            6 -> {

                AdConfig.showAd(target as data_Second)

            }

            7 -> {

                AdConfig.showAd(target as data_Second)

            }

            8 -> {

                AdConfig.showAd(target as data_Second)

            }

            9 -> {

                AdConfig.showAd(target as data_Second)

            }

            10 -> {

                AdConfig.showAd(target as data_Second)

            }

            11 -> {

                AdConfig.showAd(target as data_Second)

            }

            12 -> {

                AdConfig.showAd(target as data_Second)

            }

        }

    }
}
