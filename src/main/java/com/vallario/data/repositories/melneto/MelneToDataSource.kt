/*
 * Declares the contract for sending MelneTo visit and order-conversion events: a caller gets a
 * site key first, then passes it to each create call, which returns its outcome as a Result
 * wrapping a MelneToResponse.
 */
package com.vallario.data.repositories.melneto

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.BasketVisit
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.entities.melneto.ProductVisit
import com.vallario.domain.entities.melneto.MelneToResponse

/**
 * The interface of data source for MelneTo data.
 */
interface MelneToDataSource {

    /**
     * Nullable, so a missing key must be handled before any create call, since those take a
     * non-null key.
     */
    fun getMelneToSiteKey(): String?

    suspend fun createCategoryVisit(siteKey: String, categoryVisit: CategoryVisit): Result<MelneToResponse>

    suspend fun createProductVisit(siteKey: String, productVisit: ProductVisit): Result<MelneToResponse>

    suspend fun createBasketVisit(siteKey: String, basketVisit: BasketVisit): Result<MelneToResponse>

    suspend fun createOrderConversion(siteKey: String, orderConversion: OrderConversion): Result<MelneToResponse>
}
