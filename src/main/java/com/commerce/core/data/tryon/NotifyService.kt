package com.commerce.core.data.tryon

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.tryonrequest.TryOnRequests
import com.vallario.domain.repositories.TryOnRequestRepository

/**
 * The callback-style try-on requests of the older in-store screens, a thin adapter over the domain
 * [TryOnRequestRepository], which fetches (or answers from its cache) the requests of the in-store
 * customer at the store. The user, network status and flag the screens pass are theirs: the
 * repository knows its customer and checks the network itself.
 */
class NotifyService(private val tryOnRequestRepository: TryOnRequestRepository) {

    fun fetchTryonRequests(
        storeId: String?,
        userId: String?,
        networkStatus: NetworkStatus,
        flag: Boolean,
        callback: Callback<TryOnRequests>
    ) = answer(callback) { tryOnRequestRepository.getTryonRequestsForUser(storeId) }
}
