/*
 * Backs the wishlist home screen, exposing each UI state or one-off event as a private
 * MutableLiveData behind a read-only LiveData getter. Public methods check the stored customer id,
 * call a wishlist use case in viewModelScope, and map its Result to these streams. Each network
 * call sets loading to true first, and every Error or Success branch sets it back to false before
 * emitting the error or outcome. A successful create, delete or edit emits updateWishListLiveData,
 * while listing wishlists emits the list itself, falling back to the locally built list when the
 * customer id is empty or the remote call fails.
 */
package com.jd.vallario.ui.wishlist.wishlisthome

import app.analytics.AppTracker
import app.analytics.FirebaseTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.exception.wishlist.FailedToCreateWishList
import com.vallario.domain.exception.wishlist.FailedToDeleteWishList
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.IsRefreshTokenValidUseCase
import com.vallario.domain.usecase.wishlist.CreateNewWishListUseCase
import com.vallario.domain.usecase.wishlist.DeleteWishListUseCase
import com.vallario.domain.usecase.wishlist.EditWishListUseCase
import com.vallario.domain.usecase.wishlist.GetAllWishListsUseCase
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCase
import com.vallario.domain.util.IProductImageUtils
import kotlinx.coroutines.launch

class WishListHomeViewModel(
    private val isRefreshTokenValidUseCase: IsRefreshTokenValidUseCase,
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val editWishListUseCase: EditWishListUseCase,
    private val createNewWishListUseCase: CreateNewWishListUseCase,
    private val getAllWishListsUseCase: GetAllWishListsUseCase,
    private val deleteWishListUseCase: DeleteWishListUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getLocalWishListUseCase: GetLocalWishListUseCase,
    private val appTracker: AppTracker,
    private val firebaseTracker: FirebaseTracker,
    val productImageUtils: IProductImageUtils
) : ViewModel() {

    /**
     * Its only writer is init, so it holds no value until init has run.
     */
    private val _showAddWishListButtonLiveData = MutableLiveData<Boolean>()
    val showAddWishListButtonLiveData: LiveData<Boolean>
        get() = _showAddWishListButtonLiveData

    private val _navigateToLoginLiveData = MutableLiveData<Unit>()
    val navigateToLoginLiveData: LiveData<Unit>
        get() = _navigateToLoginLiveData

    /**
     * The shown code only ever writes false here, so observers get the emission itself rather than
     * a changing value.
     */
    private val _showWishListDialogLiveData = MutableLiveData<Boolean>()
    val showWishListDialogLiveData: LiveData<Boolean>
        get() = _showWishListDialogLiveData

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData

    /**
     * Carries no data; it fires only after a create, delete or edit returns Result.Success.
     */
    private val _updateWishListLiveData = MutableLiveData<Unit>()
    val updateWishListLiveData: LiveData<Unit>
        get() = _updateWishListLiveData

    /**
     * Receives either the use case's own throwable or a locally built FailedToCreateWishList or
     * FailedToDeleteWishList when a required id is missing.
     */
    private val _showErrorDialogLiveData = MutableLiveData<Throwable>()
    val showErrorDialogLiveData: LiveData<Throwable>
        get() = _showErrorDialogLiveData

    private val _displayListOfWishListLiveData = MutableLiveData<List<Wishlist>>()
    val displayListOfWishListLiveData: LiveData<List<Wishlist>>
        get() = _displayListOfWishListLiveData

    /**
     * The id is passed through unchanged, including null.
     */
    private val _loadWishListDetailFragmentLiveData = MutableLiveData<String?>()
    val loadWishListDetailFragmentLiveData: LiveData<String?>
        get() = _loadWishListDetailFragmentLiveData

    private val _shareWishListLiveData = MutableLiveData<String>()
    val shareWishListLiveData: LiveData<String>
        get() = _shareWishListLiveData

    fun init() {
        _showAddWishListButtonLiveData.value = fasciaConfigRepository.isCustomerAccountsAvailable()
    }

    fun startCreateNewWishListFlow() {
        // Both checks must pass; an expired token or an empty customer id, even with the other one
        // valid, sends the user to login instead.
        if (isRefreshTokenValidUseCase() && getCustomerIdUseCase().isNotEmpty()) {
            _showWishListDialogLiveData.value = false
        } else {
            _navigateToLoginLiveData.value = Unit
        }
    }

    fun createNewWishList(createWishListPayload: CreateWishListPayload) {
        // The id is read once before launching, so the coroutine uses the same value that passed
        // the emptiness check.
        val customerId = getCustomerIdUseCase()
        if (customerId.isNotEmpty()) {
            _showLoadingLiveData.value = true
            viewModelScope.launch {
                when (
                    val result = createNewWishListUseCase(
                        createWishListPayload = createWishListPayload,
                        customerId = customerId
                    )
                ) {
                    is Result.Error -> {
                        _showLoadingLiveData.value = false
                        _showErrorDialogLiveData.value = result.throwable
                    }
                    is Result.Success -> {
                        _showLoadingLiveData.value = false
                        _updateWishListLiveData.value = Unit
                        firebaseTracker.trackWishListCreated()
                    }
                }
            }
        } else {
            // An empty id fails immediately, without showing loading or calling the use case.
            _showErrorDialogLiveData.value = FailedToCreateWishList()
        }
    }

    fun getAllWishList(defaultWishListName: String) {
        _showLoadingLiveData.value = true

        // The local list is built synchronously before any check, so the same list serves as
        // fallback for both the signed-out path and a failed remote call.
        val localWishList = getLocalWishListUseCase(defaultWishListName = defaultWishListName)

        val customerId = getCustomerIdUseCase()
        if (customerId.isNotEmpty()) {
            viewModelScope.launch {
                // loadFromCache is always false here; the default list name is passed so the result
                // can include the default list.
                when (val result = getAllWishListsUseCase(customerId, loadFromCache = false, defaultWishListName = defaultWishListName)) {
                    is Result.Error -> {
                        _showLoadingLiveData.value = false
                        // The local list is still shown on failure, and the error dialog is
                        // emitted after it.
                        _displayListOfWishListLiveData.value = localWishList
                        _showErrorDialogLiveData.value = result.throwable
                    }
                    is Result.Success -> {
                        _showLoadingLiveData.value = false
                        _displayListOfWishListLiveData.value = result.data
                    }
                }
            }
        } else {
            _showLoadingLiveData.value = false
            _displayListOfWishListLiveData.value = localWishList
        }
    }

    fun wishListClick(wishListId: String?) {
        _loadWishListDetailFragmentLiveData.value = wishListId
    }

    /**
     * A null id is ignored with no error, unlike delete.
     */
    fun shareWishList(wishListId: String?) {
        wishListId?.let {
            _shareWishListLiveData.value = it
        }
    }

    fun deleteWishList(wishListId: String?) {
        // launch returns a non-null Job, so let never yields null here and the run block below
        // runs only when wishListId is null.
        wishListId?.let {
            _showLoadingLiveData.value = true
            viewModelScope.launch {
                // The customer id is read inside the coroutine and, unlike create, is not checked
                // for emptiness first; any problem surfaces only as Result.Error.
                when (val result = deleteWishListUseCase(wishListId, getCustomerIdUseCase())) {
                    is Result.Error -> {
                        _showLoadingLiveData.value = false
                        _showErrorDialogLiveData.value = result.throwable
                    }
                    is Result.Success -> {
                        _showLoadingLiveData.value = false
                        _updateWishListLiveData.value = Unit
                    }
                }
            }
        } ?: kotlin.run {
            // A null id reports FailedToDeleteWishList without toggling loading.
            _showErrorDialogLiveData.value = FailedToDeleteWishList()
        }
    }

    fun editWishList(createWishListPayload: CreateWishListPayload, wishListID: String) {
        // Neither the wishlist id nor the customer id is checked here, so any failure comes back
        // only as Result.Error from the use case.
        _showLoadingLiveData.value = true
        viewModelScope.launch {
            when (
                val result = editWishListUseCase(
                    createWishListPayload,
                    wishListID,
                    getCustomerIdUseCase()
                )
            ) {
                is Result.Error -> {
                    _showLoadingLiveData.value = false
                    _showErrorDialogLiveData.value = result.throwable
                }
                is Result.Success -> {
                    _showLoadingLiveData.value = false
                    _updateWishListLiveData.value = Unit
                }
            }
        }
    }

    fun trackScreenViewed(wishListHomeScreenName: String, fragmentName: String) {
        // Forwards both names to appTracker unchanged; nothing is sent to firebaseTracker here.
        appTracker.trackScreen(wishListHomeScreenName, fragmentName)
    }
}
