/*
 * Declares a parameterless Boolean check, called through operator invoke.
 */
package com.vallario.domain.usecase.customer

interface IsRefreshTokenValidUseCase {
    operator fun invoke(): Boolean
}
