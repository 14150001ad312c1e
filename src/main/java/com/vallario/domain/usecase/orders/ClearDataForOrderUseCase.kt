package com.vallario.domain.usecase.orders

/**
 * Clears the cart, guest customer and payment data held for an order.
 */
interface ClearDataForOrderUseCase {
    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    operator fun invoke()
}
