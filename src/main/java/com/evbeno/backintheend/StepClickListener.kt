package com.evbeno.backintheend

import android.content.Intent
import android.view.View
import app.ads.AdConfig
import app.ads.AdController

/**
 * Maps a fixed position code to a click action. activity is stored as Any and cast to data_Steps
 * on every click, so passing another type fails only when the view is tapped.
 */
class StepClickListener : View.OnClickListener {
    val position: Int
    val activity: Any

    constructor(position1: Int, activity1: Any) {
        this.position = position1
        this.activity = activity1
    }

/**
 * Codes 0-3 and 9-12 only call AdConfig.showAd, codes 4-8 open data_Details, and any other code
 * throws NullPointerException.
 */
override    fun onClick(v: View?) {
        when (position) {
            0 -> {
                AdConfig.showAd(activity as data_Steps?)
            }

            1 -> {
                AdConfig.showAd(activity as data_Steps?)
            }

            2 -> {
                AdConfig.showAd(activity as data_Steps?)
            }

            3 -> {
                AdConfig.showAd(activity as data_Steps?)
            }

            4 -> {
                // adPosition is set before the Intent is built and launched, so anything running
                // after the launch sees this button's value. Codes 4 to 8 set 0, 2, 2, 3 and 4.
                AdConfig.adPosition = 0
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                // Here any non-null adKey reaches the flag check, unlike data_Steps, which needs
                // adKey "1". launchWithAd is used unless adFlag is "1"; otherwise the Intent is
                // started directly.
                if (AdConfig.adKey != null) {
                    if (!AdConfig.adFlag.equals("1")) {
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            5 -> {
                AdConfig.adPosition = 2
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                if (AdConfig.adKey != null) {
                    if (!AdConfig.adFlag.equals("1")) {
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            6 -> {
                AdConfig.adPosition = 2
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                if (AdConfig.adKey != null) {
                    if (!AdConfig.adFlag.equals("1")) {
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            7 -> {
                AdConfig.adPosition = 3
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                if (AdConfig.adKey != null) {
                    if (!AdConfig.adFlag.equals("1")) {
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            8 -> {
                AdConfig.adPosition = 4
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                if (AdConfig.adKey != null) {
                    if (!AdConfig.adFlag.equals("1")) {
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            9 -> {
                AdConfig.showAd(activity as data_Steps?)
            }

            10 -> {
                AdConfig.showAd(activity as data_Steps?)
            }

            11 -> {
                AdConfig.showAd(activity as data_Steps?)
            }

            12 -> {
                AdConfig.showAd(activity as data_Steps?)
            }

            else -> throw NullPointerException()
        }
    }

}
