/*
 * Shows its layout, then schedules ExitTask on a new Timer to finish the screens three seconds
 * after creation.
 */
package com.evbeno.backintheend

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.ExitTask
import java.util.Timer

class data_Thnx : AppCompatActivity() {
    var timer: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data__thnx)
        timer = Timer()
        timer!!.schedule(ExitTask(this), 3000)
    }
}
