/*
 * Contract for reading the customer id as a non-null String.
 */
package com.vallario.domain.usecase.customer

interface GetCustomerIdUseCase {
    operator fun invoke(): String
}
