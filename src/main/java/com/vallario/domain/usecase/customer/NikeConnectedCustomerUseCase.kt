/*
 * Declares an argument-free Boolean check that callers invoke like a function.
 */
package com.vallario.domain.usecase.customer

interface NikeConnectedCustomerUseCase {
    operator fun invoke(): Boolean
}
