@file:JvmName("OrderConversionRequests")

package com.commerce.core.data.melneto

import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.repositories.MelneToRepository
import po.Callback

/** Sends a placed order's conversion to MelneTo under the site [key] (the older order confirmation screen). */
fun MelneToRepository.sendVisit(
    networkStatus: NetworkStatus,
    key: String,
    orderConversion: OrderConversion,
    callback: Callback<MelneToResponse>
) = answer(callback) { createOrderConversion(key, orderConversion) }
