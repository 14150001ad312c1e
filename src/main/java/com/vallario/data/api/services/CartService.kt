/*
 * Declares the Retrofit calls for cart reads and updates, cart transfers, delivery options and
 * pick-up stores. Several methods PUT to the same cart URL and differ only in body type, so the
 * server acts on whichever fields the payload carries. Each call returns a Retrofit Response, so
 * HTTP error codes reach callers as values rather than exceptions, and nullable body types mean a
 * successful call can still carry no cart.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.CartTransfer
import com.vallario.domain.entities.cart.DeliveryMethodAvailability
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores
import com.vallario.domain.entities.cart.delivery.DeliveryMethodResponse
import com.vallario.domain.entities.cart.request.CartCustomerPayload
import com.vallario.domain.entities.cart.request.DeliveryPayLoad
import com.vallario.domain.entities.cart.request.DiscountCodes
import com.vallario.domain.entities.cart.request.ResetDeliveryAddressRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartService {

    /**
     * Path parameters are bound by name, so their order in each signature does not matter.
     */
    @GET("/stores/{storeName}/carts/{cartId}")
    suspend fun getCart(
        @Path("cartId") cartId: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
    ): Response<Cart?>

    /**
     * First of five methods that PUT to this cart URL; this one sends only a delivery-address
     * reset body.
     */
    @PUT("/stores/{storeName}/carts/{cartId}")
    suspend fun resetCartDeliveryAddress(
        @Path("cartId") cartId: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
        @Body body: ResetDeliveryAddressRequestBody
    ): Response<Cart?>

    @PUT("/stores/{storeName}/carts/{cartId}")
    suspend fun updateDeliveryMethod(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Query("channel") channel: String,
        @Body payload: DeliveryPayLoad,
    ): Response<Cart>

    /**
     * Creates a cart from a full Cart object; updateCart below sends the same type to the existing
     * cart's URL.
     */
    @POST("/stores/{storeName}/carts")
    suspend fun createCart(
        @Path("storeName")storeName: String,
        @Query("channel")channel: String,
        @Body cart: Cart,
    ): Response<Cart>

    @PUT("/stores/{storeName}/carts/{cartId}")
    suspend fun updateCart(
        @Path("cartId") cartId: String,
        @Path("storeName") storeName: String,
        @Query("channel") channel: String,
        @Body cart: Cart,
    ): Response<Cart>

    /**
     * The payload is passed as a prebuilt string, and the header declares the body as JSON.
     */
    @Headers("Content-Type: application/json")
    @PUT("/stores/{storeName}/cartTransfers/{transferTarget}")
    suspend fun cartTransferUpdate(
        @Path("storeName") storeName: String,
        @Path("transferTarget") transferTarget: String,
        @Body payload: String,
        @Query("channel") channel: String,
    ): Response<CartTransfer>

    /**
     * Checks one delivery method of the cart against a postcode; a null body is allowed.
     */
    @GET("/stores/{storeName}/carts/{cartId}/deliveryMethods/{deliveryMethodId}/deliveryAvailabilityCheck")
    suspend fun checkDeliveryMethodAvailability(
        @Path("storeName") storeName: String,
        @Path("cartId") cartId: String,
        @Path("deliveryMethodId") deliveryMethodId: String,
        @Query("channel") channel: String,
        @Query("postcode") postCode: String,
    ): Response<DeliveryMethodAvailability?>

    /**
     * Unlike the other cart updates, this PUT sends no channel query parameter.
     */
    @PUT("/stores/{storeName}/carts/{cartId}")
    suspend fun setCustomerToCart(
        @Path("storeName")storeName: String,
        @Path("cartId")cartId: String,
        @Body payload: CartCustomerPayload
    ): Response<Cart?>

    /**
     * Same URL as getDeliveryOptionsForProposedAddress; this variant adds the postcode as the q
     * parameter.
     */
    @GET("/stores/{storeName}/carts/{cartId}/deliveryOptionsForProposedAddress")
    suspend fun getDeliveryOptionsForPostCode(
        @Path("storeName")storeName: String,
        @Path("cartId")cartId: String,
        @Query("deliverylocale")deliveryLocale: String,
        @Query("contract")contract: String,
        @Query("q")postCode: String,
        @Query("channel")channel: String
    ): Response<DeliveryMethodResponse>

    @GET("/stores/{storeName}/carts/{cartId}/deliveryOptionsForProposedAddress")
    suspend fun getDeliveryOptionsForProposedAddress(
        @Path("storeName")storeName: String,
        @Path("cartId")cartId: String,
        @Query("deliverylocale")deliveryLocale: String,
        @Query("contract")contract: String,
        @Query("channel")channel: String
    ): Response<DeliveryMethodResponse>

    /**
     * Shares the cart PUT URL; the discount codes body is declared nullable.
     */
    @PUT("/stores/{storeName}/carts/{cartId}")
    suspend fun applyDiscountCode(
        @Path("storeName")storeName: String,
        @Path("cartId")cartId: String,
        @Query("channel")channel: String,
        @Body discountCodes: DiscountCodes?
    ):Response<Cart>

    /**
     * Reads the transfer at the same transferTarget URL that cartTransferUpdate writes to.
     */
    @GET("/stores/{storeName}/cartTransfers/{transferTarget}")
    suspend fun cartTransfer(
        @Path("storeName") storeName: String,
        @Path("transferTarget") transferTarget: String,
        @Query("channel") channel: String,
    ): Response<CartTransfer>

    /**
     * Looks up pick-up store locations near a postcode for the given cart.
     */
    @GET("/stores/{storeName}/carts/{cartId}/delivery/storelocations")
    suspend fun getStoresForPostCode(
        @Path("storeName")storeName: String,
        @Path("cartId")cartId: String,
        @Query("query")postCode: String,
        @Query("channel")channel: String
    ): Response<PickUpStores>

}
