package app.navigation

import android.view.Menu

/**
 * Shows the basket's count on the toolbar's basket item ([BasketMenuUpdater]). The screens call it
 * under other names too, each handing on.
 */
interface ActionBarManager {
    fun updateBasketBadge(menu: Menu?, size: Int)

    fun updateCartBadge(menu: Menu?, size: Int) = updateBasketBadge(menu, size)

    fun updateCartCount(menu: Menu?, size: Int) = updateBasketBadge(menu, size)

    fun updateMenu(menu: Menu?, size: Int) = updateBasketBadge(menu, size)

    fun setupMenu(menu: Menu?, size: Int) = updateBasketBadge(menu, size)

    fun updateBasketCount(menu: Menu?, size: Int) = updateBasketBadge(menu, size)

    fun setBasketCount(menu: Menu?, size: Int) = updateBasketBadge(menu, size)
}
