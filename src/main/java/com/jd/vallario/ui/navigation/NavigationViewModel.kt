/*
 * Supplies NavigationFragment with the shop menu and two flags that shape how the menu is drawn.
 * getShopMenu runs GetNavUseCase in viewModelScope and publishes the nav list through navLiveData.
 * Each flag is read synchronously from its use case or repository on every call.
 */
package com.jd.vallario.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.navigation.Nav
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.navigation.GetNavUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val getNavUseCase: GetNavUseCase,
    private val isJdxMemberUseCase: IsJdxMemberUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
) : ViewModel() {

    private val _navListLiveData = MutableLiveData<List<Nav>>()
    val navLiveData: LiveData<List<Nav>> = _navListLiveData

    fun getShopMenu() {
        viewModelScope.launch {
            // On Error nothing is posted, so observers keep the last list, or get nothing if the
            // first fetch fails.
            when (val result = getNavUseCase()) {
                is Result.Success -> {
                    _navListLiveData.value = result.data.nav
                }
                is Result.Error -> Unit
            }
        }
    }

    fun isJdxMember(): Boolean {
        return isJdxMemberUseCase()
    }

    fun isMessageCenterEnabled(): Boolean {
        return fasciaConfigRepository.isMessageCenterEnabled()
    }
}
