package com.kt.changeface

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: launches the app from its launcher activity on a phone, against the stand-in server,
 * taps what a new user taps on the launch screen (the agreement), follows every screen the app opens,
 * prints each one and writes a PNG of it to target/start/. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val out = File("target/start").apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        Host.phone()
        Host.seedRouter()
        Host.server()
        var activity: Activity = Host.launch(Host.launcherIntent())
        show(activity)
        activity.window.decorView.findViewById<View>(R.id.confirm_tv)?.let {
            println("tapping the agreement's confirm button")
            it.performClick()
        }
        while (true) {
            val next = Host.nextStarted(8_000) ?: break
            activity = Host.launch(next)
            show(activity)
        }
        println("no further screen opened; last screen: ${activity.javaClass.simpleName}")
    }

    private fun show(activity: Activity) {
        Host.idle(1_500)
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++count, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${count}: ${activity.javaClass.name} -> ${file.path}")
    }
}
