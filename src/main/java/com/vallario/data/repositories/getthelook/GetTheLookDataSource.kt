/*
 * Declares remote fetches by page ID for a single inspiration and for an inspiration collection,
 * each wrapped in a Result.
 */
package com.vallario.data.repositories.getthelook

import com.vallario.domain.common.Result
import com.vallario.domain.entities.getthelook.GetTheLookParent
import com.vallario.domain.entities.getthelook.Inspiration

interface GetTheLookDataSource {

    suspend fun getInspiration(pageID: String): Result<Inspiration>

    suspend fun getInspirationCollection(pageID: String): Result<GetTheLookParent>

}
