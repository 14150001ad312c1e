/*
 * Declares a Boolean check with no parameters, invoked as a function call.
 */
package com.vallario.domain.usecase.customer

interface IsCustomerLoggedInUseCase {
    operator fun invoke(): Boolean
}
