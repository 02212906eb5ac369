/*
 * A TimerTask that, when its timer fires, moves the splash to data_First and finishes it, so the
 * splash leaves even if no ad callback ends it first.
 */
package app.ads.core

import android.content.Intent
import com.evbeno.backintheend.data_First
import com.evbeno.backintheend.data_Start
import java.util.TimerTask

class AdTimeoutTask constructor(val activity: data_Start) :
    TimerTask() {
    override fun run() {
        // Timer runs on its own thread, so the move to data_First is posted to the UI thread.
        activity.runOnUiThread {
            activity.startActivity(Intent(activity, data_First::class.java))
            activity.finish()
        }
    }
}
