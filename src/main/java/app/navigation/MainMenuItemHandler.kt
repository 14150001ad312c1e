/*
 * Reacts to a tap on a navigation menu row. A leaf item is routed by its numeric type to the
 * NavigationController, the MenuUpdatedListener or a URL opener, and is then tracked. A non-leaf
 * item toggles its children through MenuItemController, and the listener is told which rows
 * changed. MenuItemController holds the expand state and the visible indices that both paths read.
 */
package app.navigation

import app.analytics.AppTracker
import androidx.appcompat.app.AppCompatActivity
import com.jd.vallario.R
import errors.AppUtils
import bottomnav.BottomNavListener
import listeners.MenuUpdatedListener
import app.analytics.GoogleAnalyticsTracker

class MainMenuItemHandler(private val activity: AppCompatActivity, private val menuUpdatedListener: MenuUpdatedListener,
                          private val menuItemManager: MenuItemController, private val navigationController: NavigationController, private val appTracker: AppTracker) {
    /**
     * The cast throws ClassCastException unless the activity implements BottomNavListener.
     */
    private val bottomNavListener: BottomNavListener? = activity as BottomNavListener

    fun onMenuItemClicked(position: Int) {
        val menuItem = menuItemManager.getMenuItem(position)
        // A null item skips this leaf path and falls into the expand/collapse path.
        if (menuItem != null && menuItem.isLeaf) {
            when (menuItem.type) {
                // Types 0 and 7 both pass the target as the listing's fourth argument along with
                // the item's filters; type 2 passes the target first instead.
                0 -> {
                    val html = menuItem.target
                    navigationController.openProductListing(null, null, menuItem.filters, html, false, null, false, true, null)
                }
                2 -> navigationController.openProductListing(menuItem.target, null, menuItem.filters, null, false, null, false, true, null)
                3 -> {
                    // Type 3 collapses the children under position and resets the menu. It then
                    // launches a landing page with the filters' text, or an empty string when
                    // there are none.
                    menuItemManager.collapseChildren(position)
                    val menu = menuItemManager.getVisibleIndex(menuItem)
                    menuUpdatedListener.refreshMenu(menu, -1, NavigationMenuAdapter.ExpandState.NONE)
                    menuUpdatedListener.launchLandingPage(menuItem.target, menuItem.filters?.toString() ?: "", menuItem.type)
                }
                4 -> {
                    val target = menuItem.target
                    // "home" selects the home tab through the bottom navigation, "accountmanager"
                    // goes through openMenuItem, and any other target is opened as a CUSTOM
                    // target.
                    when (target) {
                        "home" -> if (bottomNavListener != null) {
                            bottomNavListener.setSelectNavigationItem(R.id.menu_home)
                        } else {
                            navigationController.openMenuItem(position, menuItem, bottomNavListener, menuItemManager)
                        }
                        "accountmanager" -> navigationController.openMenuItem(position, menuItem, bottomNavListener, menuItemManager)
                        else -> navigationController.openTarget("CUSTOM", menuItem.target, null, true, bottomNavListener, null, null, menuItem.uniqueIdentifier)
                    }
                }
                // Type 5 opens nothing but still runs the refresh and tracking below.
                5 -> {
                }
                6 -> navigationController.openTarget("PRODUCT", menuItem.target, null, true, bottomNavListener, null, null, menuItem.uniqueIdentifier)
                7 -> {
                    val productFilters = menuItem.target
                    navigationController.openProductListing(null, null, menuItem.filters, productFilters, false, null, false, true, null)
                }
                11 -> {
                    val brandTargetURL = menuItem.target
                    menuUpdatedListener.launchLandingPage(brandTargetURL, menuItem.filters?.toString() ?: "", menuItem.type)
                }
                12 -> menuUpdatedListener.launchInfoPage(menuItem.target, true, menuItem.navigationName)
                13 -> AppUtils.instance.openUrl(activity, menuItem.target)
                else -> {
                    navigationController.openMenuItem(position, menuItem, bottomNavListener, menuItemManager)
                }
            }

            // Any leaf whose target contains "home" in any letter case, such as "HomePage", also
            // resets the menu.
            if (menuItem.target.contains("home", true)) {
                val menu = menuItemManager.getVisibleIndex(menuItem)
                menuUpdatedListener.refreshMenu(menu, -1, NavigationMenuAdapter.ExpandState.NONE)
            }

            // With target "sale" and null filters this is "sale"; otherwise " + " and the filters'
            // string form are appended.
            val firebaseTarget = menuItem.target.plus(
                if(menuItem.filters== null)  ""
                else " + ${menuItem.filters}")

            appTracker.trackEvent(GoogleAnalyticsTracker.EventCategory.MENU, "${menuItem.navigationName} - ${menuItem.target}")
            appTracker.trackMenuSelection(menuItem.navigationName, firebaseTarget)

        } else {
            // An open item collapses its own children, and the listener redraws the returned
            // range. A closed item first collapses another open group, if there is one, and then
            // expands itself.
            if (menuItem != null && menuItem.isOpen) {
                val range: IntArray?
                val menuItemIndex = menuItemManager.getVisibleIndex(menuItem)
                range = menuItemManager.collapseChildren(menuItemIndex)
                menuUpdatedListener.refreshMenu(range!![0], range[1], NavigationMenuAdapter.ExpandState.COLLAPSE)
            } else {
                val childrenOpenIndex = menuItemManager.getOpenChildrenIndex(menuItemManager.getVisibleIndex(menuItem))
                // An open-children index of 0 or below counts as no open group.
                if (childrenOpenIndex > 0) {
                    val range = menuItemManager.collapseChildren(childrenOpenIndex)
                    menuUpdatedListener.refreshMenu(range!![0], range[1], NavigationMenuAdapter.ExpandState.COLLAPSE)
                }
                // The visible index is read again after the collapse, because removing rows above
                // this item can change it.
                val menuItemVisibleIndex = menuItemManager.getVisibleIndex(menuItem)

                val range = menuItemManager.expandChildren(menuItemVisibleIndex)
                menuUpdatedListener.refreshMenu(range!![0], range[1], NavigationMenuAdapter.ExpandState.EXPAND)
            }
            val filters = if (menuItem?.filters != null) menuItem.filters.toString() else ""
            menuUpdatedListener.updateMenuToPosition(menuItem?.navigationName, filters)
            // When the item or its name is null, the function returns here without tracking the
            // expansion.
            appTracker.trackMenuExpansion(menuItem?.navigationName ?: return)
        }
    }
}
