/*
 * Contract returning a list of delivery-message strings derived from the cart.
 */
package com.vallario.domain.usecase.orderdetails

interface GetDeliveryMessageFromCartUseCase {
    operator fun invoke() : List<String>
}
