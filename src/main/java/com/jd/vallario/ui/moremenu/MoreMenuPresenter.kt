package com.jd.vallario.ui.moremenu

import android.content.Context
import er.MenuItem
import er.MenuResponse
import com.vallario.domain.repositories.MoreMenuRepository
import po.Callback
import com.jd.vallario.config.FeatureToggles

class MoreMenuPresenter(val view: MoreMenuContract.View, private val repository: MoreMenuRepository,
                        val featureToggles: FeatureToggles) : MoreMenuContract.Presenter {
    private val INSTORE_MODE = "In-Store Mode"
    private val LOYALTY = "loyalty"

    init {
        view.setPresenter(this)
    }

    private fun checkIfInstoreModeShouldBeShown(isTablet: Boolean, menuItems: MutableList<MenuItem>?): MenuItem? {
        // On a tablet, returns the In-Store Mode item so it can be removed
        val menuItemToRemove: MenuItem? = null
        if (isTablet && menuItems != null) {
            // Matches the exact display title, so an item with differently worded text is not
            // found and stays in the menu.
            return menuItems.firstOrNull { it.title == INSTORE_MODE }
        }
        return menuItemToRemove
    }

    private fun checkIfLoyaltyShouldBeShown(isLoyaltyEnabled: Boolean, menuItems: MutableList<MenuItem>?): MenuItem? {
        // Show Loyalty only if it's enabled
        var menuItemToRemove: MenuItem? = null
        if (!isLoyaltyEnabled && menuItems != null) {
            // Matches on the action id; items with no action never match.
            return menuItems.firstOrNull { it.action?.id == LOYALTY }
        }
        return menuItemToRemove
    }

    override fun getMoreMenu(context: Context, country: String, storeId: Int, isTablet: Boolean) {
        repository.fetchMenu(context, storeId, object : Callback<MenuResponse> {
            override fun onSuccess(response: MenuResponse?) {
                // With a null response or no entry for this country, menuItems is null, nothing is
                // removed and showMenu is not called.
                val countryMenu = response?.countries?.firstOrNull { it.code == country }
                val menuItems = countryMenu?.menuItems
                // To handle instore mode, remove it when running on a tablet
                val menuItemToRemove = checkIfInstoreModeShouldBeShown(isTablet, menuItems)
                menuItemToRemove?.let {
                    // Removes from the response's own list in place rather than from a copy.
                    menuItems?.remove(it)
                }
                // To handle Feature Toggle Loyalty
                val menuItemToLoyaltyRemove: MenuItem?  = checkIfLoyaltyShouldBeShown(featureToggles.isLoyaltyEnabled(), menuItems)
                menuItemToLoyaltyRemove?.let {
                    menuItems?.remove(it)
                }
                menuItems?.let { view.showMenu(it) }
            }
            // Errors are ignored, so the view is not told and the menu stays as it was.
            override fun onError(errorCode: Int) { }
        })
    }
}
