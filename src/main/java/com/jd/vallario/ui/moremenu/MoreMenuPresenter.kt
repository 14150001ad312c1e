package com.jd.vallario.ui.moremenu

import android.content.Context
import com.vallario.domain.entities.moremenu.MoreMenu
import com.vallario.domain.navigation.Nav
import com.vallario.domain.repositories.MoreMenuRepository
import callbacks.Callback
import com.jd.vallario.config.FeatureToggles

class MoreMenuPresenter(val view: MoreMenuContract.View, private val repository: MoreMenuRepository,
                        val featureToggles: FeatureToggles) : MoreMenuContract.Presenter {
    private val INSTORE_MODE = "In-Store Mode"
    private val LOYALTY = "loyalty"

    init {
        view.setPresenter(this)
    }

    private fun checkIfInstoreModeShouldBeShown(isTablet: Boolean, menuItems: MutableList<Nav>?): Nav? {
        // On a tablet, returns the In-Store Mode item so it can be removed
        val menuItemToRemove: Nav? = null
        if (isTablet && menuItems != null) {
            // Matches the exact display title, so an item with differently worded text is not
            // found and stays in the menu.
            return menuItems.firstOrNull { it.name == INSTORE_MODE }
        }
        return menuItemToRemove
    }

    private fun checkIfLoyaltyShouldBeShown(isLoyaltyEnabled: Boolean, menuItems: MutableList<Nav>?): Nav? {
        // Show Loyalty only if it's enabled
        var menuItemToRemove: Nav? = null
        if (!isLoyaltyEnabled && menuItems != null) {
            // Matches on the link's target; items with no link never match.
            return menuItems.firstOrNull { it.navigation?.target == LOYALTY }
        }
        return menuItemToRemove
    }

    override fun getMoreMenu(context: Context, country: String, storeId: Int, isTablet: Boolean) {
        repository.fetchMenu(context, storeId, object : Callback<MoreMenu> {
            override fun onSuccess(response: MoreMenu?) {
                // With a null response or no entry for this country, menuItems is null, nothing is
                // removed and showMenu is not called.
                val countryMenu = response?.moreMenuStores?.firstOrNull { it.country == country }
                val menuItems = countryMenu?.nav?.toMutableList()
                // To handle instore mode, remove it when running on a tablet
                val menuItemToRemove = checkIfInstoreModeShouldBeShown(isTablet, menuItems)
                menuItemToRemove?.let {
                    // Removes from a copy of the response's list, which stays as it came.
                    menuItems?.remove(it)
                }
                // To handle Feature Toggle Loyalty
                val menuItemToLoyaltyRemove: Nav?  = checkIfLoyaltyShouldBeShown(featureToggles.loyaltyEnabled, menuItems)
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
