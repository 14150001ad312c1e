package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.BasketVisit
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.entities.melneto.ProductVisit
import com.vallario.domain.entities.melneto.MelneToResponse

/**
 * getMelneToSiteKey may return null, but every create call needs a non-null siteKey, so a key
 * must be obtained before any visit or conversion can be sent. Each call reports its outcome
 * through Result.
 */
interface MelneToRepository {

  /**
   * Get the Tagg Star siteKey
   */
  fun getMelneToSiteKey(): String?

  /**
   * Call the Tagg Star API to create a product visit
   */
  suspend fun createProductVisit(
    key: String,
    visit: ProductVisit
  ): Result<MelneToResponse>

  /**
   * Call the Tagg Star API to create a category visit
   */
  suspend fun createCategoryVisit(
    key: String,
    visit: CategoryVisit
  ): Result<MelneToResponse>

  /**
   * Call the Tagg Star API to create a basket visit
   */
  suspend fun createBasketVisit(
    key: String,
    visit: BasketVisit
  ): Result<MelneToResponse>

  /**
   * Call the Tagg Star API to create an order conversion
   */
  suspend fun createOrderConversion(
    key: String,
    conversion: OrderConversion
  ): Result<MelneToResponse>

}
