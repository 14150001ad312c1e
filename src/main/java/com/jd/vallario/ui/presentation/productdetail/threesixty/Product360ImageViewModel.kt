/*
 * Loads the image spin set for a product SKU through a use case and exposes the outcome to a bound
 * view. Two observable flags drive the progress and network-error views. One LiveData carries the
 * loaded data and another carries the mapped error message id. The view calls getImageSpinSet,
 * then observes imageSpinSetResponse and errorCode. Screen-view tracking is passed straight to the
 * tracker.
 */
package com.jd.vallario.ui.presentation.productdetail.threesixty

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import com.vallario.domain.common.Result
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.product.GetImageSpinSetUseCase
import com.vallario.domain.util.IProductImageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class Product360ImageViewModel @Inject constructor(
    private val getImageSpinSetUseCase: GetImageSpinSetUseCase,
    private val appTracker: AppTracker,
    val productImageUtils: IProductImageUtils
) : ViewModel() {

    val showProgressView = ObservableField(false)

    val showNetworkErrorView = ObservableField(false)

    private val _errorCode = MutableLiveData<Int>()

    val errorCode: MutableLiveData<Int> = _errorCode


    private val _imageSpinSetResponse = MutableLiveData<Any?>()

    val imageSpinSetResponse: LiveData<Any?> = _imageSpinSetResponse


    /**
     * Progress is switched on before launching and switched off in both outcomes. The work runs in
     * viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun getImageSpinSet(sku: String) {
        showProgressView.set(true)
        viewModelScope.launch {
            when (val result = getImageSpinSetUseCase.invoke(sku)) {
                is Result.Success -> {
                    _imageSpinSetResponse.value = result.data
                    showNetworkErrorView.set(false)
                    showProgressView.set(false)
                }

                is Result.Error -> {
                    // Precondition: the error's throwable must be a BaseException, or this cast
                    // throws ClassCastException inside the coroutine.
                    val mappedErrorCode = ErrorMapper.getMessageId(result.throwable as BaseException)
                    _errorCode.value = mappedErrorCode
                    showProgressView.set(false)
                }
            }

        }
    }

    fun trackScreenViewed(screenName: String, fragmentName: String) {
        appTracker.trackScreenView(screenName, fragmentName)
    }

}
