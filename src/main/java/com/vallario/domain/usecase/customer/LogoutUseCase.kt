/*
 * Declares a logout action with no parameters and no return value.
 */
package com.vallario.domain.usecase.customer

interface LogoutUseCase {
    operator fun invoke()
}
