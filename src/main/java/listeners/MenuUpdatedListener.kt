package listeners

import app.navigation.NavigationMenuAdapter

/**
 * A screen that shows the shop's menu list: it redraws the rows that a click opened or closed and
 * opens the landing or info page that a menu item names.
 */
interface MenuUpdatedListener {
    fun refreshMenu(currentPosition: Int, oldPosition: Int, expandState: NavigationMenuAdapter.ExpandState)

    fun updateMenuToPosition(menuId: String?, position: String?)

    fun launchLandingPage(target: String?, filter: String?, type: Int)

    fun launchInfoPage(target: String?, showRtl: Boolean, transitionName: String?)
}
