/*
 * Contract for setting the start value as an Int.
 */
package com.vallario.domain.usecase.product

interface SetStartUseCase {
    operator fun invoke(start: Int)
}
