/*
 * Fetches and redeems gift cards over the network on the injected IO dispatcher, and reports every
 * outcome as a Result instead of throwing. Each call checks connectivity first. It then reads the
 * store and channel names from the fascia config and passes them, with the caller's arguments, to
 * GiftCardService. A 2xx response with a body becomes Success. A missing body, a failed status,
 * being offline and a thrown exception each map to their own domain error. Redeem also tries to
 * build its failure from the server's error body.
 */
package com.vallario.data.repositories.giftcard

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.vallario.data.api.services.GiftCardService
import com.vallario.data.common.NetworkStatus
import com.vallario.data.di.CoroutineDispatcherModule
import com.vallario.domain.common.Result
import com.vallario.domain.entities.giftcard.GiftCard
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.giftcard.GiftCardPayload
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.giftcard.FailedToGetGiftCard
import com.vallario.domain.exception.giftcard.FailedToRedeemGiftCard
import com.vallario.domain.exception.giftcard.NoGiftCardParent
import com.vallario.domain.exception.giftcard.NoGiftCards
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GiftCardDataSourceDefault(

    private val giftCardService: GiftCardService,

    private val networkStatus: NetworkStatus,

    private val fasciaConfigRepository: FasciaConfigRepository,

    @CoroutineDispatcherModule.IoDispatcher private val dispatcher: CoroutineDispatcher,
) : GiftCardDataSource {

    override suspend fun getGiftCard(giftCardId: String, giftCardPin: String): Result<GiftCard> {
        // The config lookups and the network round trip run on the IO dispatcher, so callers can
        // invoke this from the main thread.
        return withContext(dispatcher) {
            try {
                // When offline, no config is read and no request is sent; the result is
                // NoNetworkException.
                if (networkStatus.isOnline()) {

                    val storeName = fasciaConfigRepository.getStoreName()
                    val channelName = fasciaConfigRepository.getChannelName()


                    val response = giftCardService.getGiftCard(
                        storeName = storeName,
                        giftcardID = giftCardId,
                        channel = channelName,
                        cardPin = giftCardPin
                    )

                    return@withContext if (response.isSuccessful) {

                        // A 2xx response with an empty body is reported as NoGiftCards, so a
                        // Success here always holds a non-null card.
                        response.body()?.let {
                            Result.Success(it)
                        } ?: Result.Error(NoGiftCards())

                    } else {
                        // Every failed status becomes FailedToGetGiftCard, and the status code
                        // itself is not kept.
                        Result.Error(FailedToGetGiftCard())
                    }

                } else {
                    Result.Error(NoNetworkException())
                }
            } catch (e: Exception) {
                // Anything thrown inside, including config or service failures, is turned into
                // UnKnownException.
                e.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }

    override suspend fun redeemGiftCard(cartId: String, giftCardPayload : GiftCardPayload): Result<GiftCardParent> {
        return withContext(dispatcher) {
            try {
                if (networkStatus.isOnline()) {

                    val storeName = fasciaConfigRepository.getStoreName()
                    val channelName = fasciaConfigRepository.getChannelName()

                    val response = giftCardService.putGiftCard(
                        storeName = storeName,
                        cartId = cartId,
                        channel = channelName,
                        payload = giftCardPayload
                    )

                    return@withContext if (response.isSuccessful) {

                        // Uses the same empty-body rule as getGiftCard, but reports
                        // NoGiftCardParent.
                        response.body()?.let {
                            Result.Success(it)
                        } ?: Result.Error(NoGiftCardParent())

                    } else {

                        // The error body JSON is mapped by Gson straight onto
                        // FailedToRedeemGiftCard, so the returned error can carry the server's own
                        // fields.
                        var error: FailedToRedeemGiftCard?

                        try {
                            val gson = Gson()
                            error = gson.fromJson(
                                response.errorBody()?.string(),
                                FailedToRedeemGiftCard::class.java
                            )
                        }catch (e : JsonParseException){
                            // Malformed JSON falls back to a default FailedToRedeemGiftCard. Other
                            // exceptions raised while reading the body reach the outer catch.
                            error = FailedToRedeemGiftCard()
                        }

                        Result.Error(error!!)
                    }

                } else {
                    Result.Error(NoNetworkException())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(UnKnownException())
            }
        }
    }
}
