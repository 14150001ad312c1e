/*
 * Builds and sends Rendavo recommendation requests and tracking events, and turns each outcome
 * into a Result. Basket and product page recommendation fetches, and end-cap click and impression
 * logs, build a RendavoRequestPayload of RendavoEvent objects and post it through
 * sendRendavoEvent. Product views, add-to-cart and orders build a RendavoRequest of Event objects
 * and post it through getDecisionRequest via sendRendavoTrackingEvent. Channel id and endpoint URL
 * are read from fasciaConfigRepository on each request, so a config change applies to the next
 * call. Each public method checks the network once before building anything.
 */
package com.vallario.data.repositories.rendavo

import com.vallario.data.api.services.RendavoService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.CartLine
import com.vallario.domain.entities.rendavo.EndCapClick
import com.vallario.domain.entities.rendavo.EndCapImpression
import com.vallario.domain.entities.rendavo.Event
import com.vallario.domain.entities.rendavo.RendavoEvent
import com.vallario.domain.entities.rendavo.RendavoEventType
import com.vallario.domain.entities.rendavo.RendavoPageType
import com.vallario.domain.entities.rendavo.RendavoProduct
import com.vallario.domain.entities.rendavo.RendavoRequest
import com.vallario.domain.entities.rendavo.RendavoRequestPayload
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.entities.rendavo.RendavoUrl
import com.vallario.domain.entities.rendavo.Product
import com.vallario.domain.entities.rendavo.PurchaseLine
import com.vallario.domain.exception.ErrorInRendavoTracking
import com.vallario.domain.exception.FailedToFetchRecommendations
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.NoRecommendations
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.repositories.FasciaConfigRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data source for Rendavo recommendation and tracking calls. Every public method returns a Result
 * instead of throwing. When offline it gives NoNetworkException without making a request. Any
 * exception while building or sending gives UnKnownException after the stack trace is printed.
 * Network work runs on dispatcher, which is Dispatchers.IO unless another one is passed in.
 */
class RendavoDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val rendavoService: RendavoService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : RendavoDataSource {

    /**
     * Fixed identifiers placed into outgoing events; the request id and action id go into the
     * payloads built below exactly as written.
     */
    companion object {
        private const val DECISION_REQUEST_ID = "0001"
        private const val CAROUSEL_REQUEST_ID = "0001"
        /**
         * Used as the action id for both end-cap clicks and end-cap impressions.
         */
        private const val END_CAP_IMPRESSIONS_ACTION_ID = "1001"
        private const val DECISION_REQUEST_EVENT = "rendavo:decision:DecisionRequest"
        private const val TYPE_CAROUSEL = "CAROUSEL"
        private const val PRODUCT_DETAIL_VIEW_EVENT = "rendavo:context:ProductDetailView"
        private const val PAGE_VIEW_EVENT = "rendavo:context:PageView"
        private const val PAGE_TYPE_BANNER = "banner"
        private const val HOME_PAGE_TITLE = "Home"
        private const val IP_ADDRESS_EVENT = "rendavo:context:IpAddress"
        private const val USER_AGENT_EVENT = "rendavo:context:UserAgent"
        private const val ADD_TO_CART_EVENT = "rendavo:context:Cart"
        private const val PURCHASE_EVENT = "rendavo:context:Purchase"
    }

    /**
     * Builds a three-event basket payload in this order: decision request, basket page view, user
     * agent. Reporting is switched off on the decision request, userId becomes the payload's user,
     * and the channel id is read from config at call time.
     */
    private fun getPayloadForBasket(userId: String, userAgent: String): RendavoRequestPayload {
        val events = mutableListOf<RendavoEvent>()

        events.add(RendavoEvent.Builder()
            .addEventType(RendavoEventType.DecisionRequest)
            .addRequestId(DECISION_REQUEST_ID)
            .addIncludeReporting(false)
            .build())

        events.add(RendavoEvent.Builder()
            .addEventType(RendavoEventType.PageView)
            .addPageType(RendavoPageType.basket)
            .addUrl(RendavoUrl.basket)
            .build())

        events.add(RendavoEvent.Builder()
            .addEventType(RendavoEventType.UserAgent)
            .addUserAgent(userAgent)
            .build())

        return RendavoRequestPayload(
            userId,
            events,
            fasciaConfigRepository.getRendavoChannelId()
        )
    }

    /**
     * Builds a four-event product page payload: a product detail view holding one RendavoProduct
     * for plu, a PDP page view, a decision request with reporting off, then the user agent. Unlike
     * the basket payload, the decision request comes after the view events here.
     */
    private fun getPayloadForPDP(userId: String, plu: String, userAgent: String): RendavoRequestPayload {
        val events = mutableListOf<RendavoEvent>()
        val products = mutableListOf<RendavoProduct>()
        products.add(RendavoProduct(plu))

        events.add(
            RendavoEvent.Builder()
                .addEventType(RendavoEventType.ProductDetailView)
                .addProducts(products)
                .build()
        )
        events.add(RendavoEvent.Builder()
            .addEventType(RendavoEventType.PageView)
            .addPageType(RendavoPageType.PDP)
            .addUrl(RendavoUrl.PDP)
            .build())

        events.add(RendavoEvent.Builder()
            .addIncludeReporting(false)
            .addEventType(RendavoEventType.DecisionRequest)
            .addRequestId(DECISION_REQUEST_ID)
            .build())

        events.add(RendavoEvent.Builder()
            .addEventType(RendavoEventType.UserAgent)
            .addUserAgent(userAgent)
            .build())

        return RendavoRequestPayload(
            userId,
            events,
            fasciaConfigRepository.getRendavoChannelId()
        )
    }

    /**
     * Shared sender for end-cap click and impression logs. It wraps the single event in a payload
     * and posts it on the recommendation endpoint, so its failures reuse the recommendation error
     * types.
     */
    private suspend fun logRecommendedProduct(
        event: RendavoEvent,
        userId: String,
    ): Result<Boolean> = withContext(dispatcher) {
        if (networkStatus.isOnline())
            try {
                val payload = RendavoRequestPayload(
                    userId,
                    listOf(event),
                    fasciaConfigRepository.getRendavoChannelId()
                )
                val response = rendavoService.sendRendavoEvent(fasciaConfigRepository.getRendavoUrl(), payload)
                if (response.isSuccessful) {
                    // The body's content is dropped; only whether a body is present decides
                    // between Success(true) and NoRecommendations.
                    response.body()?.let {
                        return@withContext Result.Success(true)
                    } ?: return@withContext Result.Error(NoRecommendations())
                } else {
                    return@withContext Result.Error(FailedToFetchRecommendations())
                }
            } catch (t: Exception) {
                // The printed stack trace is the only record of the cause, because the returned
                // UnKnownException is built with no arguments.
                t.printStackTrace()
                return@withContext Result.Error(UnKnownException())
            }
        else
            return@withContext Result.Error(NoNetworkException())
    }

    /**
     * This has no dispatcher switch, network check or try block of its own. Callers run it inside
     * withContext and catch what the service throws. A non-2xx answer and an empty body both map
     * to ErrorInRendavoTracking.
     */
    private suspend fun sendRendavoTrackingEvent(
        deviceId: String,
        events: MutableList<Event>,
    ): Result<RendavoResponse> {
        // Callers pass their userId here as deviceId; for example, productViewed passes its userId
        // straight through.
        val requestBody = RendavoRequest()
        requestBody.setDeviceId(deviceId)
        requestBody.setChannel(fasciaConfigRepository.getRendavoChannelId())
        requestBody.setEvents(events)

        // Tracking goes through getDecisionRequest rather than sendRendavoEvent, but uses the same
        // config URL.
        val response = rendavoService.getDecisionRequest(
            fasciaConfigRepository.getRendavoUrl(),
            requestBody
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return Result.Success(it)
            } ?: return Result.Error(ErrorInRendavoTracking())
        } else {
                return Result.Error(ErrorInRendavoTracking())
        }
    }

    /**
     * Fetches basket recommendations. Offline gives NoNetworkException, a non-2xx reply gives
     * FailedToFetchRecommendations, a 2xx reply with a null body gives NoRecommendations, and a
     * 2xx reply with a body gives Success with the parsed RendavoResponse.
     */
    override suspend fun getBasketRecommendProducts(
        userId: String,
        userAgent: String
    ): Result<RendavoResponse> = withContext(dispatcher) {
        if (networkStatus.isOnline())
            try {
                val payload = getPayloadForBasket(userId, userAgent)
                val response = rendavoService.sendRendavoEvent(fasciaConfigRepository.getRendavoUrl(), payload)
                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Error(NoRecommendations())
                } else {
                    return@withContext Result.Error(FailedToFetchRecommendations())
                }
            } catch (t: Exception) {
                t.printStackTrace()
                return@withContext Result.Error(UnKnownException())
            }
        else
            return@withContext Result.Error(NoNetworkException())
    }

    /**
     * Follows the same flow and error mapping as the basket fetch, using the PDP payload that
     * names plu as the viewed product.
     */
    override suspend fun getPDPRecommendedProducts(
        userId: String,
        plu: String,
        userAgent: String
    ): Result<RendavoResponse> = withContext(dispatcher){
        if (networkStatus.isOnline())
            try {
                val payload = getPayloadForPDP(userId, plu, userAgent)

                val response = rendavoService.sendRendavoEvent(fasciaConfigRepository.getRendavoUrl(), payload)

                if (response.isSuccessful) {
                    response.body()?.let {
                        return@withContext Result.Success(it)
                    } ?: return@withContext Result.Error(NoRecommendations())
                } else {
                    return@withContext Result.Error(FailedToFetchRecommendations())
                }
            } catch (t: Exception) {
                t.printStackTrace()
                return@withContext Result.Error(UnKnownException())
            }
        else
            return@withContext Result.Error(NoNetworkException())
    }

    override suspend fun logRecommendedProductClick(
        product: Product,
        userId: String
    ): Result<Boolean> {
        // Logs a click on one product as a one-element EndCapClick list; results map as in
        // logRecommendedProduct.
        val event = RendavoEvent.Builder()
            .addEventType(RendavoEventType.EndCapClicks)
            .addEndCapClicks(listOf(EndCapClick(actionId = END_CAP_IMPRESSIONS_ACTION_ID, products = listOf(product))))
            .build()
        return logRecommendedProduct(event, userId)
    }

    override suspend fun logRecommendedProductImpression(
        products: List<Product>,
        userId: String
    ): Result<Boolean> {
        // Puts all shown products into a single EndCapImpression. An empty products list is not
        // checked here and is still sent.
        val event = RendavoEvent.Builder()
            .addEventType(RendavoEventType.EndCapImpressions)
            .addEndCapImpressions(listOf(EndCapImpression(actionId = END_CAP_IMPRESSIONS_ACTION_ID, products = products)))
            .build()
        return logRecommendedProduct(event, userId)
    }

    /**
     * Unlike the recommendation calls, the event type here is set from a string constant rather
     * than from RendavoEventType, and plu becomes the only Product.
     */
    override suspend fun productViewed(plu: String, userId: String): Result<RendavoResponse> = withContext(dispatcher){
        if (networkStatus.isOnline())
            try {
                val events = mutableListOf<Event>()
                val event = Event()
                event.setEventType(PRODUCT_DETAIL_VIEW_EVENT)
                val products = mutableListOf<Product>()
                products.add(Product(plu))
                event.setProducts(products)
                events.add(event)

                // The tracking Result is returned as it is, so a failed request surfaces as
                // ErrorInRendavoTracking, not FailedToFetchRecommendations.
                sendRendavoTrackingEvent(userId, events)
            } catch (t: Exception) {
                t.printStackTrace()
                Result.Error(UnKnownException())
            }
        else
            Result.Error(NoNetworkException())
    }

    override suspend fun trackAddToCart(
        userId: String,
        sku: String,
        quantity: String,
        price: String,
        currency: String
    ): Result<RendavoResponse> = withContext(dispatcher){
        if (networkStatus.isOnline())
            try {
                val events = mutableListOf<Event>()
                val event = Event()
                event.setEventType(ADD_TO_CART_EVENT)
                val cartLines = mutableListOf<CartLine>()
                val cartLine = CartLine()
                // The sku argument is stored as the cart line's pid.
                cartLine.setPid(sku)
                cartLine.setSku("")
                // Price and currency are passed through as the caller gave them, without parsing.
                cartLine.setValue(price)
                // toInt turns "3" into 3, but throws NumberFormatException for text such as "2x".
                // The catch below turns that into UnKnownException before any request is sent.
                cartLine.setQuantity(quantity.toInt())
                cartLine.setCurrency(currency)
                cartLines.add(cartLine)
                event.setCartLines(cartLines)
                events.add(event)
                // The tracking Result is the value of the try expression, so withContext returns
                // it unchanged.
                sendRendavoTrackingEvent(userId, events)
            } catch (t: Exception) {
                t.printStackTrace()
                Result.Error(UnKnownException())
            }
        else
            Result.Error(NoNetworkException())
    }

    /**
     * Sends one purchase event that carries orderId and the caller's purchaseLines unchanged. An
     * empty list is not rejected here and is still posted.
     */
    override suspend fun trackOrder(
        orderId: String,
        userId: String,
        purchaseLines: List<PurchaseLine>
    ): Result<RendavoResponse> = withContext(dispatcher) {
        if (networkStatus.isOnline())
            try {
                val events1 = mutableListOf<Event>()
                val event1 = Event()
                event1.setEventType(PURCHASE_EVENT)
                event1.setPurchaseId(orderId)
                event1.setPurchaseLines(purchaseLines)
                events1.add(event1)
                // As in the other tracking calls, a non-2xx reply or a missing body comes back as
                // ErrorInRendavoTracking from the helper, not as a recommendation error.
                sendRendavoTrackingEvent(userId, events1)

            } catch (t: Exception) {
                t.printStackTrace()
                Result.Error(UnKnownException())
            }
        else
            Result.Error(NoNetworkException())
    }
}
