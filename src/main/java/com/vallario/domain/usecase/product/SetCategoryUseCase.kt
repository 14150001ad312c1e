/*
 * Contract for setting the category; null is an accepted value.
 */
package com.vallario.domain.usecase.product

interface SetCategoryUseCase {
    operator fun invoke(category: String?)
}
