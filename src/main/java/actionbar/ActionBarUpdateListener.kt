package actionbar

import com.jd.vallario.ui.MainActivity

/** The screen that owns the action bar: child screens set its type, title, logo and home button. */
interface ActionBarUpdateListener {
    fun updateActionBar(actionBarType: MainActivity.ActionBarType?)

    fun setTitle(title: String?)

    fun setTitleLogoVisibilty(visibility: Int)

    fun showHomeButton(value: Boolean)
}
