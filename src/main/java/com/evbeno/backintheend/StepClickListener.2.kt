package com.evbeno.backintheend

import android.content.Intent
import android.view.View
import app.ads.AdConfig
import app.ads.AdController

// Indexes 0-3 and 9-12 show an ad; 4-8 open the details screen for steps 5-9.
class StepClickListener(
    val index: Int,
    val activity: Any
) : View.OnClickListener {
    /**
     * index must be 0-12. Any other value throws NullPointerException. Every branch casts activity
     * to data_Steps_hindi, so another type throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (index) {
            // Indexes 0-3 and 9-12 only show an ad and do not navigate.
            0 -> AdConfig.showAd(activity as data_Steps_hindi)
            1 -> AdConfig.showAd(activity as data_Steps_hindi)
            2 -> AdConfig.showAd(activity as data_Steps_hindi)
            3 -> AdConfig.showAd(activity as data_Steps_hindi)
            4 -> {
                // lastStep is always index + 1 and is set before any path can start data_Details.
                // For example, index 4 sets step 5.
                AdConfig.lastStep = 5
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                // clickFlag "0" always opens the details screen directly. This check comes before
                // adStatus, so no interstitial is involved.
                if (AdConfig.clickFlag == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    return
                } else if (AdConfig.adStatus != null) {
                    if (!AdConfig.nativeFlag.equals("1")) {
                        // showInterstitial is given the intent rather than this listener starting
                        // it. The return keeps the activity from being started a second time.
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
            // Indexes 5-8 repeat the index 4 branch, changing only lastStep to 6-9.
            5 -> {
                AdConfig.lastStep = 6
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                if (AdConfig.clickFlag == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    return
                } else if (AdConfig.adStatus != null) {
                    if (!AdConfig.nativeFlag.equals("1")) {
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
                AdConfig.lastStep = 7
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                if (AdConfig.clickFlag == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    return
                } else if (AdConfig.adStatus != null) {
                    if (!AdConfig.nativeFlag.equals("1")) {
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
                AdConfig.lastStep = 8
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                if (AdConfig.clickFlag == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    return
                } else if (AdConfig.adStatus != null) {
                    if (!AdConfig.nativeFlag.equals("1")) {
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
                AdConfig.lastStep = 9
                var i = Intent(activity as data_Steps_hindi, data_Details::class.java)
                if (AdConfig.clickFlag == "0") {
                    (activity as data_Steps_hindi).startActivity(i)
                    return
                } else if (AdConfig.adStatus != null) {
                    if (!AdConfig.nativeFlag.equals("1")) {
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
            9 -> AdConfig.showAd(activity as data_Steps_hindi)
            10 -> AdConfig.showAd(activity as data_Steps_hindi)
            11 -> AdConfig.showAd(activity as data_Steps_hindi)
            12 -> AdConfig.showAd(activity as data_Steps_hindi)
            else -> throw NullPointerException()
        }
    }
}
