/*
 * Fetches the image spin set for a SKU from the product repository inside coroutineScope. The
 * repository's Result is returned unchanged, while exceptions thrown rather than returned
 * propagate out of the scope to the caller.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.repositories.ProductRepository
import kotlinx.coroutines.coroutineScope

class GetImageSpinSetUseCaseDefault(
    private val productRepository: ProductRepository
) : GetImageSpinSetUseCase {

    override suspend operator fun invoke(sku: String): Result<List<ResizedMainImage>> {
        return coroutineScope {
            productRepository.getImageSpinSet(sku)
        }
    }
}
