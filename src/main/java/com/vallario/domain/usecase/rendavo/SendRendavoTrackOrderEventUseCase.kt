package com.vallario.domain.usecase.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.entities.rendavo.PurchaseLine

/**
 * orderId and orderNumber are both String, so swapping them at a call site still compiles.
 */
interface SendRendavoTrackOrderEventUseCase {


    /**
     * Rendavo API request for place order
     *
     * @param orderId orderId
     * @param orderNumber orderNumber
     * @return [Result] with RendavoResponse
     */
    suspend operator fun invoke(orderId: String, orderNumber: String, purchaseLines: List<PurchaseLine>) : Result<RendavoResponse>

}
