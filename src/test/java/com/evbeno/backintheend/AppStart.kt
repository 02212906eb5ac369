/*
 * Starts whichever activity the manifest names as launcher, not a fixed class, then waits up to
 * thirty seconds for data_First and draws its window into a PNG under target. Each screen the host
 * brings up is logged with its visible texts, so the console shows the route the app took.
 */
package com.evbeno.backintheend

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: launches the app's MAIN/LAUNCHER activity under Robolectric and does the host's part
 * until the app reaches its home screen, printing each screen as it comes up. It is not a test of the
 * app and asserts nothing about it. Run by start.sh, against the config-server replacement.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val host = Host { screen ->
            val texts = ArrayList<String>()
            collect(screen.window.decorView, texts)
            println("[app] ${screen.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        }
        val launcher = host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!
        host.start(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
        // waitFor pumps the looper and starts each intent the app fires, so the splash's own timer
        // or ad callbacks carry it to data_First.
        host.waitFor(30_000, "the home screen") { host.top is data_First }
        val root = host.top!!.window.decorView
        // The decor view's width and height size the bitmap, so it must already be laid out;
        // NATIVE graphics mode makes draw render real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/data_First.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[app] screenshot: ${file.absolutePath}")
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // A hidden view is skipped with its whole subtree, so only what a user could see is
        // printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
