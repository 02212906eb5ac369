/*
 * Handles clicks on the image tiles of data_Shows: each action code from 0 to 11 does the same
 * thing, passing target to AdConfig.showAd, and any other code does nothing.
 */
package com.evbeno.backintheend

import android.view.View
import app.ads.AdConfig

/**
 * target must be a data_Shows or the cast in onClick throws ClassCastException; the action code
 * only selects a branch, and all twelve branches are alike.
 */
class ShowsClickListener(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {

            0 -> {

                AdConfig.showAd(target as data_Shows)

            }

            1 -> {

                AdConfig.showAd(target as data_Shows)

            }

            2 -> {

                AdConfig.showAd(target as data_Shows)

            }

            3 -> {

                AdConfig.showAd(target as data_Shows)

            }

            4 -> {

                AdConfig.showAd(target as data_Shows)

            }

            5 -> {

                AdConfig.showAd(target as data_Shows)

            }

            6 -> {

                AdConfig.showAd(target as data_Shows)

            }

            7 -> {

                AdConfig.showAd(target as data_Shows)

            }

            8 -> {

                AdConfig.showAd(target as data_Shows)

            }

            9 -> {

                AdConfig.showAd(target as data_Shows)

            }

            10 -> {

                AdConfig.showAd(target as data_Shows)

            }

            11 -> {

                AdConfig.showAd(target as data_Shows)

            }
        }
    }
}
