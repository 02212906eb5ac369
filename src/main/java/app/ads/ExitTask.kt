/*
 * Timer job that calls finishAffinity on the given screen, on its UI thread.
 */
package app.ads

import com.evbeno.backintheend.data_Thnx
import java.util.TimerTask

class ExitTask constructor(val activity: data_Thnx) :
    TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.finishAffinity() }
    }
}
