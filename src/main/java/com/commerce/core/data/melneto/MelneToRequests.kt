@file:JvmName("MelneToRequests")

package com.commerce.core.data.melneto

import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.repositories.MelneToRepository
import po.Callback

/** The older product list presenter's callback-style category visit over the domain [MelneToRepository]. */
fun MelneToRepository.createCategoryVisit(networkStatus: NetworkStatus, key: String, visit: CategoryVisit, callback: Callback<MelneToResponse>) =
    answer(callback) { createCategoryVisit(key, visit) }
