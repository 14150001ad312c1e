/*
 * Loads the customer's wish lists for the dialog, trying the remote lists when a customer id
 * exists and falling back to the local list otherwise or on error. It publishes the result through
 * LiveData and also caches it for synchronous reads through getStoredWishLists. The loading flag
 * is only raised and cleared on the remote path, while membership and gift card config are plain
 * pass-through reads.
 */
package com.jd.vallario.ui.presentation.productdetail.materialsizedialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.giftcard.Configuration
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.usecase.config.GetGiftCardConfigUseCase
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.wishlist.GetAllWishListsUseCase
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCase
import kotlinx.coroutines.launch

class MaterialSizeDialogViewModel(
    private val isJdxMemberUseCase: IsJdxMemberUseCase,
    private val getGiftCardConfigUseCase: GetGiftCardConfigUseCase,
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val getAllWishListsUseCase: GetAllWishListsUseCase,
    private val getLocalWishListUseCase: GetLocalWishListUseCase
) : ViewModel() {

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> = _showLoadingLiveData

    private val _showWishListsLiveData = MutableLiveData<List<Wishlist>>()
    val showWishListsLiveData: LiveData<List<Wishlist>> = _showWishListsLiveData

    private var wishLists: List<Wishlist> = emptyList()

    fun getAllWishLists(defaultWishListName: String) {
        val customerId = getCustomerIdUseCase()
        // An empty id takes the local path at once, on the calling thread and without toggling the
        // loading flag, so callers must be on the main thread for the LiveData write.
        if (customerId.isNotEmpty()) {
            viewModelScope.launch {
                _showLoadingLiveData.value = true
                val result = getAllWishListsUseCase(
                    customerId,
                    false,
                    defaultWishListName
                )
                // On Error the local list is published instead, so observers still receive a list;
                // loading is cleared after either branch.
                if (result is Result.Success) {
                    wishLists = result.data
                    _showWishListsLiveData.value = wishLists
                } else if (result is Result.Error) {
                    returnLocalWishList(defaultWishListName)
                }
                _showLoadingLiveData.value = false
            }
        } else {
            returnLocalWishList(defaultWishListName)
        }
    }

    private fun returnLocalWishList(defaultWishListName: String) {
        wishLists = getLocalWishListUseCase(defaultWishListName)
        _showWishListsLiveData.value = wishLists
    }

    /**
     * Returns the list last published, or an empty list before any load has finished.
     */
    fun getStoredWishLists(): List<Wishlist> = wishLists

    fun isJdxMember(): Boolean {
        return isJdxMemberUseCase()
    }

    fun getGiftCardConfig(): Configuration? {
        // Null when the use case returns null.
        return getGiftCardConfigUseCase()?.configuration
    }
}
