package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.getthelook.GetTheLookParent
import com.vallario.domain.entities.getthelook.Inspiration

/**
 * Repository interface for Get The Look inspiration.
 */
interface GetTheLookRepository {

    /**
     * Get inspiration.
     *
     * @param inspirationId The inspiration ID to fetch
     * @return Result containing Inspiration, or error
     */
    suspend fun getInspiration(pageId: String): Result<Inspiration>

    /**
     * Get inspiration collection with products.
     *
     * @param collectionId The collection ID to fetch products from
     * @return Result containing GetTheLookParent with inspiration data
     */
    suspend fun getInspirationCollection(pageId: String): Result<GetTheLookParent>

    /**
     * Reset repository state (clear cached data)
     */
    fun reset()
}
