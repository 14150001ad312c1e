// Stand-in for the Klarna mobile SDK's view tag keys (not served by any registry here): the ids
// under which app/view/ViewTagExtensionsKt keeps a view's state and flag (View.setTag needs ids
// of the app's own resources).
package app.view

import com.jd.vallario.R

object TagKeys {
    val state = R.id.klarna_view_state
    val flag = R.id.klarna_view_flag
}
