/*
 * Turns a tree of Nav entries into MainMenuItem nodes and keeps a flat list of the rows currently
 * shown. setNavigation fills that list with top-level items only, and expand and collapse insert
 * or remove child rows in place. Both return the changed position and row count, so a caller can
 * update its list view. createFragment maps an item's numeric type to a screen, while the
 * Parcelable state is only stored and handed back.
 */
package app.navigation

import android.os.Parcelable
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.analytics.AppTracker
import com.jd.vallario.config.FeatureToggles
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.navigationcontainers.AccountFragmentHolder
import com.jd.vallario.ui.webview.WebViewFragment
import com.vallario.domain.entities.product.MainMenuItem
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.navigation.Nav

class NavigationMenuAdapter(
    private val appTracker: AppTracker,
    private val featureToggles: FeatureToggles
) : MenuItemController {
    private val items = ArrayList<MainMenuItem>()
    private var state: Parcelable? = null
    /**
     * Nesting level stamped on each new item; setNavigation resets it to 1, and createMenuItem
     * raises it only while building children.
     */
    private var depth = 0

    /**
     * Returns null for a null Nav, for an unsupported type, or for a target hidden outside
     * in-store mode, and such a child is simply dropped from its parent. A Nav without navigation
     * keeps type -1 and is still built.
     */
    private fun createMenuItem(nav: Nav?): MainMenuItem? {
        if (nav == null) return null
        val title = nav.name.orEmpty()
        val name = nav.navigationName.orEmpty()
        val id = nav.uniqueIdentifier.orEmpty()
        val icon = nav.icon?.name.orEmpty()
        val isLeaf = nav.children == null
        val styles = nav.styles?.takeIf { it.isNotEmpty() }
        val forPremiumMembers = nav.onlyForPremiumMembers == true
        var target: String = ""
        var type = -1
        var filters: List<ProductFilter>? = null
        nav.navigation?.let {
            val navType = it.type
            // LINK targets containing onelink.me get the same type 13 as LINK_BROWSER, and NAV and
            // NAV_PAGE share 3.
            type = when (navType) {
                "PRODUCT" -> 6
                "PRODUCTS" -> 7
                "INFO_PAGE" -> 1
                "INFO_PAGE_SLUG" -> 12
                "CATEGORY" -> 2
                "SEARCH" -> 0
                "NAV" -> 3
                "NO_LINK" -> 5
                "CUSTOM" -> 4
                "NAV_PAGE" -> 3
                "LINK" -> if (it.target.orEmpty().contains("onelink.me")) 13 else 8
                "IFRAME" -> 9
                "LINK_BROWSER" -> 13
                "NAVSLUG" -> 11
                else -> 10
            }
            target = it.target.orEmpty()
            if (isHiddenInStoreMode(target)) {
                return null
            }
            filters = it.filters
        }
        // 10 marks a navigation type that is not supported
        if (type == 10) {
            return null
        }

        val item = MainMenuItem(
            name,
            "",
            type,
            title,
            target,
            depth,
            isLeaf,
            icon,
            filters,
            styles,
            forPremiumMembers,
            id
        )
        nav.children?.let {
            depth++
            it.forEach { nav ->
                createMenuItem(nav)?.let { child ->
                    item.addChild(child)
                }
            }
            depth--
        }
        return item
    }

    /**
     * Closes the item and counts it plus its visible descendants, recursing only into open
     * children, which it closes too. For example, an item whose first child is open with two
     * children and whose second child is closed gives 1 + (1 + 2) + 1 = 5. Every call, including
     * each recursive one, reports a collapse to the tracker.
     */
    private fun countVisibleItems(item: MainMenuItem?): Int {
        if (item == null) {
            return 0
        }
        item.isOpen = false
        var amount = 1 // itself
        val count = item.childCount
        for (i in 0 until count) {
            val child = item.getChild(i)
            amount += if (child.isOpen) {
                countVisibleItems(child)
            } else {
                1
            }
        }
        appTracker.onMenuItemCollapsed()
        return amount
    }

    override fun getState(): Parcelable? {
        return state
    }

    override fun indexOf(item: MainMenuItem?): Int {
        return items.indexOf(item)
    }

    override fun restoreState(state: Parcelable) {
        this.state = state
    }

    private fun isHiddenInStoreMode(target: String?) = !featureToggles.inStoreMode && target == "instoremode"

    override fun setNavigation(navigation: List<Nav>) {
        items.clear()
        depth = 1
        navigation.forEach { nav ->
            createMenuItem(nav)?.let {
                items.add(it)
            }
        }
    }

    override fun collapse(position: Int): IntArray {
        val result = IntArray(2)

        val count = countVisibleItems(items[position])

        result[0] = position
        result[1] = count

        // Removes the count - 1 rows that follow position and leaves the collapsed item itself in
        // the list.
        items.subList(position + 1, position + count).clear()

        return result
    }

    override fun expand(position: Int): IntArray {
        val menuItem = items[position]
        val result = IntArray(2)

        menuItem.isOpen = true
        // Only direct children are inserted, right after the item; countVisibleItems has closed
        // every open descendant it walked, so none of them shows as open here.
        var pos = position + 1
        (menuItem.children as ArrayList<MainMenuItem>).forEach {
            items.add(pos++, it)
        }

        result[0] = position
        // Number of inserted rows: expanding position 3 with two children ends with pos at 6,
        // which gives 2.
        result[1] = pos - position - 1
        return result
    }

    override fun createFragment(position: Int): Fragment? = getItem(position)?.let { item ->
        when (item.type) {
            4 -> {
                if (item.target == FRAGMENT_ACCOUNT) {
                    AccountFragmentHolder()
                } else {
                    null
                }
            }

            1, 12 -> {
                InfoPageFragment.newInstance(
                    item.target,
                    item.type == 12,
                    false,
                    item.navigationName,
                    false
                )
            }

            9, 8 -> WebViewFragment()
            11 -> HomePageFragment()
            else -> null
        }
    }

    override fun getItem(position: Int) = items[position]

    override fun getItems(): List<MainMenuItem> = items

    /**
     * Returns the first other row that is open and not a leaf and whose level is at least this
     * item's, or any such row when either level is 0; returns INVALID_POSITION (-1) if there is
     * none.
     */
    override fun findOpenParent(position: Int): Int {
        val item = items[position]
        items.forEachIndexed { index, item1 ->
            if (index != position &&
                (item1.level >= item.level || item.level == 0 || item1.level == 0) &&
                item1.isOpen &&
                !item1.isLeaf) {
                return index
            }
        }
        return ListView.INVALID_POSITION
    }

    companion object {
        private const val FRAGMENT_ACCOUNT = "accountmanager"
    }

    enum class ExpandState {
        EXPAND,
        COLLAPSE,
        NONE
    }
}
