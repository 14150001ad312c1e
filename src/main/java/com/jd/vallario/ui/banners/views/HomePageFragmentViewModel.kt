/*
 * Loads home-page banner sets, snippets and customer details through injected use cases in
 * viewModelScope, and exposes each result as a read-only LiveData backed by a private mutable one.
 * Failed banner and snippet loads become a ShowMessage on error, carrying a resource id from
 * ErrorMapper. showProgressBar is shared by all three banner and snippet loaders. getNavBanners
 * and getTargetedBanners write the same banner LiveData, so whichever call finishes last decides
 * what observers see.
 */
package com.jd.vallario.ui.banners.views

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.BaseException
import com.vallario.domain.navigation.BannerSets
import com.vallario.domain.navigation.Snippets
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCase
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.navigation.GetAllSnippetUseCase
import com.vallario.domain.usecase.navigation.GetNavPageByTargetUseCase
import com.vallario.domain.usecase.navigation.GetNavPageForSlugUseCase
import com.vallario.domain.usecase.navigation.GetNavUseCase

import errors.ErrorMapper

import kotlinx.coroutines.launch

class HomePageFragmentViewModel(
    private val getSnippetUseCase: GetAllSnippetUseCase,
    private val getNavPageForSlugUseCase: GetNavPageForSlugUseCase,
    private val getCachedCustomerUseCase: GetCachedCustomerUseCase,
    private val getNavPageUseCase: GetNavPageByTargetUseCase,
    private val getNavUseCase: GetNavUseCase,
    private val getCustomerDetailsUseCase: GetCustomerDetailsUseCase,
    private val appConfigRepository: AppConfigRepository,
    private val isCustomerLoggedInUseCase: IsCustomerLoggedInUseCase,
    private val isJdxMemberUseCase: IsJdxMemberUseCase
) : ViewModel() {

    private val _snippetsLiveData: MutableLiveData<Snippets> = MutableLiveData()
    private val _bannersSetsListLiveData: MutableLiveData<List<BannerSets>?> = MutableLiveData()
    private val _customerDetails: MutableLiveData<Customer> = MutableLiveData()

    /**
     * The getter reads _error each time it is accessed, so declaring the backing field on the next
     * line still works.
     */
    val error: LiveData<ShowMessage> get() = _error
    private val _error = MutableLiveData<ShowMessage>()
    val snippetsLiveData: LiveData<Snippets> get() = _snippetsLiveData
    val bannersSetsLiveData: LiveData<List<BannerSets>?> get() = _bannersSetsListLiveData
    val customerDetails: LiveData<Customer> get() = _customerDetails
    /**
     * Set to true before a request and back to false when its result is handled; it is a
     * data-binding ObservableField rather than LiveData.
     */
    val showProgressBar = ObservableField<Boolean>()

    fun getNavBanners() {
        showProgressBar.set(true)
        viewModelScope.launch {
            // On success the value is assigned directly, since the coroutine runs on the main
            // dispatcher; on error postValue is used instead.
            when (val result = getNavUseCase()) {
                is Result.Success -> {
                    _bannersSetsListLiveData.value = result.data.bannerSets
                }
                is Result.Error -> _error.postValue(
                    ShowMessage(
                        null,
                        ErrorMapper.getMessageId(result.throwable as BaseException),
                        false
                    )
                )
            }
            // Runs after either branch, so the progress bar is cleared whether the load succeeded
            // or failed.
            showProgressBar.set(false)
        }
    }

    fun getSnippet() {
        showProgressBar.set(true)
        viewModelScope.launch {
            when (val result = getSnippetUseCase()) {
                is Result.Success -> {
                    // Cleared separately in each branch, because no shared step follows the when.
                    showProgressBar.set(false)
                    _snippetsLiveData.postValue(result.data)
                }
                is Result.Error -> {
                    showProgressBar.set(false)
                    _error.postValue(
                        ShowMessage(null, ErrorMapper.getMessageId(result.throwable as BaseException), false)
                    )
                }
            }
        }
    }

    /**
     * navType 11 fetches the page by slug and may remap the target first; any other navType
     * fetches by target id unchanged.
     */
    fun getTargetedBanners(targetId: String, navType: Int) {
        var target = targetId
        viewModelScope.launch {
            if (navType == 11) {
                if (getCachedCustomerUseCase()?.nikeConnectDetails != null) {
                    // Only a Nike-connected cached customer asking for "nike-membership-jd", in
                    // any case, is redirected: "Nike-Membership-JD" becomes "nike_hub", while the
                    // same slug for a customer who is not connected is kept.
                    getCachedCustomerUseCase()?.nikeConnectDetails!!.let { nikeDetails ->
                        target = if (nikeDetails.isNikeConnected && target.equals(
                                "nike-membership-jd",
                                ignoreCase = true
                            )
                        ) {
                            "nike_hub"
                        } else {
                            target
                        }
                    }
                }
                showProgressBar.set(true)
                val result = getNavPageForSlugUseCase(target)
                showProgressBar.set(false)
                when (result) {
                    is Result.Success -> {
                        // data is nullable on this path, so a successful but empty response sets
                        // the banner list to null.
                        _bannersSetsListLiveData.value = result.data?.bannerSets
                    }
                    is Result.Error -> _error.postValue(
                        ShowMessage(null, ErrorMapper.getMessageId(result.throwable as BaseException), false)
                    )
                }
            } else {
                val result = getNavPageUseCase(target)
                showProgressBar.set(false)
                when (result) {
                    is Result.Success -> {
                        _bannersSetsListLiveData.value = result.data.bannerSets
                    }
                    is Result.Error -> _error.postValue(
                        ShowMessage(null, ErrorMapper.getMessageId(result.throwable as BaseException), false)
                    )
                }
            }
        }
    }

    /**
     * These three calls pass straight through to the injected collaborators without caching.
     */
    fun isCustomerLoggedIn() = isCustomerLoggedInUseCase()
    fun isJdxMember() = isJdxMemberUseCase()
    fun getAppConfigRepository() = appConfigRepository

    /**
     * Only success updates customerDetails; an error is dropped, so observers keep the previous
     * customer and no message is shown.
     */
    fun getCustomerDetails() {
        viewModelScope.launch {
            val result = getCustomerDetailsUseCase()
            if (result is Result.Success) {
                _customerDetails.value = result.data
            }
        }
    }

    companion object {}

    /**
     * Only messageResId can be read from outside, but data-class equality still compares all three
     * fields.
     */
    data class ShowMessage(
        private val messageString: String?,
        val messageResId: Int,
        private val validationMessage: Boolean
    )
}
