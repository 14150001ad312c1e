/*
 * Contract for reading the current product list count synchronously, with no suspension.
 */
package com.vallario.domain.usecase.product

interface GetProductListCountUseCase {
    operator fun invoke(): Int
}
