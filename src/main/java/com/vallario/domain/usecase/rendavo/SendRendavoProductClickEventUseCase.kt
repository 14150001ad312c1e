/*
 * Contract for reporting a click on a product, given only its id.
 */
package com.vallario.domain.usecase.rendavo

interface SendRendavoProductClickEventUseCase {

    suspend operator fun invoke(productId: String)

}
