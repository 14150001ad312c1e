/*
 * Opens activities through openEachActivity and fails if any failure's cause chain holds a
 * missing-resource or inflation error.
 */
package com.jd.vallario

import android.content.res.Resources
import android.view.InflateException
import com.jd.vallario.launcher.openEachActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {

    /** Each activity of the manifest opens without a missing resource. */
    @Test
    fun eachActivityOpensWithItsResources() {
        val failures = mutableListOf<String>()
        openEachActivity({ _, _ -> }) { name, e ->
            val chain = generateSequence(e) { it.cause }.toList()
            // Other failures are ignored. Each recorded line names the activity and its root
            // cause, which is the last element of the chain.
            if (chain.any { it is Resources.NotFoundException || it is InflateException }) failures += "$name: ${chain.last()}"
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
