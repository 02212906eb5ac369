/*
 * On any response, whatever its body, the splash fetches the configuration again, so the newly
 * added row is read.
 */
package app.ads.core

import com.android.volley.Response
import com.evbeno.backintheend.data_Start

/** The server now knows this app: the configuration is fetched again. */
class TableSuccessListener constructor(val activity: data_Start) : Response.Listener<String> {
    override fun onResponse(response: String) {
        activity.fetchAdConfig()
    }
}
