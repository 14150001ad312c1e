/*
 * Looks up a guest's order by order id, email and postcode by delegating to the orders repository
 * and returning its Result as is.
 */
package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order
import com.vallario.domain.repositories.OrdersRepository

internal class GetOrderDetailsForGuestUseCaseDefault(
    private val ordersRepository: OrdersRepository,
) : GetOrderDetailsForGuestUseCase {

    override suspend fun invoke(orderId: String, email: String, postcode: String): Result<Order> {
        // Named arguments map the postcode parameter onto the repository's postCode.
        return ordersRepository.getOrderDetailsForGuest(
            orderId = orderId,
            email = email,
            postCode = postcode,
        )
    }
}
