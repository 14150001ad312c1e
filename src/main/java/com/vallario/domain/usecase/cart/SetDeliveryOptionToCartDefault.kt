/*
 * Sets the cart's delivery method from a chosen option and returns either the updated cart or a
 * typed error. A method that needs confirmation is first checked for availability at the postcode.
 * Otherwise, a click-and-collect method must carry a store ID. Every path hands the actual change
 * to setDeliveryMethodUseCase and maps a null result to an error.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.exception.cart.DeliveryMethodNotAvailableException
import com.vallario.domain.exception.cart.FailedToCheckDeliveryMethodAvailability
import com.vallario.domain.exception.cart.FailedToSetDeliveryMethod
import com.vallario.domain.exception.cart.StoreIDNotAvailableException
import com.vallario.domain.repositories.CartRepository
import kotlinx.coroutines.coroutineScope

class SetDeliveryOptionToCartDefault(
  private val cartRepository: CartRepository,
  private val setDeliveryMethodUseCase: SetDeliveryMethodUseCase,
) :
  SetDeliveryOptionToCart {
  override suspend operator fun invoke(
    method: DeliveryMethod,
    deliveryNotes: String?,
    storeId: String?,
    postCode: String,
    slot: DeliverySlot?,
  ): Result<Cart> = coroutineScope {
    // A method with no ID fails here, before any repository call is made.
    val deliveryID = method.iD ?: return@coroutineScope Result.Error(FailedToSetDeliveryMethod())
    // This branch returns on every outcome, so a method that needs confirmation never reaches the
    // store ID check below, even if it is also click-and-collect.
    if (method.isNeedsConfirmation) {
      when (
        val availability =
          cartRepository.checkDeliveryMethodAvailability(deliveryID, postCode)
      ) {
        is Result.Success -> if (availability.data.available) {
          // Confirmed methods are set with no date or time slot, so any slot passed in is dropped,
          // while the store ID and notes still go through.
          return@coroutineScope (
            setDeliveryMethodUseCase.invoke(deliveryID, date = null, timeSlot = null, storeId, deliveryNotes)
              ?: Result.Error(FailedToSetDeliveryMethod())
            )
        } else {
          return@coroutineScope Result.Error(DeliveryMethodNotAvailableException())
        }
        else -> return@coroutineScope Result.Error(
          FailedToCheckDeliveryMethodAvailability(),
        )
      }
    }

    // Click-and-collect requires a store ID.
    if (method.isCAndC) {
      if (storeId == null) {
        // A click-and-collect method with a null store ID fails here, before
        // setDeliveryMethodUseCase is called.
        return@coroutineScope Result.Error(StoreIDNotAvailableException())
      }

      // A null result here is reported as a missing store ID rather than as
      // FailedToSetDeliveryMethod.
      return@coroutineScope (setDeliveryMethodUseCase.invoke(deliveryID, slot?.date, slot?.timeSlot, storeId, deliveryNotes) ?: Result.Error(StoreIDNotAvailableException()))
    }
    // All other methods send the chosen slot's date and time slot, if any (a nominated day).
    return@coroutineScope (setDeliveryMethodUseCase.invoke(deliveryID, slot?.date, slot?.timeSlot, storeId, deliveryNotes) ?: Result.Error(FailedToSetDeliveryMethod()))
  }
}
