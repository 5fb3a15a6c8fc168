/*
 * Boots the app, walks the chain of started activities to the last one, prints that activity's
 * visible texts, then composes a PNG of its screen. Each showing dialog is drawn centred over a
 * dimming layer.
 */
package com.melvovan.welvora

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README), not a test: with the backend stand-in running, boots the app as
 * Android would (App, then the manifest's launcher activity), follows the activities it starts,
 * then prints the visible texts of the top one and saves target/screen.png.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        println("backend: " + Backend.start())
        var top: Activity = AppRun.start(AppRun.launcherIntent())
        // next starts each started activity in turn, so the loop ends at the first activity that
        // starts none.
        while (true) top = AppRun.next(top) ?: break
        println("top activity: " + top.javaClass.name)
        AppRun.texts(top).forEach(::println)

        val screen = top.window.decorView
        // The bitmap takes the decor view's laid-out size; a width or height of 0 makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        for (dialog in AppRun.dialogs((top as FragmentActivity).supportFragmentManager)) {
            // Black at alpha 100 of 255 dims everything drawn so far, so with stacked dialogs,
            // each one darkens those beneath it.
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            canvas.save()
            // Centres the dialog's decor view: a 360-pixel-wide dialog on a 1080-pixel screen
            // starts at x = 360.
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory, and the target folder must exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
    }
}
