/*
 * Declares a parameterless Boolean query exposed through operator invoke.
 */
package com.vallario.domain.usecase.customer

interface IsJdXMemberEnrolledUseCase {
    operator fun invoke(): Boolean
}
