/*
 * Collects delivery messages from cart products whose fulfilment is not the default one. It then
 * drops exact duplicates and sorts the rest ignoring case.
 */
package com.vallario.domain.usecase.orderdetails

import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase

import java.util.TreeSet

class GetDeliveryMessageFromCartUseCaseDefault(private val getCartProductsByTypeUseCase: GetCartProductsByTypeUseCase,): GetDeliveryMessageFromCartUseCase {

    override fun invoke() : List<String> {
        val cartContent = getCartProductsByTypeUseCase.invoke("CartProduct")

        val fulfilmentMessages = cartContent
            .mapNotNull {
                with(it.fulfilment) {
                    // Products with no fulfilment, a default fulfilment or no message contribute
                    // nothing.
                    if (this != null && !this.isIsDefault) {
                        this.deliveryMessage?.message
                    } else null
                }
            }

        // Distinct messages, then ordered ignoring case
        val sortedMessages = ArrayList(TreeSet(HashSet(fulfilmentMessages)))
        // The TreeSet keeps "Soon" and "soon" as two entries. This sort only reorders them, so [B,
        // a] becomes [a, B].
        sortedMessages.sortWith { first, second -> first.compareTo(second, ignoreCase = true) }
        return sortedMessages
    }
}
