/*
 * WishListHomeViewModel is tested with hand-written use case objects. The customer id string alone
 * makes the user a guest (empty) or signed in. The remote fetch returns whatever remoteLists holds
 * when it is called, so a test can switch it to an error between fetches. Deletes are recorded in
 * `deleted`. Dependencies that these tests must not reach are proxies that throw on any call. Each
 * assertion reads LiveData .value directly after the call, with no waiting.
 */
package com.jd.vallario.ui.wishlist.wishlisthome

import app.analytics.AppTracker
import app.analytics.FirebaseTracker
import com.vallario.domain.common.Result
import com.vallario.domain.entities.wishlist.CreateWishListParent
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.WishListParent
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The wish list home screen's rules for guests and signed-in customers: who may create a list,
 * which lists are shown, and what a failed fetch or a missing id does.
 */
@RunWith(RobolectricTestRunner::class)
class WishListHomeViewModelTest {

    /**
     * JUnit makes a new test-class instance for each test, so these fields and the deleted list
     * start fresh every time.
     */
    private val onDevice = Wishlist("On this device", false, null)
    private val remote = Wishlist("Holiday", true, null)
    /**
     * This is a var so that the second test can replace the success with an Error before fetching
     * again.
     */
    private var remoteLists: Result<List<Wishlist>> = Result.Success(listOf(remote))
    private val deleted = mutableListOf<String>()

    /**
     * The JDK proxy implements interface T, and every method on it throws
     * UnsupportedOperationException carrying the method's name. T has to be an interface, and
     * reified is needed for T::class.java.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    /**
     * The arguments are passed in position, so they must follow the constructor's parameter order.
     */
    private fun viewModel(customerId: String) = WishListHomeViewModel(
        object : IsRefreshTokenValidUseCase {
            // The token counts as valid only for a non-empty id: "" gives false (guest) and "c-1"
            // gives true.
            override fun invoke() = customerId.isNotEmpty()
        },
        object : GetCustomerIdUseCase {
            override fun invoke() = customerId
        },
        object : EditWishListUseCase {
            // Edit and create throw if they are reached.
            override suspend fun invoke(name: CreateWishListPayload, wishListId: String, customerId: String): Result<WishListParent> =
                throw UnsupportedOperationException()
        },
        object : CreateNewWishListUseCase {
            override suspend fun invoke(createWishListPayload: CreateWishListPayload, customerId: String): Result<CreateWishListParent> =
                throw UnsupportedOperationException()
        },
        object : GetAllWishListsUseCase {
            // The arguments are ignored and the current remoteLists is returned.
            override suspend fun invoke(customerId: String, loadFromCache: Boolean, defaultWishListName: String) = remoteLists
        },
        object : DeleteWishListUseCase {
            override suspend fun invoke(wishlistId: String, customerId: String): Result<Boolean> {
                // The id is recorded before success is reported, so a test can tell whether the
                // use case ran.
                deleted += wishlistId
                return Result.Success(true)
            }
        },
        unused<FasciaConfigRepository>(),
        object : GetLocalWishListUseCase {
            // This always returns the one on-device list, whatever name is passed.
            override fun invoke(defaultWishListName: String) = listOf(onDevice)
        },
        unused<AppTracker>(),
        unused<FirebaseTracker>(),
        unused<IProductImageUtils>(),
    )

    @Test
    fun aGuestSeesTheListOnTheDeviceAndIsSentToLoginToCreateOne() {
        val viewModel = viewModel(customerId = "")
        viewModel.getAllWishList("On this device")
        // A guest gets only the device list, and loading is switched off afterwards.
        assertEquals(listOf(onDevice), viewModel.displayListOfWishListLiveData.value)
        assertEquals(false, viewModel.showLoadingLiveData.value)

        viewModel.startCreateNewWishListFlow()
        // Unit in this LiveData is the signal to go to login.
        assertEquals(Unit, viewModel.navigateToLoginLiveData.value)
        // Null means that the create dialog was never requested for the guest.
        assertNull(viewModel.showWishListDialogLiveData.value)

        viewModel.createNewWishList(CreateWishListPayload("New", false))
        // Creating as a guest sets a FailedToCreateWishList in the error LiveData.
        assertTrue(viewModel.showErrorDialogLiveData.value is FailedToCreateWishList)
    }

    @Test
    fun aCustomerSeesTheirListsOrTheDevicesListBehindTheErrorAndDeletesById() {
        val viewModel = viewModel(customerId = "c-1")
        viewModel.getAllWishList("On this device")
        // On success only the server's lists are shown, without the device list.
        assertEquals(listOf(remote), viewModel.displayListOfWishListLiveData.value)

        val failure = IllegalStateException("offline")
        remoteLists = Result.Error(failure)
        viewModel.getAllWishList("On this device")
        // When the fetch fails, the device list is shown and the same exception instance is posted
        // as the error.
        assertEquals(listOf(onDevice), viewModel.displayListOfWishListLiveData.value)
        assertEquals(failure, viewModel.showErrorDialogLiveData.value)

        viewModel.deleteWishList("w-7")
        assertEquals(listOf("w-7"), deleted)
        // A successful delete posts Unit to ask for the lists to be refreshed.
        assertEquals(Unit, viewModel.updateWishListLiveData.value)
        viewModel.deleteWishList(null)
        // A null id is reported as FailedToDeleteWishList.
        assertTrue(viewModel.showErrorDialogLiveData.value is FailedToDeleteWishList)
        // The list still holds only "w-7", which shows that the null id never reached the delete
        // use case.
        assertEquals(listOf("w-7"), deleted)
    }
}
