/*
 * Turns a tap on a step button or game tile into either an ad call or a move to data_Details,
 * choosing the path from the code fixed at construction and the type of screen that owns the
 * listener. onClick checks for a data_Steps_hindi owner first and hands off to onHindiClick;
 * otherwise codes 0-3 and 9-12 call AdConfig.showAd and codes 4-8 open data_Details. Before any
 * details launch the shared AdConfig.position is written, because the Intent carries no extras and
 * that field is the only thing saying which step was picked. The AdConfig values adStatus and
 * startAppOnlyFlag, plus fullAds on the Hindi path, are read at tap time and decide whether the
 * Intent goes through AdController or is started directly.
 */
package com.evbeno.backintheend

import android.content.Intent
import android.view.View
import app.ads.AdConfig
import app.ads.AdController

/**
 * Maps a fixed position code to a click action. activity is stored as Any and cast to data_Steps
 * on every click (data_Steps_hindi runs onHindiClick), so passing another type fails only when the
 * view is tapped.
 */
class StepClickListener : View.OnClickListener {
    /**
     * Code chosen by the owning screen; only 0 to 12 are handled, and any other value throws
     * NullPointerException when the view is tapped, not when the listener is built.
     */
    val position: Int
    /**
     * Also the Context for every Intent built here; each branch casts it again at the point of use
     * instead of once up front.
     */
    val activity: Any

    /**
     * Stores both values without checking them, so a bad code or owner type only shows up when
     * onClick runs.
     */
    constructor(position: Int, activity: Any) {
        this.position = position
        this.activity = activity
    }

/**
 * v is not read; the result depends only on the two fields and on the AdConfig values at the
 * moment of the tap.
 */
override    fun onClick(v: View?) {
        // Because this check comes before the when, a data_Steps_hindi owner never reaches the
        // data_Steps casts below, and any owner that is neither type throws ClassCastException in
        // those casts.
        if (activity is data_Steps_hindi) {
            onHindiClick()
            return
        }
        // Codes 0-3 and 9-12 only call AdConfig.showAd and leave position untouched; codes 4-8 are
        // the ones data_Steps gives to btn1 to btn5.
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
                // position is set before the Intent is built and launched, so anything running
                // after the launch sees this button's value. Codes 4 to 8 set 0, 1, 2, 3 and 4.
                AdConfig.position = 0
                // A new Intent is built on each tap, with the screen as Context and data_Details
                // as its target and no extras added.
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                // Here any non-null adStatus reaches the flag check, unlike data_Steps, which needs
                // adStatus "1". launchWithAd is used unless startAppOnlyFlag is "1"; otherwise the Intent is
                // started directly.
                if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        // launchWithAd receives the original Intent, while both direct paths start
                        // a copy made with Intent(intent); either way data_Details is the target.
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            // Same flow as code 4 with position 1; the five step branches differ only in the value
            // written, so code 6 writes 2, code 7 writes 3 and code 8 writes 4.
            5 -> {
                AdConfig.position = 1
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            6 -> {
                AdConfig.position = 2
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            7 -> {
                AdConfig.position = 3
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            8 -> {
                AdConfig.position = 4
                val intent = Intent(activity as data_Steps?, data_Details::class.java)
                if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.getInstance().launchWithAd(activity as data_Steps?, intent)
                    } else {
                        (activity as data_Steps?)!!.startActivity(Intent(intent))
                    }
                } else {
                    (activity as data_Steps?)!!.startActivity(Intent(intent))
                }
            }


            // Codes 9-12 act exactly like 0-3: an ad through AdConfig.showAd, with no navigation
            // from this listener.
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

    /**
     * The Hindi list's codes: 0-3 and 9-12 show an ad; 4-8 open the details screen for steps 5-9.
     * position must be 0-12. Any other value throws NullPointerException.
     */
    private fun onHindiClick() {
        // Every cast below is to data_Steps_hindi, which onClick has already confirmed, so none of
        // them can throw.
        when (position) {
            0 -> AdConfig.showAd(activity as data_Steps_hindi)
            1 -> AdConfig.showAd(activity as data_Steps_hindi)
            2 -> AdConfig.showAd(activity as data_Steps_hindi)
            3 -> AdConfig.showAd(activity as data_Steps_hindi)
            4 -> {
                // position is always index + 1 and is set before any path can start data_Details.
                // For example, index 4 sets step 5.
                AdConfig.position = 5
                // As on the data_Steps path, the Intent has no extras, so the step number reaches
                // data_Details only through AdConfig.position.
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                // fullAds "0" always opens the details screen directly. This check comes before
                // adStatus, so no interstitial is involved.
                if (AdConfig.fullAds == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    // Each return ends onHindiClick at once, and onClick returns right after
                    // calling it, so nothing else runs after a launch.
                    return
                } else if (AdConfig.adStatus != null) {
                    // With fullAds not "0" and adStatus set, startAppOnlyFlag "1" starts a copy
                    // directly; any other value hands the original Intent to
                    // AdController.instance().showInterstitial, unlike the data_Steps path, which
                    // calls getInstance().launchWithAd.
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.instance()
                            .showInterstitial(
                                (activity as data_Steps_hindi),
                                i
                            )
                        return
                    } else {
                        (activity as data_Steps_hindi).startActivity(
                            Intent(
                                i
                            )
                        )
                        return
                    }

                } else {
                    (activity as data_Steps_hindi).startActivity(Intent(i))
                    return
                }
            }
            // Indexes 5-8 repeat the index 4 branch, changing only position to 6-9.
            5 -> {
                // Index 5 writes step 6; under the same code the data_Steps path writes 1, so the
                // two screens put different numbers into the shared position.
                AdConfig.position = 6
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                if (AdConfig.fullAds == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    return
                } else if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.instance()
                            .showInterstitial(
                                (activity as data_Steps_hindi),
                                i
                            )
                        return
                    } else {
                        (activity as data_Steps_hindi).startActivity(
                            Intent(
                                i
                            )
                        )
                        return
                    }

                } else {
                    (activity as data_Steps_hindi).startActivity(Intent(i))
                    return
                }
            }
            6 -> {
                // Index 6 writes step 7 and then follows the same fullAds, adStatus and
                // startAppOnlyFlag order as index 4.
                AdConfig.position = 7
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                if (AdConfig.fullAds == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    return
                } else if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.instance()
                            .showInterstitial(
                                (activity as data_Steps_hindi),
                                i
                            )
                        return
                    } else {
                        (activity as data_Steps_hindi).startActivity(
                            Intent(
                                i
                            )
                        )
                        return
                    }

                } else {
                    (activity as data_Steps_hindi).startActivity(Intent(i))
                    return
                }
            }
            7 -> {
                // Index 7 writes step 8; only that value differs from the branches above.
                AdConfig.position = 8
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                if (AdConfig.fullAds == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    return
                } else if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.instance()
                            .showInterstitial(
                                (activity as data_Steps_hindi),
                                i
                            )
                        return
                    } else {
                        (activity as data_Steps_hindi).startActivity(
                            Intent(
                                i
                            )
                        )
                        return
                    }

                } else {
                    (activity as data_Steps_hindi).startActivity(Intent(i))
                    return
                }
            }
            8 -> {
                // Index 8 writes step 9, the highest value this method puts into
                // AdConfig.position.
                AdConfig.position = 9
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                if (AdConfig.fullAds == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    return
                } else if (AdConfig.adStatus != null) {
                    if (!AdConfig.startAppOnlyFlag.equals("1")) {
                        AdController.instance()
                            .showInterstitial(
                                (activity as data_Steps_hindi),
                                i
                            )
                        return
                    } else {
                        (activity as data_Steps_hindi).startActivity(
                            Intent(
                                i
                            )
                        )
                        return
                    }

                } else {
                    (activity as data_Steps_hindi).startActivity(Intent(i))
                    return
                }
            }
            // Indexes 9-12 mirror 0-3 and only show an ad for the Hindi screen.
            9 -> AdConfig.showAd(activity as data_Steps_hindi)
            10 -> AdConfig.showAd(activity as data_Steps_hindi)
            11 -> AdConfig.showAd(activity as data_Steps_hindi)
            12 -> AdConfig.showAd(activity as data_Steps_hindi)
            else -> throw NullPointerException()
        }
    }
}
