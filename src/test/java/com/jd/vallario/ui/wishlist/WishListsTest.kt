package com.jd.vallario.ui.wishlist

import com.jd.vallario.R
import com.jd.vallario.ui.account.signInAtTheServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.productListing.ProductListViewModel
import com.jd.vallario.ui.wishlist.wishlistdetail.WishListViewModel
import com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeViewModel
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WishListsTest {

    /**
     * A signed-in customer's wish lists at the stand-in server: a list is created and renamed, a
     * product's size is saved to it from the product list, moved to the basket from the list and
     * removed, and the list is deleted.
     */
    @Test
    fun aCustomerKeepsListsAndMovesASavedProductToTheBasket() {
        val (_, viewModels) = signInAtTheServer("""{"email":"wren@example.com","password":"secret-7","firstName":"Wren"}""")
        val onDevice = RuntimeEnvironment.getApplication().getString(R.string.wish_list_on_device_name)
        val home = viewModels[WishListHomeViewModel::class.java]
        val names = {
            home.getAllWishList(onDevice)
            idleMainLooperUntil { home.showLoadingLiveData.value == false }
            home.displayListOfWishListLiveData.value.orEmpty().map { it.name }
        }
        fun awaitUpdate(action: () -> Unit) {
            action()
            idleMainLooperUntil { home.showLoadingLiveData.value == false }
        }

        awaitUpdate { home.createNewWishList(CreateWishListPayload("Holiday", false)) }
        assertEquals(listOf("Holiday"), names() - onDevice)
        val id = home.displayListOfWishListLiveData.value!!.single { it.name == "Holiday" }.iD!!
        awaitUpdate { home.editWishList(CreateWishListPayload("Trips", false), id) }
        assertEquals(listOf("Trips"), names() - onDevice)

        val productList = viewModels[ProductListViewModel::class.java]
        productList.addProductToWishList(0, "100102")
        idleMainLooperUntil { productList.showWishListDialogLiveData.value != null }
        productList.selectWishListSize(0, id, productList.showWishListDialogLiveData.value!!.productDetails, "8", onDevice)
        idleMainLooperUntil { productList.productSavedToWishListLiveData.value != null }

        val list = viewModels[WishListViewModel::class.java]
        names()
        list.getWishListById(id, onDevice)
        val saved = list.displayWishListLiveData.value!!
        assertEquals(listOf("Keel Court Low"), saved.products!!.map { it.product.name })
        val product = saved.products!!.single().product
        // The list keeps the saved size's SKU, which goes to the basket as it stands.
        list.addProductToBasket(product, id, onDevice)
        idleMainLooperUntil { list.updateBasketCountLiveData.value != null }
        assertEquals(1, list.updateBasketCountLiveData.value)

        list.deleteFromRemoteWishList(saved, product)
        idleMainLooperUntil { list.showWishlistEmptyContainerLiveData.value == true }
        awaitUpdate { home.deleteWishList(id) }
        assertEquals(emptyList<String>(), names() - onDevice)
    }
}
