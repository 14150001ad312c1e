/*
 * Declares suspending calls that read and add a user's try-on requests, each reporting a Result of
 * TryOnRequests.
 */
package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.tryonrequest.TryOnRequests

interface TryOnRequestRepository {

  suspend fun getTryonRequestsForUser(
    userId: String?,
  ): Result<TryOnRequests>

  suspend fun addTryonRequest(
    userId: String,
    productId: String,
    sku: String,
  ): Result<TryOnRequests>
}
