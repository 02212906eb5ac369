/*
 * Keeps activities in a list used as a stack and drives each through its lifecycle by hand. start
 * pauses the screen below, sets up the new one, then stops the one below, as when one activity
 * covers another. pump loops until a round neither starts nor finishes anything, so chains such as
 * a splash opening home and finishing itself settle in one call.
 */
package com.evbeno.backintheend

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Does Android's part for the app under Robolectric: launches each activity the app starts, keeps
 * them as a stack (the one below is paused and stopped; a finished one is destroyed and the one below
 * resumes) and runs the main looper.
 */
class Host(private val onScreen: (Activity) -> Unit = {}) {
    val app = RuntimeEnvironment.getApplication()
    val stack = ArrayList<ActivityController<out Activity>>()
    /** Every activity started, finished or not. */
    val all = ArrayList<Activity>()

    val top: Activity? get() = stack.lastOrNull()?.get()

    fun start(cls: Class<out Activity>, intent: Intent = Intent(app, cls)): Activity {
        val below = stack.lastOrNull()
        below?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.add(controller)
        all.add(controller.get())
        below?.stop()
        onScreen(controller.get())
        return controller.get()
    }

    /** Runs what is due on the main looper and the host's part, until nothing more happens. */
    fun pump() {
        do {
            shadowOf(Looper.getMainLooper()).idle()
            var changed = false
            // Drains every intent fired so far before looking for finished activities, so a screen
            // that starts another and then finishes is handled in the same round.
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                changed = true
                // Intents without a component leave the app: links, the share chooser.
                val component = intent.component ?: continue
                start(Class.forName(component.className).asSubclass(Activity::class.java), intent)
            }
            // Iterates a copy because finish removes controllers from stack.
            for (controller in stack.toList()) {
                if (controller.get().isFinishing) {
                    finish(controller)
                    changed = true
                }
            }
        } while (changed)
    }

    private fun finish(controller: ActivityController<out Activity>) {
        // A finished activity below the top is only destroyed; the top stays as it is.
        if (controller != stack.last()) {
            stack.remove(controller)
            controller.destroy()
            return
        }
        // For the top: pause it, resume the one below, then stop and destroy the finished one and
        // report the screen now on top.
        controller.pause()
        stack.remove(controller)
        stack.lastOrNull()?.restart()?.resume()
        controller.stop().destroy()
        stack.lastOrNull()?.let { onScreen(it.get()) }
    }

    /** Pumps in real time until the condition holds, or fails after the time given. */
    fun waitFor(millis: Long, what: String, condition: () -> Boolean) {
        // Uses wall time, not the looper clock, because Timer tasks run on their own threads in
        // real time.
        val end = System.currentTimeMillis() + millis
        while (true) {
            pump()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
