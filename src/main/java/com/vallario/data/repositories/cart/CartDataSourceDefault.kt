/*
 * Implements the cart data source over a remote cart service, turning each call into a Result of a
 * Cart, delivery methods, pick-up stores or a transfer outcome. Every public method first checks
 * connectivity, then builds a request payload, calls the service with the store name and channel
 * read from the config repository, and maps the response to a Result. A successful response with a
 * non-null body becomes Success; any other response becomes a method-specific error. A thrown
 * exception is printed and becomes UnKnownException. Product add and remove calls copy the current
 * cart's contents, edit that copy and send it through the private updateCart or createCart.
 */
package com.vallario.data.repositories.cart

import com.google.gson.Gson
import com.vallario.data.api.services.CartService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.APIError
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.cart.Delivery
import com.vallario.domain.entities.cart.DeliveryMethodAvailability
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.cart.request.CartCustomerPayload
import com.vallario.domain.entities.cart.request.DeliveryMethodRequestBody
import com.vallario.domain.entities.cart.request.DeliveryPayLoad
import com.vallario.domain.entities.cart.request.DeliverySetCustomer
import com.vallario.domain.entities.cart.request.DiscountCodes
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.entities.cart.request.IdHolder
import com.vallario.domain.entities.cart.request.ResetDeliveryAddressRequestBody
import com.vallario.domain.entities.cart.request.TimeSlot
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.payment.PaymentError
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.cart.CannotUpdateCartMaxValueReached
import com.vallario.domain.exception.cart.ErrorInCartTransfer
import com.vallario.domain.exception.cart.ErrorInCheckingDeliveryMethodCheck
import com.vallario.domain.exception.cart.ErrorInFetchingDeliveryMethods
import com.vallario.domain.exception.cart.ErrorInFetchingPickUpStores
import com.vallario.domain.exception.cart.ExpiredCartCannotTransfer
import com.vallario.domain.exception.cart.FailedToApplyDiscount
import com.vallario.domain.exception.cart.FailedToCancelCartTransfer
import com.vallario.domain.exception.cart.FailedToCompleteCartTransfer
import com.vallario.domain.exception.cart.FailedToCreateCart
import com.vallario.domain.exception.cart.FailedToFetchCart
import com.vallario.domain.exception.cart.FailedToSetCustomerToCart
import com.vallario.domain.exception.cart.FailedToSetDeliveryMethod
import com.vallario.domain.exception.cart.FailedToTransferCart
import com.vallario.domain.exception.cart.FailedToUpdateCart
import com.vallario.domain.exception.cart.InvalidPostcodeException
import com.vallario.domain.exception.cart.NoDeliveryMethodsException
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All dependencies come in through the constructor, and no state is kept between calls. Each
 * request runs on the given dispatcher, which is Dispatchers.IO by default. A test can pass its
 * own dispatcher here.
 */
class CartDataSourceDefault(
    val networkStatus: NetworkStatus,
    val fasciaConfigRepository: FasciaConfigRepository,
    val cartService: CartService,
    val customerRepository: CustomerRepository,
    val appConfigRepository: AppConfigRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) :
    CartDataSource {

    /**
     * Checks if the cart exists, then update the cart products, else create a new cart
     * @param cart the cart to be updated, if null a new cart will be created
     * @param skuList the list of skus of the products to be added
     * @param quantity the quantity to be added to the cart
     * @param customisationSets the customisation sets to be added to the products
     * @param giftCardCustomisationPayload the gift card personalisation applied to the products
     * @return the updated cart, error if cart is not updated or created
     * */
    override suspend fun addProducts(
        cart: Cart?,
        skuList: List<String>,
        quantity: Int,
        customisationSets: List<CustomisationSet>?,
        giftCardCustomisationPayload: GiftCardCustomisationPayload?,
    ): Result<Cart> =
        withContext(dispatcher) {
            // The offline check runs before any payload is built. Without a connection no service
            // call is made and NoNetworkException comes back.
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                // The request is a new Cart that holds only the channel, the contents and, if
                // known, the customer. The caller's cart object is read here but never changed.
                val updateCart = Cart()
                updateCart.apply {
                    channel = fasciaConfigRepository.getChannelName()
                }

                // The existing items are copied into a new list so that the products added next
                // join them. This lets the update send the whole contents and not just the new
                // items.
                val contents = getContents(cart)

                // Each SKU is appended as its own new line item. A SKU already in the cart is not
                // merged with it, so adding it again gives two entries.
                addProductsToCart(
                    skuList = skuList,
                    quantity = quantity,
                    customisationSets = customisationSets,
                    cartProductNotification = giftCardCustomisationPayload,
                    cart = updateCart,
                    contents = contents
                )

                // Only the id and the active flag of the cached customer are copied into the
                // request. If peekCustomer returns null, the cart goes without a customer.
                val customer = customerRepository.peekCustomer()
                customer?.let {
                    // append logged in user customer id
                    updateCart.customer = Customer().apply {
                        id = it.id
                        isActive = it.isActive
                    }
                }

                // A given cart is updated by its ID. If the cart's ID is null, the non-null
                // assertion throws, and the catch below turns that into UnKnownException.
                cart?.let {
                    return@withContext updateCart(it.ID!!, updateCart)
                }

                // No cart yet, so create a new one
                return@withContext createCart(updateCart)
            } catch (throwable: Exception) {
                // Any exception is printed and the try yields null. The elvis after it then
                // returns UnKnownException, so the caller always receives a Result and never the
                // exception.
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }

    /**
     * Builds one Content per SKU, appends it to the given list, and sets that list as the cart's
     * contents. The list is changed in place, so the caller's contents reference sees the new
     * items too.
     */
    private fun addProductsToCart(
        skuList: List<String>,
        quantity: Int,
        customisationSets: List<CustomisationSet>?,
        cartProductNotification: GiftCardCustomisationPayload?,
        cart: Cart,
        contents: MutableList<Content>,
    ) {
        // Every SKU gets the same quantity, the same customisation sets and the same gift card
        // payload. An empty skuList leaves the contents as they were copied.
        for (sku in skuList) {
            val product = buildProduct(sku, quantity, customisationSets, cartProductNotification)
            contents.add(product)
        }
        cart.apply {
            this.contents = contents
        }
    }

    private fun buildProduct(
        sku: String,
        quantity: Int,
        customisationSets: List<CustomisationSet>?,
        cartProductNotification: GiftCardCustomisationPayload?,
    ): Content {
        // The quantity is raised to a minimum of one. For example, 0 or -3 becomes 1, while 5
        // stays 5.
        val productQty = if (quantity <= PRODUCT_QUANTITY_ONE) PRODUCT_QUANTITY_ONE else quantity
        return Content().apply {
            SKU = sku
            setQuantity(productQty)
            // The type string decides how removeOrReplaceProduct treats the item later. Only items
            // typed "CartProduct" or "PromotionGroup" are ever matched there.
            type = "CartProduct"
            val customisations = arrayListOf<CustomisationSet>()
            // Check if we have customisations to add in it
            if (customisationSets?.isNotEmpty() == true) {
                // Each set is rebuilt and keeps only the customisations whose value is not null. A
                // set that keeps none is dropped. For example, a set with values [null, "A"] keeps
                // only "A", and a set with only [null] is not added at all.
                customisationSets.onEach { set ->
                    val customisation = CustomisationSet()
                    customisation.id = set.id
                    customisation.customisations = arrayListOf()
                    set.customisations?.let { items ->
                        if (items.isNotEmpty()) {
                            items.onEach { customization ->
                                if (customization.value != null) {
                                    customisation.customisations?.add(customization) // only pick configured values
                                }
                            }
                            // add if present only
                            if (customisation.customisations.isNotEmpty()) {
                                customisations.add(customisation)
                            }
                        }
                    }
                }
            }

            // If any customisations are present, set it on product
            if (customisations.isNotEmpty()) {
                // When no set has a configured value, customisationSets is left untouched instead
                // of being set to an empty list.
                this.customisationSets = customisations
            }

            // Apply the gift card personalisation to the product
            if (cartProductNotification != null) {
                // The same payload object is shared by every product built in one addProducts
                // call.
                this.cartProductNotification = cartProductNotification
            }
        }
    }

    /**
     * Get the contents of the cart
     * */
    private fun getContents(cart: Cart?): MutableList<Content> {
        // Returns a new list that holds the same Content objects as the cart. A null cart, null
        // contents or empty contents all give an empty list. Callers can add to or remove from
        // this list without changing the cart's own list, but the items inside are still shared.
        val contents = mutableListOf<Content>()
        if (cart != null && cart.contents != null && cart.contents!!.isNotEmpty()) {
            cart.contents?.forEach {
                contents.add(it)
            }
        }
        return contents
    }

    /**
     * Posts a new cart built by addProducts. It repeats the offline check because it can also be
     * reached as its own call. Like the public methods, it maps failures to Result errors.
     */
    private suspend fun createCart(cart: Cart): Result<Cart> {
        return withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                val response =
                    cartService.createCart(
                        fasciaConfigRepository.getStoreName(),
                        fasciaConfigRepository.getChannelName(),
                        cart
                    )
                // A 2xx response with no body still counts as a failure. In that case
                // FailedToCreateCart is returned and not Success.
                if (response.isSuccessful) {
                    val createdCart = response.body()
                    return@withContext if (createdCart != null) {
                        Result.Success(createdCart)
                    } else {
                        Result.Error(FailedToCreateCart())
                    }
                } else {
                    // The error body is read once as a string and parsed as an APIError. If the
                    // body is not valid JSON, Gson throws, and the catch below returns
                    // UnKnownException.
                    val errorJson = response.errorBody()?.string()
                    return@withContext if (errorJson != null) {
                        val errorRes = Gson().fromJson(errorJson, APIError::class.java)
                        // Only the internal code for the maximum cart value gets its own error, so
                        // the UI can say why the add failed. Every other error body becomes
                        // FailedToCreateCart.
                        if (errorRes.error?.internalCode == INTERNAL_ERROR_MAX_CART_VALUE_REACHED) {
                            Result.Error(CannotUpdateCartMaxValueReached())
                        } else {
                            Result.Error(FailedToCreateCart())
                        }
                    } else {
                        Result.Error(FailedToCreateCart())
                    }
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }
    }

    /**
     * Sends the full cart payload for an existing cart ID. The response mapping matches
     * createCart, except that the general failure here is FailedToUpdateCart.
     */
    private suspend fun updateCart(
        cartId: String,
        cartObject: Cart,
    ): Result<Cart> {
        return withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(NoNetworkException())
            try {
                // Unlike most calls in this class, this call takes the cart ID before the store
                // name and channel.
                val response = cartService.updateCart(
                    cartId,
                    fasciaConfigRepository.getStoreName(),
                    fasciaConfigRepository.getChannelName(),
                    cart = cartObject
                )
                if (response.isSuccessful) {
                    val updatedCart = response.body()
                    return@withContext if (updatedCart != null) {
                        Result.Success(updatedCart)
                    } else {
                        Result.Error(FailedToUpdateCart())
                    }
                } else {
                    val errorJson = response.errorBody()?.string()
                    return@withContext if (errorJson != null) {
                        val errorRes = Gson().fromJson(errorJson, APIError::class.java)
                        if (errorRes.error?.internalCode == INTERNAL_ERROR_MAX_CART_VALUE_REACHED) {
                            Result.Error(CannotUpdateCartMaxValueReached())
                        } else {
                            Result.Error(FailedToUpdateCart())
                        }
                    } else {
                        Result.Error(FailedToUpdateCart())
                    }
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }
    }

    /**
     * The given content list replaces the whole cart contents as it is: no quantities are clamped
     * and no items are merged. The caller must pass every item that should stay in the cart.
     */
    override suspend fun updateCartProducts(
        cart: Cart,
        content: List<Content>,
    ): Result<Cart> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                val updateCart = Cart()
                updateCart.apply {
                    channel = fasciaConfigRepository.getChannelName()
                    contents = content
                }
                // A cart with a null ID makes the assertion throw, and the catch turns that into
                // UnKnownException.
                return@withContext updateCart(cart.ID!!, updateCart)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }

    /**
     * Here the offline check sits inside the try, and the elvis fallback is applied to the result
     * of withContext. The outcome is the same as in the other methods: an exception gives
     * UnKnownException. Any unsuccessful response gives FailedToFetchCart, and the error body is
     * not read.
     */
    override suspend fun getCart(cartId: String): Result<Cart> {
        return withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) return@withContext Result.Error(
                    NoNetworkException()
                )
                val response =
                    cartService.getCart(
                        cartId,
                        fasciaConfigRepository.getStoreName(),
                        fasciaConfigRepository.getChannelName()
                    )
                return@withContext if (response.isSuccessful) {
                    val cart = response.body()
                    if (cart != null) Result.Success(cart) else Result.Error(
                        FailedToFetchCart()
                    )
                } else {
                    Result.Error(FailedToFetchCart())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            }
        } ?: Result.Error(UnKnownException())
    }

    /**
     * Apply the discount code to the cart
     * @param cartId the id of cart
     * @param discountCode the discount code to be applied
     * @param appliedDiscountCodes previously applied discount codes, sent together with the new code
     * */
    override suspend fun applyDiscount(
        cartId: String,
        discountCode: String,
        appliedDiscountCodes: List<String>?,
    ): Result<Cart> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )

            try {
                // The codes already applied are sent again along with the new one. For example,
                // applied ["A"] and the new code "B" send ["A", "B"]. A null list sends only "B".
                val payload = DiscountCodes().apply {
                    val list = arrayListOf<String>()
                    appliedDiscountCodes?.let {
                        list.addAll(it)
                    }
                    // The new code is appended even if it is already in the applied list.
                    // Duplicates are sent to the server as they are.
                    list.add(discountCode)
                    discountCodes = list
                }
                val response = cartService.applyDiscountCode(
                    fasciaConfigRepository.getStoreName(),
                    cartId,
                    fasciaConfigRepository.getChannelName(),
                    payload
                )
                if (response.isSuccessful) {
                    val updatedCart = response.body()
                    return@withContext if (updatedCart != null) {
                        Result.Success(updatedCart)
                    } else {
                        Result.Error(FailedToApplyDiscount())
                    }
                } else {
                    // The error body is not parsed here, so every server failure, whatever its
                    // reason, becomes FailedToApplyDiscount.
                    Result.Error(FailedToApplyDiscount())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }

    /**
     * Asks for the delivery methods for a postcode. An empty or missing list is told apart from a
     * failed request, and an invalid postcode is told apart from other errors.
     */
    override suspend fun getDeliveryMethodsByPostcode(
        postcode: String,
        locale: String,
        cartId: String,
    ): Result<List<DeliveryMethod>> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                // The constant "stores" is passed as a fixed parameter in the same place as in
                // getDeliveryMethodsForCart, so both lookups ask for the same kind of options.
                val response = cartService.getDeliveryOptionsForPostCode(
                    fasciaConfigRepository.getStoreName(),
                    cartId,
                    locale,
                    DELIVERY_METHOD_CONTRACT_STORES,
                    postcode,
                    fasciaConfigRepository.getChannelName(),
                )
                return@withContext if (response.isSuccessful) {
                    val deliveryOptions = response.body()
                    if (deliveryOptions != null) {
                        val deliveryMethods = deliveryOptions.deliveryMethods
                        // A body whose method list is null or empty gives
                        // NoDeliveryMethodsException. A missing body gives
                        // ErrorInFetchingDeliveryMethods.
                        if (deliveryMethods?.isNotEmpty() == true) {
                            Result.Success(deliveryMethods)
                        } else {
                            Result.Error(NoDeliveryMethodsException())
                        }
                    } else {
                        Result.Error(ErrorInFetchingDeliveryMethods())
                    }
                } else {
                    val errorJson = response.errorBody()?.string()
                    // The error body is parsed as a PaymentError, and the parsed value is
                    // null-checked before use. This is why a missing error body reaches the
                    // general error and not a crash.
                    val errorRes = Gson().fromJson(errorJson, PaymentError::class.java)
                    // Only a 409 code together with either of the two delivery option internal
                    // codes counts as an invalid postcode. For example, 409 with a different
                    // internal code still gives ErrorInFetchingDeliveryMethods.
                    if (errorRes?.error?.code == ERROR_CODE_409 &&
                        (errorRes.error?.internalCode == INTERNAL_ERROR_DELIVERY_GET_OPTIONS_3 ||
                            errorRes.error?.internalCode == INTERNAL_ERROR_DELIVERY_GET_OPTIONS_2)
                    ) {
                        Result.Error(InvalidPostcodeException())
                    } else {
                        Result.Error(ErrorInFetchingDeliveryMethods())
                    }
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }

    /**
     * Looks up pick-up stores that match a free text query for the cart. A successful response
     * with no body and a failed response both give ErrorInFetchingPickUpStores.
     */
    override suspend fun getDeliveryStoresForPostcode(
        query: String,
        cartId: String,
    ): Result<PickUpStores> {
        return withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                val response =
                    cartService.getStoresForPostCode(
                        fasciaConfigRepository.getStoreName(),
                        cartId,
                        query,
                        fasciaConfigRepository.getChannelName()
                    )
                return@withContext if (response.isSuccessful) {
                    val stores = response.body()
                    if (stores != null) Result.Success(stores) else Result.Error(
                        ErrorInFetchingPickUpStores()
                    )
                } else {
                    Result.Error(ErrorInFetchingPickUpStores())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }
    }

    /**
     * Fetches delivery methods for the address already on the cart, so no postcode is sent. The
     * body mapping matches getDeliveryMethodsByPostcode.
     */
    override suspend fun getDeliveryMethodsForCart(
        cartId: String,
        countryLocale: String,
    ): Result<List<DeliveryMethod>> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                val response = cartService.getDeliveryOptionsForProposedAddress(
                    fasciaConfigRepository.getStoreName(),
                    cartId,
                    countryLocale,
                    DELIVERY_METHOD_CONTRACT_STORES,
                    fasciaConfigRepository.getChannelName(),
                )
                return@withContext if (response.isSuccessful) {
                    val deliveryOptions = response.body()
                    if (deliveryOptions != null) {
                        val deliveryMethods = deliveryOptions.deliveryMethods
                        if (deliveryMethods?.isNotEmpty() == true) {
                            Result.Success(deliveryMethods)
                        } else {
                            Result.Error(NoDeliveryMethodsException())
                        }
                    } else {
                        Result.Error(ErrorInFetchingDeliveryMethods())
                    }
                } else {
                    // This variant does not parse the error body, so an invalid address cannot
                    // come back as InvalidPostcodeException here.
                    Result.Error(ErrorInFetchingDeliveryMethods())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }

    /**
     * Sets the chosen delivery method on the cart. Date, time slot, store ID and note are
     * optional, and they go into the payload as given, including as nulls.
     */
    override suspend fun setDeliveryMethod(
        cartId: String,
        deliveryMethodId: String,
        date: String?,
        timeSlot: TimeSlot?,
        storeId: String?,
        deliveryNote: String?,
    ): Result<Cart> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                // The method details sit in a nested delivery object, while the note sits next to
                // it at the top level of the payload.
                val deliveryPayload = DeliveryMethodRequestBody(
                    deliveryMethodId = deliveryMethodId,
                    date = date,
                    timeSlot = timeSlot,
                    storeId = storeId
                )
                val payload = DeliveryPayLoad(
                    delivery = deliveryPayload,
                    deliveryNote = deliveryNote
                )
                val response = cartService.updateDeliveryMethod(
                    fasciaConfigRepository.getStoreName(),
                    cartId,
                    fasciaConfigRepository.getChannelName(),
                    payload
                )
                return@withContext if (response.isSuccessful) {
                    val cart = response.body()
                    if (cart != null) Result.Success(cart) else Result.Error(
                        FailedToSetDeliveryMethod()
                    )
                } else {
                    Result.Error(FailedToSetDeliveryMethod())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }

    /**
     * Lowers the quantity of one item or removes it, then sends the full edited contents with
     * updateCart. If the item is not found, the contents are sent unchanged.
     */
    override suspend fun removeProduct(
        cart: Cart,
        content: Content,
        quantityToRemove: Int,
    ): Result<Cart> =
        withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                val updateCart = Cart()
                updateCart.apply {
                    channel = fasciaConfigRepository.getChannelName()
                }
                // The edit is made on a copied list. The cart's own contents list is left as it
                // was, although the Content objects in it are shared.
                val contents = getContents(cart)
                removeOrReplaceProduct(content, contents, quantityToRemove)
                updateCart.apply {
                    this.contents = contents
                }
                // A cart with a null ID throws here, and the catch turns that into
                // UnKnownException.
                return@withContext updateCart(cart.ID!!, updateCart)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }

    // Removes the product from the contents, or lowers its quantity, also inside promotion groups
    private fun removeOrReplaceProduct(
        productToRemove: Content,
        contents: MutableList<Content>,
        quantity: Int,
    ) {
        // Walks the top-level items and handles only the first match. Matching uses Content
        // equality, and items of other types are skipped.
        for (product in contents) {
            // A promotion group holds its products in a nested list, so the match is searched one
            // level deeper and removed from that nested list.
            if (product.type == "PromotionGroup") {
                val cartProducts = product.products
                if (cartProducts != null) {
                    // now remove the "product" from inside the promo group we are checking now
                    for (productFromPromo in cartProducts) {
                        // Match productToRemove with the product inside the promotion
                        if (productFromPromo == productToRemove) {
                            (product.products as MutableList<Content>?)?.remove(productFromPromo)
                            // The remaining quantity is the item's quantity minus the amount to
                            // remove. For example, 3 - 1 = 2 keeps the item, while 2 - 2 = 0 or 1
                            // - 5 = -4 drops it.
                            val updatedQuantity = productToRemove.getQuantity() - quantity
                            if (updatedQuantity >= 1) {
                                // The item is added back at the end of the list, so a lowered item
                                // changes position. The object re-added is the caller's
                                // productToRemove, not the element that was removed.
                                productToRemove.setQuantity(updatedQuantity)
                                (product.products as MutableList<Content>?)?.add(productToRemove)
                            }
                            // Check if promotion is empty after removing the product
                            if (product.products.isNullOrEmpty()) {
                                // Remove the promotion from the list if it's empty
                                contents.remove(product)
                            }
                            // Returning right after the change ensures that no loop carries on
                            // over a list it has just changed. It also means that at most one
                            // entry is edited.
                            return
                        }
                    }
                }
            } else if (product.type == "CartProduct") {
                // A plain product matched at the top level is removed and may be added back at the
                // end of contents with its lowered quantity.
                if (product == productToRemove) {
                    contents.remove(product)
                    val updatedQuantity = productToRemove.getQuantity() - quantity
                    if (updatedQuantity >= 1) {
                        productToRemove.setQuantity(updatedQuantity)
                        contents.add(productToRemove)
                    }
                    return
                }
            }
        }
    }

    /**
     * Asks whether one delivery method is available for a postcode on this cart. Any failure,
     * including a successful response with no body, gives ErrorInCheckingDeliveryMethodCheck.
     */
    override suspend fun checkDeliveryMethodAvailability(
        cartId: String,
        deliveryMethodId: String,
        postcode: String,
    ): Result<DeliveryMethodAvailability> {
        return withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                val response = cartService.checkDeliveryMethodAvailability(
                    fasciaConfigRepository.getStoreName(),
                    cartId,
                    deliveryMethodId,
                    fasciaConfigRepository.getChannelName(),
                    postcode,
                )
                return@withContext if (response.isSuccessful) {
                    val availability = response.body()
                    if (availability != null) {
                        Result.Success(availability)
                    } else {
                        Result.Error(ErrorInCheckingDeliveryMethodCheck())
                    }
                } else {
                    Result.Error(ErrorInCheckingDeliveryMethodCheck())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }
    }

    /**
     * Links the customer, their addresses and the chosen delivery to the cart. The cart is
     * addressed by cartId in the URL, and the payload carries cartFullId as its own ID.
     */
    override suspend fun setCustomerToCart(
        cartId: String,
        cartFullId: String,
        delivery: Delivery?,
        customer: Customer,
        deliverySlot: DeliverySlot?,
    ): Result<Cart> {
        return withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                // Only IDs are sent: the customer ID and, when the customer has them, the billing
                // and delivery address IDs. A missing address leaves that field unset.
                val customerPayload = CartCustomerPayload().apply {
                    id = cartFullId
                    val customerRequest =
                        IdHolder()
                    customerRequest.id = customer.id
                    customer.billingAddress()?.let {
                        val billingAddressRequest =
                            IdHolder()
                        billingAddressRequest.id = it.id
                        billingAddress = billingAddressRequest
                    }
                    customer.deliveryAddress()?.let {
                        val deliveryAddressRequest =
                            IdHolder()
                        deliveryAddressRequest.id = it.id
                        deliveryAddress = deliveryAddressRequest
                    }
                    this.customer = customerRequest
                }

                val deliveryCart =
                    DeliverySetCustomer()
                var deliveryMethodId: String? = null
                // A delivery slot takes priority over the delivery. When both are given, the
                // method ID comes from the slot, and the delivery is used only for its store ID.
                if (deliverySlot != null) {
                    deliveryCart.date = deliverySlot.date
                    val cartDeliverySlot = DeliverySlot()
                    cartDeliverySlot.deliveryMethodId = deliverySlot.deliveryMethodId
                    // The nested slot takes its date from the time slot's start, while the outer
                    // delivery takes the slot's own date. A null time slot leaves the nested date
                    // null.
                    cartDeliverySlot.date = deliverySlot.timeSlot?.start
                    cartDeliverySlot.timeSlot = deliverySlot.timeSlot
                    deliveryCart.timeSlot = cartDeliverySlot
                    deliveryMethodId = deliverySlot.deliveryMethodId
                } else if (delivery != null) {
                    deliveryMethodId = delivery.deliveryMethodID
                }
                if (deliveryMethodId != null) {
                    deliveryCart.deliveryMethodID = deliveryMethodId
                }
                // The store ID is copied whenever the delivery has one, whichever source supplied
                // the method ID.
                if (delivery != null && delivery.storeID != null) {
                    deliveryCart.storeID = delivery.storeID
                }
                // The delivery object is always attached, even when no slot and no delivery were
                // given. In that case it is sent with no fields set.
                customerPayload.delivery = deliveryCart

                // Unlike the other service calls in this class, this one is not passed a channel.
                val response =
                    cartService.setCustomerToCart(
                        fasciaConfigRepository.getStoreName(),
                        cartId,
                        customerPayload
                    )
                return@withContext if (response.isSuccessful) {
                    val updatedCart = response.body()
                    if (updatedCart != null) {
                        Result.Success(updatedCart)
                    } else {
                        Result.Error(FailedToSetCustomerToCart())
                    }
                } else {
                    Result.Error(FailedToSetCustomerToCart())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }
    }

    /**
     * Clears the cart's delivery address by sending an empty reset body. Failures reuse
     * FailedToUpdateCart.
     */
    override suspend fun resetDeliveryAddress(cartId: String): Result<Cart> {
        return withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                val resetDeliveryAddressRequestBody = ResetDeliveryAddressRequestBody()
                val response = cartService.resetCartDeliveryAddress(
                    cartId,
                    fasciaConfigRepository.getStoreName(),
                    fasciaConfigRepository.getChannelName(),
                    resetDeliveryAddressRequestBody
                )
                return@withContext if (response.isSuccessful) {
                    val cart = response.body()
                    if (cart != null) {
                        Result.Success(cart)
                    } else {
                        Result.Error(FailedToUpdateCart())
                    }
                } else {
                    Result.Error(FailedToUpdateCart())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }
    }

    /**
     * Starts or checks a cart transfer for a transfer ID. When the server gives a cart ID, the
     * transferred cart is then loaded with getCart.
     */
    override suspend fun cartTransfer(transferId: String): Result<Cart> {
        return withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                val response =
                    cartService.cartTransfer(
                        storeName = fasciaConfigRepository.getStoreName(),
                        transferTarget = transferId,
                        channel = fasciaConfigRepository.getChannelName(),
                    )
                return@withContext if (response.isSuccessful) {
                    val cartTransfer = response.body()
                    if (cartTransfer != null) {
                        // Pending and Complete both load the cart by its ID, and a missing ID
                        // gives FailedToTransferCart. Error and Expired each have their own error,
                        // and any other status gives FailedToTransferCart.
                        when (cartTransfer.status) {
                            // The nested getCart call does its own offline check and error
                            // mapping, so its Result is returned as it is.
                            TRANSFER_STATUS_PENDING -> return@withContext cartTransfer.cartID?.let {
                                getCart(
                                    it
                                )
                            } ?: Result.Error(FailedToTransferCart())

                            TRANSFER_STATUS_COMPLETE -> return@withContext cartTransfer.cartID?.let {
                                getCart(
                                    it
                                )
                            } ?: Result.Error(FailedToTransferCart())

                            TRANSFER_STATUS_ERROR -> return@withContext Result.Error(
                                ErrorInCartTransfer()
                            )

                            TRANSFER_STATUS_EXPIRED -> return@withContext Result.Error(
                                ExpiredCartCannotTransfer()
                            )

                            else -> return@withContext Result.Error(FailedToTransferCart())
                        }
                    } else {
                        Result.Error(FailedToTransferCart())
                    }
                } else {
                    Result.Error(FailedToTransferCart())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }
    }

    override suspend fun completeCartTransfer(transferTarget: String): Result<Cart> {
        return withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                // The body is written as raw JSON. It sets the status to Complete and asks for a
                // channel transition to the current channel name, which is placed into the string
                // without escaping.
                val body = """
                    {"status":"$TRANSFER_STATUS_COMPLETE", "channelTransition": {
                    "required": true,
                    "channel":"${fasciaConfigRepository.getChannelName()}"
                    }}
                    """.trimIndent()
                val response =
                    cartService.cartTransferUpdate(
                        storeName = fasciaConfigRepository.getStoreName(),
                        transferTarget = transferTarget,
                        payload = body,
                        channel = fasciaConfigRepository.getChannelName(),
                    )
                return@withContext if (response.isSuccessful) {
                    val cartTransfer = response.body()
                    if (cartTransfer != null) {
                        // Only a Complete status with a cart ID leads to loading the cart. Any
                        // other status, or a missing ID, gives FailedToCompleteCartTransfer.
                        when (cartTransfer.status) {
                            TRANSFER_STATUS_COMPLETE -> return@withContext cartTransfer.cartID?.let {
                                getCart(
                                    it
                                )
                            } ?: Result.Error(FailedToCompleteCartTransfer())

                            else -> return@withContext Result.Error(FailedToCompleteCartTransfer())
                        }
                    } else {
                        Result.Error(FailedToCompleteCartTransfer())
                    }
                } else {
                    Result.Error(FailedToCompleteCartTransfer())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }
    }

    /**
     * Cancels a transfer by setting its status through the same update call that
     * completeCartTransfer uses.
     */
    override suspend fun cancelCartTransfer(transferTarget: String): Result<Boolean> {
        return withContext(dispatcher) {
            if (!networkStatus.isOnline()) return@withContext Result.Error(
                NoNetworkException()
            )
            try {
                // This payload carries only the status, with no channel transition.
                val body = "{\"status\":\"Cancelled\"}"
                val response =
                    cartService.cartTransferUpdate(
                        storeName = fasciaConfigRepository.getStoreName(),
                        transferTarget = transferTarget,
                        payload = body,
                        channel = fasciaConfigRepository.getChannelName(),
                    )
                return@withContext if (response.isSuccessful) {
                    val cartTransfer = response.body()
                    if (cartTransfer != null) {
                        // Any non-null body counts as a successful cancel. The status in the
                        // response is not checked.
                        Result.Success(true)
                    } else {
                        Result.Error(FailedToCancelCartTransfer())
                    }
                } else {
                    Result.Error(FailedToCancelCartTransfer())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                null
            } ?: Result.Error(UnKnownException())
        }
    }

    /**
     * Fixed request values, the server error codes that are given their own errors, and the
     * transfer status strings compared in cartTransfer.
     */
    companion object {
        private const val DELIVERY_METHOD_CONTRACT_STORES = "stores"
        /**
         * This is compared with the code inside the parsed error body, not with the HTTP status of
         * the response.
         */
        private const val ERROR_CODE_409 = 409
        private const val INTERNAL_ERROR_DELIVERY_GET_OPTIONS_3 = "CART_DELIVERY_OPTIONS_GET_3"
        private const val INTERNAL_ERROR_DELIVERY_GET_OPTIONS_2 = "CART_DELIVERY_OPTIONS_GET_2"
        private const val INTERNAL_ERROR_MAX_CART_VALUE_REACHED = "CART_POST_20" // Cart max value
        /**
         * This is the lowest quantity buildProduct will send for a new line item.
         */
        private const val PRODUCT_QUANTITY_ONE = 1
        private const val TRANSFER_STATUS_PENDING = "Pending"
        private const val TRANSFER_STATUS_COMPLETE = "Complete"
        private const val TRANSFER_STATUS_EXPIRED = "Expired"
        private const val TRANSFER_STATUS_ERROR = "Error"
    }
}
