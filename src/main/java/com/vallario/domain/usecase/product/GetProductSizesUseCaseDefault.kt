/*
 * Turns a product's sorted options into three index-aligned arrays of titles, in-stock flags and
 * SKUs, wrapped in a Result. Only options that have both a name and a SKU contribute an entry, and
 * each contributes to all three arrays at the same position. A product whose options are null or
 * empty yields an OutOfStockException error instead.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.exception.product.OutOfStockException

class GetProductSizesUseCaseDefault : GetProductSizesUseCase {
    override operator fun invoke(product: Product): Result<Triple<Array<String>, Array<Boolean>, Array<String>>> {
        val sortedOptionsProduct = product.sortedOptions

        // Null and empty option lists both take this branch, so the Error case never carries
        // arrays.
        return if (sortedOptionsProduct.isNullOrEmpty()) {
            Result.Error(OutOfStockException())
        } else {
            // The arrays start all null at the option count; if every option lacks a name or SKU,
            // the result is a Success with three empty arrays, not the out-of-stock error.
            val titleList = arrayOfNulls<String>(sortedOptionsProduct.size)
            val stockStatusList = arrayOfNulls<Boolean>(sortedOptionsProduct.size)
            val skuList = arrayOfNulls<String>(sortedOptionsProduct.size)
            // Skipping an option leaves all three slots null at that index, so filterNotNull drops
            // the same positions from each array and they stay aligned; e.g. options A, B (no SKU)
            // and C give titles [A, C] and SKUs for A and C only.
            sortedOptionsProduct.indices.forEach { i ->
                if (sortedOptionsProduct[i].name == null || sortedOptionsProduct[i].sortedOptionsProduct?.SKU == null) return@forEach
                titleList[i] = sortedOptionsProduct[i].name
                // Case-insensitive match; a missing status gives false, so this array keeps an
                // entry for every option that has a title and SKU.
                stockStatusList[i] = (sortedOptionsProduct[i].sortedOptionsProduct?.stockStatus.equals(IN_STOCK, true))
                skuList[i] = sortedOptionsProduct[i].sortedOptionsProduct?.SKU
            }

            // Missing entries are dropped from each array
            Result.Success(
                Triple(
                    titleList.filterNotNull().toTypedArray(),
                    stockStatusList.filterNotNull().toTypedArray(),
                    skuList.filterNotNull().toTypedArray()
                )
            )
        }
    }

    companion object {
        /**
         * Only this exact text, ignoring case, marks an option as in stock; a value such as
         * "INSTOCK" would not match.
         */
        const val IN_STOCK = "IN STOCK"
    }
}
