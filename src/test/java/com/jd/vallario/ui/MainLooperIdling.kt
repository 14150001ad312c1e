package com.jd.vallario.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper's tasks until [done] holds, or twenty seconds pass: for view models whose calls
 * go to the stand-in server on another thread and come back on the main one.
 */
fun idleMainLooperUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
