/*
 * A Volley StringRequest whose params carry one field, pgname, set to the splash's package name;
 * the method, URL and both listeners go straight to StringRequest.
 */
package app.ads.core

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.evbeno.backintheend.data_Start

/** Asks the config server to add this app; like dataRequest it sends only the package name. */
class TableRequest constructor(
    val activity: data_Start,
    method: Int,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(method, url, listener, errorListener) {
    override fun getParams(): MutableMap<String, String> = hashMapOf("pgname" to activity.packageName)
}
