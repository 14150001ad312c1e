package com.jd.vallario.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jd.vallario.server.ShopServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * The program's start: boots the manifest's Application and launcher activity under Robolectric,
 * which is this app's host here, prints what each screen shows and saves a PNG of it under
 * target/screens. Run by `mvn -q test-compile exec:exec@start` (README).
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        ShopServer.start()
        val result = JUnitCore().run(StartScreens::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single().activityInfo.name
        println("Launcher activity: $launcher")
        val activityClass = try {
            Class.forName(launcher).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("$launcher is not in the build yet (left-out.txt): the start ends here.")
            return
        }
        var activity: Activity = Robolectric.buildActivity(activityClass).setup().get()
        settle()
        show("main", activity)
        // The screens that each screen starts at once (onboarding on a first start), in turn.
        var next = shadowOf(activity).nextStartedActivity
        while (next?.component != null) {
            val started = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(started, next).setup().get()
            settle()
            show(started.simpleName, activity)
            next = shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * The screens load from the stand-in server on background threads: give their answers time to
     * come back to the main looper before a screen is shown.
     */
    private fun settle() {
        repeat(25) {
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("Screen '$name' (${activity.javaClass.simpleName}):")
        print(root, 1)
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path}")
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) try {
            " #" + view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) { "" } else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
