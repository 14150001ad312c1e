/*
 * Backs the blueprint screen. getSpotData fetches Spots for a slider and tab position and, as a
 * side effect, sets showBottomRightSpot when the items reach a sixth entry; the fragment reads
 * that flag right after the call. The other methods pass straight through to the cached cart,
 * checkout navigation and the app tracker.
 */
package com.jd.vallario.ui.home.blueprints

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.AppTracker
import app.navigation.ActionBarManager
import app.navigation.NavigationController
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.home.Spots
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.home.GetBluePrintSpotDataUseCase
import javax.inject.Inject

class HomeBluePrintsViewModel @Inject constructor(
    private val getBluePrintSpotDataUseCase: GetBluePrintSpotDataUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val appTracker: AppTracker,
    private val navigationController: NavigationController,
    val actionBarManager: ActionBarManager
) : ViewModel() {

    /**
     * Starts false and is set only to true in this code, so an instance keeps it true after any
     * load with six or more items.
     */
    var showBottomRightSpot = ObservableField<Boolean>(false)
        private set


    fun getCacheCart(): Cart? {
        return getCachedCartUseCase()
    }

    fun getSpotData (sliderPosition: Int, tabPosition: Int): Spots? {
        val spotData = getBluePrintSpotDataUseCase(sliderPosition, tabPosition)
        spotData?.items?.forEachIndexed { index, _ ->
            if (index == 5){
                showBottomRightSpot.set(true)
            }
        }
        return spotData
    }

    fun showCheckoutScreen() {
        navigationController.navigateToCheckout(null)
    }

    fun trackScreenViewed(screenName: String, simpleName: String) {
        appTracker.trackScreen(screenName, simpleName)
    }
}
