/*
 * Fetches orders, order lists and tracking status from a remote orders service and turns each HTTP
 * response into a Result. Each public method first checks connectivity and returns
 * NoNetworkException when offline. Otherwise it reads the store name from the fascia config
 * repository, and also the channel name for customer calls, then calls the matching OrdersService
 * endpoint. A successful response with a non-null body becomes Result.Success, and anything else
 * becomes a domain-specific error. Exceptions raised inside the try blocks are printed and
 * reported as UnKnownException, and every method except getOrders switches to the injected
 * dispatcher, which defaults to Dispatchers.IO.
 */
package com.vallario.data.repositories.order

import com.vallario.data.api.services.OrdersService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.order.Orders
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.order.FailedToGetOrders
import com.vallario.domain.exception.order.FailedToGetTrackingStatus
import com.vallario.domain.exception.order.GuestTrackingDenied
import com.vallario.domain.exception.order.NoOrdersFound
import com.vallario.domain.exception.order.UnableToFindOrder
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only the dispatcher has a default value; the config repository, network status and service must
 * always be supplied by the caller.
 */
class OrdersDataSourceDefault(
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val networkStatus: NetworkStatus,
    private val ordersService: OrdersService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OrdersDataSource {

    /**
     * Looks up a guest order using the order id, email and postcode, without a customer id or
     * channel name.
     */
    override suspend fun getOrderDetailsForGuest(
        orderId: String,
        email: String,
        postcode: String
    ): Result<Order> = withContext(dispatcher) {
        try {
            if (!networkStatus.isOnline()) {
                Result.Error(NoNetworkException())
            } else {
                // The order id travels twice: once as its own service argument and once inside
                // this query map, next to email and postcode.
                val junoUrlQuery = HashMap<String, String>()
                junoUrlQuery[ORDER_ID] = orderId
                junoUrlQuery[EMAIL] = email
                junoUrlQuery[POSTCODE] = postcode
                val storeName = fasciaConfigRepository.getStoreName()
                val response = ordersService.getGuestOrder(storeName, orderId, junoUrlQuery)
                // A 2xx response with a null body is treated the same as a non-403 failure, so
                // both surface as UnableToFindOrder.
                if (response.isSuccessful) {
                    val order = response.body()
                    if (order != null) {
                        Result.Success(order)
                    } else {
                        Result.Error(UnableToFindOrder())
                    }
                } else if (response.code() == ERROR_CODE_403) {
                    Result.Error(GuestTrackingDenied())
                } else {
                    Result.Error(UnableToFindOrder())
                }
            }
        } catch (e: Exception) {
            // The try also covers the connectivity check and the config lookups, so a failure in
            // any of them ends here as UnKnownException.
            e.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Fetches a signed-in customer's order; unlike the guest path, it has no special case for
     * status codes.
     */
    override suspend fun getOrderForCustomer(customerId: String, orderId: String): Result<Order> = withContext(dispatcher) {
        try {
            if (!networkStatus.isOnline()) {
                Result.Error(NoNetworkException())
            } else {
                val storeName = fasciaConfigRepository.getStoreName()
                val channelName = fasciaConfigRepository.getChannelName()
                val response = ordersService.getOrderById(
                    storeName,
                    customerId,
                    orderId,
                    channelName
                )
                // A non-2xx status and an empty body both map to UnableToFindOrder, so callers
                // cannot tell these two cases apart.
                if (response.isSuccessful) {
                    val order = response.body()
                    if (order != null) {
                        Result.Success(order)
                    } else {
                        Result.Error(UnableToFindOrder())
                    }
                } else {
                    Result.Error(UnableToFindOrder())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Unlike the other methods, this one is not wrapped in withContext, so the service call runs
     * in the caller's coroutine context. The page value is passed through unchanged.
     */
    override suspend fun getOrders(customerId: String, page: Int): Result<List<Order>> {
        return try {
            if (!networkStatus.isOnline()) {
                Result.Error(NoNetworkException())
            } else {
                val storeName = fasciaConfigRepository.getStoreName()
                val channelName = fasciaConfigRepository.getChannelName()
                val response = ordersService.getOrders(
                    storeName,
                    customerId,
                    channelName,
                    page
                )

                if (response.isSuccessful) {
                    val orders = response.body()

                    // The checks run in order: a missing body gives FailedToGetOrders, and
                    // totalFound of 0 gives NoOrdersFound even if a list is present. Only after
                    // that does a null list give UnableToFindOrder. For example, a body with
                    // totalFound 0 and an empty list yields NoOrdersFound, not
                    // Success(emptyList()). The non-null assertion below relies on the null check
                    // on the line before it.
                    when {
                        orders == null -> Result.Error(FailedToGetOrders())
                        orders.totalFound == 0 -> Result.Error(NoOrdersFound())
                        orders.orders == null -> Result.Error(UnableToFindOrder())
                        else -> Result.Success(orders.orders!!)
                    }
                } else {
                    Result.Error(FailedToGetOrders())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * Returns the whole Orders body rather than unwrapping its list, and does not check
     * totalFound, so an empty result still counts as Success.
     */
    override suspend fun getOrdersDeliveredToStore(customerId: String, storeId: String): Result<Orders> = withContext(dispatcher) {
        try {
            if (!networkStatus.isOnline()) {
                Result.Error(NoNetworkException())
            } else {
                val storeName = fasciaConfigRepository.getStoreName()
                val channelName = fasciaConfigRepository.getChannelName()
                val response = ordersService.getOrdersDeliveredToStore(
                    storeName,
                    customerId,
                    storeId,
                    channelName
                )
                if (response.isSuccessful) {
                    val orders = response.body()
                    if (orders != null) {
                        Result.Success(orders)
                    } else {
                        Result.Error(FailedToGetOrders())
                    }
                } else {
                    Result.Error(FailedToGetOrders())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    /**
     * The parameters arrive as orderId then customerId, but the service takes customerId before
     * orderId.
     */
    override suspend fun getTrackingStatusForCustomerOrder(orderId: String, customerId: String): Result<TrackingStatus> = withContext(dispatcher) {
        try {
            if (!networkStatus.isOnline()) {
                Result.Error(NoNetworkException())
            } else {
                val storeName = fasciaConfigRepository.getStoreName()
                val channelName = fasciaConfigRepository.getChannelName()
                val response =
                    ordersService.getOrderTrackingStatus(
                        storeName,
                        customerId,
                        orderId,
                        channelName
                    )
                // Both a non-2xx status and a null body map to FailedToGetTrackingStatus.
                if (response.isSuccessful) {
                    val trackingStatus = response.body()
                    if (trackingStatus != null) {
                        Result.Success(trackingStatus)
                    } else {
                        Result.Error(FailedToGetTrackingStatus())
                    }
                } else {
                    Result.Error(FailedToGetTrackingStatus())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(UnKnownException())
        }
    }

    override suspend fun getTrackingStatusForGuestOrder(
        orderId: String,
        email: String,
        postcode: String
    ): Result<TrackingStatus> = withContext(dispatcher) {
        // Here the connectivity check sits outside the try, so an exception from isOnline reaches
        // the caller instead of becoming UnKnownException.
        if (!networkStatus.isOnline()) {
            Result.Error(NoNetworkException())
        } else {
            try {
                val junoUrlQuery = HashMap<String, String>()
                junoUrlQuery[ORDER_ID] = orderId
                junoUrlQuery[EMAIL] = email
                junoUrlQuery[POSTCODE] = postcode
                val storeName = fasciaConfigRepository.getStoreName()
                // Sends the same three query parameters as getOrderDetailsForGuest, but a 403 gets
                // no special handling and ends as FailedToGetTrackingStatus.
                val response = ordersService.getGuestOrderTrackingStatus(storeName, orderId, junoUrlQuery)
                if (response.isSuccessful) {
                    val trackingStatus = response.body()
                    if (trackingStatus != null) {
                        Result.Success(trackingStatus)
                    } else {
                        Result.Error(FailedToGetTrackingStatus())
                    }
                } else {
                    Result.Error(FailedToGetTrackingStatus())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }

    /**
     * These keys name the query parameters for both guest calls, and the status code is compared
     * only in getOrderDetailsForGuest.
     */
    companion object {
        private const val ORDER_ID = "orderID"
        private const val EMAIL = "email"
        private const val POSTCODE = "postcode"
        private const val ERROR_CODE_403 = 403
    }
}
