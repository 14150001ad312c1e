package app.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.vallario.domain.entities.product.MainMenuItem
import com.vallario.domain.navigation.Nav

/**
 * The shop's menu as a flat list of items whose groups open and close ([NavigationMenuAdapter]).
 * The menu screens call some of these under other names, given below, each handing on.
 */
interface MenuItemController {
    fun getState(): Parcelable?

    fun indexOf(item: MainMenuItem?): Int

    fun restoreState(state: Parcelable)

    fun setNavigation(navigation: List<Nav>)

    /** Closes the group at [position]; gives the first row and the count of rows removed. */
    fun collapse(position: Int): IntArray

    /** Opens the group at [position]; gives the first row and the count of rows added. */
    fun expand(position: Int): IntArray

    fun createFragment(position: Int): Fragment?

    fun getItem(position: Int): MainMenuItem?

    fun getItems(): List<MainMenuItem>

    fun findOpenParent(position: Int): Int

    fun getMenuItem(position: Int): MainMenuItem? = getItem(position)

    fun getMenuItems(): List<MainMenuItem> = getItems()

    fun mainMenuItems(): List<MainMenuItem> = getItems()

    fun getVisibleIndex(item: MainMenuItem?): Int = indexOf(item)

    fun collapseChildren(position: Int): IntArray? = collapse(position)

    fun expandChildren(position: Int): IntArray? = expand(position)

    fun getOpenChildrenIndex(position: Int): Int = findOpenParent(position)

    fun buildMenuItems(navigation: List<Nav>) = setNavigation(navigation)

    fun updateNavItems(navigation: List<Nav>) = setNavigation(navigation)

    fun saveState(state: Parcelable) = restoreState(state)
}
