/*
 * Tracks a placed order by passing the order id, order number and purchase lines unchanged to
 * RendavoRepository.trackOrder, returning its Result.
 */
package com.vallario.domain.usecase.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.entities.rendavo.PurchaseLine
import com.vallario.domain.repositories.RendavoRepository

class SendRendavoTrackOrderEventUseCaseDefault(
    private val rendavoRepository: RendavoRepository
) : SendRendavoTrackOrderEventUseCase {

    /**
     * The purchaseLines list goes on as given, so an empty list is not rejected here.
     */
    override suspend operator fun invoke(orderId: String, orderNumber: String, purchaseLines: List<PurchaseLine>): Result<RendavoResponse> =
            rendavoRepository.trackOrder(orderId, orderNumber, purchaseLines)

}
