/*
 * Maps each bottom navigation item to the title string, icon drawable and menu ID resources used
 * to build its tab.
 */
package com.jd.vallario.ui

import com.jd.vallario.R
import com.vallario.domain.entities.config.BottomNavItem

/**
 * All three fields are Android resource IDs, not the resolved text, image or view.
 */
data class MenuData(
    val title: Int,
    val icon: Int,
    val menuId: Int
)

/**
 * Any item without its own branch falls back to HOME's title, icon and menu ID, so two tabs could
 * share R.id.menu_home; a new BottomNavItem value needs its own branch here to get distinct
 * resources.
 */
fun getMenuDataForBottomNavItem(bottomNavItem: BottomNavItem): MenuData = when (bottomNavItem) {
    BottomNavItem.HOME -> MenuData(R.string.menu_home, R.drawable.ic_home_icon, R.id.menu_home)
    BottomNavItem.SHOP -> MenuData(R.string.menu_shop, R.drawable.ic_icon_search_shop, R.id.menu_shop)
    BottomNavItem.LOYALTY -> MenuData(R.string.loyalty_tab_name, R.drawable.ic_loyalty_icon, R.id.menu_loyalty)
    BottomNavItem.BRANDS -> MenuData(R.string.menu_brands, R.drawable.ic_brand_a_z, R.id.menu_brands)
    BottomNavItem.WISHLIST -> MenuData(R.string.menu_wishlist, R.drawable.ic_heart, R.id.menu_wishlist)
    BottomNavItem.ACCOUNT -> MenuData(R.string.menu_account, R.drawable.ic_account, R.id.menu_account)
    BottomNavItem.MORE -> MenuData(R.string.menu_more, R.drawable.ic_more_horiz, R.id.menu_more)
    BottomNavItem.MICROSITE -> MenuData(R.string.menu_launches, R.drawable.ic_microsite_tab_icon, R.id.menu_microsite)
    else -> MenuData(R.string.menu_home, R.drawable.ic_home_icon, R.id.menu_home)
}
