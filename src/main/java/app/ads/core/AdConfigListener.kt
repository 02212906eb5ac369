package app.ads.core

import com.evbeno.backintheend.data_Start

/** Runs once the ads are set up: the app-open ad starts loading. */
class AdConfigListener constructor(val activity: data_Start) : Runnable {
    override fun run() {
        activity.appOpenManager.loadAd()
    }
}
