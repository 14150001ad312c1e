/*
 * Contract for reading the product list's name, which may be null.
 */
package com.vallario.domain.usecase.product

interface GetProductListNameUseCase {
    operator fun invoke(): String?
}
