/*
 * Loads an info page through GetInfoPageUseCase and publishes it as LiveData, while two observable
 * flags describe the loading and failure states for the view. The fragment reads navRepository to
 * find the page ID, calls getInfoPage and observes infoPageResponse.
 */
package com.jd.vallario.ui.presentation.productdetail.sizeguide

import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.common.Result
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.NavigationRepository
import com.vallario.domain.usecase.navigation.GetInfoPageUseCase
import kotlinx.coroutines.launch

class SizeGuideViewModel @ViewModelInject constructor(
        private val getInfoPageUseCase: GetInfoPageUseCase,
        private val navigationRepository: NavigationRepository,
        private val firebaseLogger: FirebaseLogger,
        private val fasciaConfigRepository: FasciaConfigRepository,
) : ViewModel() {

        val showProgressView = ObservableField<Boolean>(false)
        val showNotAvailableView = ObservableField<Boolean>(false)

        /**
         * Exposes the injected NavigationRepository so callers can resolve a page ID before
         * calling getInfoPage.
         */
        val navRepository: NavigationRepository
                get() = navigationRepository

        private val _infoPageResponse = MutableLiveData<InfoPage>()
        /**
         * Refers to the same MutableLiveData object as _infoPageResponse, so a value set through
         * either one reaches every observer.
         */
        val infoPageResponse: MutableLiveData<InfoPage> = _infoPageResponse

        /**
         * Sets the progress flag, then runs the use case in viewModelScope, which is cancelled
         * when the ViewModel is cleared. On success it publishes the data and clears the
         * not-available flag. Any other result sets that flag instead, and both branches clear the
         * progress flag.
         */
        fun getInfoPage(target: String) {
                showProgressView.set(true)
                viewModelScope.launch {
                        when (val result = getInfoPageUseCase.invoke(target, false)) {
                                is Result.Success -> {
                                        _infoPageResponse.value = result.data
                                        showNotAvailableView.set(false)
                                        showProgressView.set(false)
                                }

                                else -> {
                                        showNotAvailableView.set(true)
                                        showProgressView.set(false)
                                }
                        }
                }
        }

}
