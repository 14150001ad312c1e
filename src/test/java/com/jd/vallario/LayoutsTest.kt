/*
 * Inflates each layout file in the source tree with DataBindingUtil inside a themed activity
 * context. It records each layout that throws, or that has a layout root but gives no binding.
 */
package com.jd.vallario

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.brands.BrandListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Each layout of the app inflates in the app's theme in an injected screen, and a data binding layout gets its binding. */
    @Test
    fun eachLayoutInflatesWithItsBinding() {
        ShopServer.start()
        // This activity, set up after ShopServer starts, supplies the context, and the app theme
        // is wrapped on top of it.
        val activity = Robolectric.buildActivity(BrandListActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory, so the test must run from the module
        // directory. Sorting keeps the report in a stable order.
        val failures = File("src/main/res/layout").list()!!.sorted().map { it.removeSuffix(".xml") }.mapNotNull { name ->
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            try {
                val text = File("src/main/res/layout/$name.xml").readText()
                val isBindingLayout = text.contains("<layout")
                // A merge root inflates only when attached to a parent, so attachToParent follows
                // whether the file uses merge.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), text.contains("<merge"))
                if (isBindingLayout && binding == null) "$name: no binding" else null
            } catch (e: Throwable) {
                "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
