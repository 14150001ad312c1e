/*
 * Implements ActionBarManager by rebuilding the basket menu item's action view each time the count
 * changes. A positive count shows a numbered badge, any other count shows a plain icon, and a tap
 * on either opens the basket screen.
 */
package app.navigation

import android.view.Menu
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.jd.vallario.R

/**
 * Keeps the basket count and toolbar basket icon synchronized whenever the item count changes
 */
class BasketMenuUpdater(private val navigationController: NavigationController) : ActionBarManager {
    /**
     * A null menu, or a menu without menu_basket, is left unchanged.
     */
    override fun updateBasketBadge(menu: Menu?, size: Int) {
        if (menu != null) {
            val basketItem = menu.findItem(R.id.menu_basket)
            val count = size.toString()
            if (basketItem != null) {
                // Zero and negative sizes both take the empty layout. setActionView sets a fresh
                // layout on each call, so the click listener is attached again every time.
                if (size > 0) {
                    basketItem.setActionView(R.layout.basket_full)
                    val actionView = basketItem.actionView as RelativeLayout?
                    val countView = actionView?.findViewById<TextView>(R.id.basket_menu)
                    countView?.text = count
                    actionView?.setOnClickListener { view -> onBasketFullClicked(this, view) }
                } else {
                    basketItem.setActionView(R.layout.basket_empty)
                    val actionView = basketItem.actionView as RelativeLayout?
                    actionView?.setOnClickListener { view -> onBasketEmptyClicked(this, view) }
                }
            }
        }
    }

    private fun onBasketFullClicked(updater: BasketMenuUpdater, view: View) {
        updater.navigationController.openBasket(null)
    }

    private fun onBasketEmptyClicked(updater: BasketMenuUpdater, view: View) {
        updater.navigationController.openBasket(null)
    }
}
