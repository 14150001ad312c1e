/*
 * Hides the share and wishlist items each time the menu is prepared, and adds no items and handles
 * no selections.
 */
package com.jd.vallario.ui.productListing

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.jd.vallario.R

class ProductListMenuProvider : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onPrepareMenu(menu: Menu) {
        // The item is not checked for null, so a menu without this id throws here.
        menu.findItem(R.id.menu_share).isVisible = false
        menu.findItem(R.id.menu_wishlist).isVisible = false
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves the selection to other handlers.
        return false
    }
}
