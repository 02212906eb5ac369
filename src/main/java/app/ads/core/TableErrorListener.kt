/*
 * Volley calls it when the add-app request fails; it starts the StartApp SDK with its defaults,
 * turns off the StartApp splash ad and sets the splash's useStartAppAds to false.
 */
package app.ads.core

import com.android.volley.Response
import com.android.volley.VolleyError
import com.evbeno.backintheend.data_Start
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK

/** The app could not be added: StartApp starts with its defaults, as on dataRequest's error. */
class TableErrorListener constructor(val activity: data_Start) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        StartAppSDK.init(activity, "startapp", true)
        StartAppAd.disableSplash()
        activity.useStartAppAds = false
    }
}
