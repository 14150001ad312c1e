/*
 * Declares a suspending fetch of resized spin-set images for a SKU, wrapped in Result.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.resizeimage.ResizedMainImage

interface GetImageSpinSetUseCase {
    suspend operator fun invoke(sku: String): Result<List<ResizedMainImage>>
}
