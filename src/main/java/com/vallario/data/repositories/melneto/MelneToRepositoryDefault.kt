/*
 * Presents the data source to the domain layer as MelneToRepository, passing every argument
 * through and returning the data source's Result unchanged. createOrderConversion runs under the
 * application coroutine scope's context, while the other suspending methods run in the caller's
 * context.
 */
package com.vallario.data.repositories.melneto

import com.vallario.data.di.CoroutinesScopesModule
import com.vallario.domain.common.Result
import com.vallario.domain.entities.melneto.BasketVisit
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.entities.melneto.ProductVisit
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.repositories.MelneToRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class MelneToRepositoryDefault(
    private val melneToDataSource: MelneToDataSource,
    @CoroutinesScopesModule.ApplicationCoroutineScope
    private val coroutineScope: CoroutineScope
) : MelneToRepository {

    override suspend fun createBasketVisit(
        key: String,
        visit: BasketVisit
    ): Result<MelneToResponse> {
        return melneToDataSource.createBasketVisit(key, visit)
    }

    override suspend fun createCategoryVisit(
        key: String,
        visit: CategoryVisit
    ): Result<MelneToResponse> {
        return melneToDataSource.createCategoryVisit(key, visit)
    }

    override suspend fun createOrderConversion(
        key: String,
        conversion: OrderConversion
    ): Result<MelneToResponse> {
        // The application scope's context is merged over the caller's, so that scope's Job and any
        // dispatcher it carries apply to this call; the caller still suspends until the Result is
        // returned.
        return withContext(coroutineScope.coroutineContext) {
            melneToDataSource.createOrderConversion(key, conversion)
        }
    }

    override suspend fun createProductVisit(
        key: String,
        visit: ProductVisit
    ): Result<MelneToResponse> {
        return melneToDataSource.createProductVisit(key, visit)
    }


    /**
     * Not suspending, so the data source reads its configuration stores on the calling thread.
     */
    override fun getMelneToSiteKey(): String? {
        return melneToDataSource.getMelneToSiteKey()
    }
}
