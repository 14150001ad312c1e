/*
 * Contract for disconnecting the current customer, suspending until a Result of Customer is ready.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

interface DisConnectCustomerUseCase {
    suspend operator fun invoke(): Result<Customer>
}
