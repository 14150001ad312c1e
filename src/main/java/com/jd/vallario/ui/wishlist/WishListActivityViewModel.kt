/*
 * A thin view model that passes the activity's requests on. The cached cart quantity comes from a
 * use case, home and checkout navigation go to the navigation controller, and the public
 * actionBarManager updates the menu.
 */
package com.jd.vallario.ui.wishlist

import androidx.lifecycle.ViewModel
import app.navigation.ActionBarManager
import app.navigation.NavigationController
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase

class WishListActivityViewModel(
    private val getCachedCartQuantityUseCase: GetCachedCartQuantityUseCase,
    private val navigationController: NavigationController,
    val actionBarManager: ActionBarManager,
) : ViewModel() {
    fun getCachedCartQuantity() = getCachedCartQuantityUseCase.invoke()

    fun showHomeScreen() {
        navigationController.showHomeScreen()
    }

    fun showCheckout() {
        navigationController.showCheckout(null)
    }
}
