package com.mk.lang

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (tools/start.sh, not part of the test run): starts the stub server, launches
 * the launcher activity that the manifest declares, lets the app run, and prints each screen it
 * reaches with its visible texts; with NATIVE graphics it also writes a screenshot of each under
 * target/screens. -Dstart.account=ID starts with that seeded account logged in.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        TestSupport.server()
        System.getProperty("start.account")?.takeIf { it.isNotBlank() }?.let { TestSupport.login(it) }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        while (intent != null && step < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
            letRun()
            step++
            val root = activity.window.decorView
            println("== screen $step: ${type.simpleName}")
            texts(root).forEach { println("   $it") }
            if (System.getProperty("robolectric.graphicsMode") == "NATIVE") screenshot(root, "%02d-%s".format(step, type.simpleName))
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
    }

    /** Runs the app's clock and the main looper for a while, so answers and animations arrive. */
    private fun letRun() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screens.dir", "target/screens"), "$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}
