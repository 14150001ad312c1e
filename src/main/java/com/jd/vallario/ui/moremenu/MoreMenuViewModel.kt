/*
 * Loads the more-menu from the use case and publishes the entries for the current country through
 * LiveData. getMoreMenu takes the store entry whose country matches the repository's country code
 * and copies its nav list. It then drops the in-store mode entry on tablets and the loyalty entry
 * when loyalty is off. An error result leaves the published list unchanged.
 */
package com.jd.vallario.ui.moremenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jd.vallario.config.FeatureToggles
import com.vallario.domain.common.Result
import com.vallario.domain.entities.moremenu.MoreMenu
import com.vallario.domain.entities.moremenu.MoreMenuStore
import com.vallario.domain.navigation.Nav
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.moremenu.GetMoreMenuUseCase
import kotlinx.coroutines.launch

class MoreMenuViewModel(
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getMoreMenuUseCase: GetMoreMenuUseCase,
    private val featureToggles: FeatureToggles,
) : ViewModel() {

    private val _navListLiveData = MutableLiveData<List<Nav>>()
    val navLiveData: LiveData<List<Nav>> get() = _navListLiveData

    /**
     * Read from the repository on every access, whereas isLoyaltyEnabled is read once when the
     * view model is built.
     */
    val isMessageCenterEnabled: Boolean get() = fasciaConfigRepository.isMessageCenterEnabled()

    val isLoyaltyEnabled: Boolean = featureToggles.loyaltyEnabled

    /**
     * Returns the entry to remove rather than a flag, and is non-null only on tablets whose list
     * holds an "In-Store Mode" entry.
     */
    private fun checkIfInstoreModeShouldBeShown(isTablet: Boolean, navList: List<Nav>?): Nav? {
        if (isTablet && navList != null) {
            return navList.firstOrNull { it.name == "In-Store Mode" }
        }
        return null
    }

    /**
     * Returns the "loyalty" entry only when loyalty is disabled, so that it gets removed.
     */
    private fun checkIfLoyaltyShouldBeShown(isLoyaltyEnabled: Boolean, navList: List<Nav>?): Nav? {
        if (!isLoyaltyEnabled && navList != null) {
            return navList.firstOrNull { it.name == "loyalty" }
        }
        return null
    }

    fun getMoreMenu(isTablet: Boolean, loyaltyEnabled: Boolean) {
        viewModelScope.launch {
            when (val result = getMoreMenuUseCase.invoke()) {
                is Result.Success -> {
                    val moreMenu: MoreMenu = result.data
                    val moreMenuStores: List<MoreMenuStore>? = moreMenu.moreMenuStores

                    // Is null when there are no stores or no store matches the country, and then
                    // nothing is posted.
                    val nav: List<Nav>? =
                        moreMenuStores?.firstOrNull { it.country == fasciaConfigRepository.getCountryCode() }?.nav
                    val navListForMoreMenu = nav?.toMutableList()
                    val navForInstoreMode =
                        checkIfInstoreModeShouldBeShown(isTablet, navListForMoreMenu)
                    if (navForInstoreMode != null) {
                        // Removes the first equal entry, so a tablet list of Home and In-Store
                        // Mode becomes Home.
                        navListForMoreMenu?.remove(navForInstoreMode)
                    }
                    val navForLoyalty =
                        checkIfLoyaltyShouldBeShown(loyaltyEnabled, navListForMoreMenu)
                    if (navForLoyalty != null) {
                        navListForMoreMenu?.remove(navForLoyalty)
                    }
                    // An empty list left after removals is still posted.
                    if (navListForMoreMenu != null) {
                        _navListLiveData.value = navListForMoreMenu
                    }
                }
                is Result.Error -> {
                }
            }
        }
    }

    companion object

}
