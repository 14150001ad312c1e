/*
 * Contract for a synchronous, input-free yes-or-no age check.
 */
package com.vallario.domain.usecase.customer

interface HasValidAgeUseCase {
    operator fun invoke(): Boolean
}
