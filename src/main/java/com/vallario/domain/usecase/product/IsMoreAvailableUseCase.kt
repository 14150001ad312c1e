/*
 * Contract returning whether more items are available, as a single Boolean.
 */
package com.vallario.domain.usecase.product

interface IsMoreAvailableUseCase {
    operator fun invoke(): Boolean
}
