@file:JvmName("MelneToRequests")

package com.commerce.core.data.melneto

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.melneto.BasketVisit
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.entities.melneto.SocialProofItem
import com.vallario.domain.repositories.MelneToRepository

/** The older product list presenter's callback-style category visit over the domain [MelneToRepository]. */
fun MelneToRepository.createCategoryVisit(networkStatus: NetworkStatus, key: String, visit: CategoryVisit, callback: Callback<MelneToResponse>) =
    answer(callback) { createCategoryVisit(key, visit) }

/** The social proof of the last basket visit that succeeded: the tags of the basket's products. */
private var basketTags: List<SocialProofItem> = emptyList()

/** The older basket presenter's callback-style basket visit; a successful answer keeps its tags. */
fun MelneToRepository.createBasketVisit(networkStatus: NetworkStatus, key: String, visit: BasketVisit, callback: Callback<MelneToResponse>) =
    answer(object : Callback<MelneToResponse> {
        override fun onSuccess(response: MelneToResponse) {
            if (response.result?.success == true) basketTags = response.socialProof ?: emptyList()
            callback.onSuccess(response)
        }

        override fun onError(errorCode: Int) = callback.onError(errorCode)
    }) { createBasketVisit(key, visit) }

/** The tags of the product [sku] (its parent SKU, the id the basket visit sends) from the last basket visit. */
fun MelneToRepository.getBasketTags(sku: String?): SocialProofItem? = basketTags.firstOrNull { it.product?.id == sku }

/** Sends a placed order's conversion to MelneTo under the site [key] (the older order confirmation screen). */
fun MelneToRepository.sendVisit(
    networkStatus: NetworkStatus,
    key: String,
    orderConversion: OrderConversion,
    callback: Callback<MelneToResponse>
) = answer(callback) { createOrderConversion(key, orderConversion) }
