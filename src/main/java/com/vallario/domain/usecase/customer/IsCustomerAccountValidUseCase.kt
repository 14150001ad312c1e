/*
 * Declares an argument-free Boolean check, called through operator invoke.
 */
package com.vallario.domain.usecase.customer

interface IsCustomerAccountValidUseCase {
    operator fun invoke(): Boolean
}
