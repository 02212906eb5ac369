/*
 * A Runnable tied to a data_Start screen; running it only writes a debug log under the
 * AppOpenManager tag.
 */
package app.ads.core

import android.util.Log
import com.evbeno.backintheend.data_Start

/**
 * Runs once the ads are set up. It starts no load: AppOpenManager's own onStart, run when it joins
 * the process lifecycle, loads the app-open ad.
 */
class AdConfigListener constructor(val activity: data_Start) : Runnable {
    override fun run() {
        Log.d("AppOpenManager", "Ads set up")
    }
}
