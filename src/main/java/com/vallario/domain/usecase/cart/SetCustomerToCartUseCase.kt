/*
 * Contract for attaching a customer to the cart with an optional delivery slot, yielding the
 * updated cart as a Result.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.customer.Customer

interface SetCustomerToCartUseCase {

    suspend operator fun invoke(customer: Customer, slot: DeliverySlot?): Result<Cart>
}
