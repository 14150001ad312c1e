/*
 * Asks the repository about membership, passing the current time in milliseconds, and unwraps a
 * successful Result.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.repositories.CustomerRepository

class IsJdxMemberUseCaseDefault(private val customerRepository: CustomerRepository) : IsJdxMemberUseCase {
    override fun invoke(): Boolean {
        val result = customerRepository.isJDXCustomer(System.currentTimeMillis())
        return if (result is Result.Success) {
            result.data
        } else {
            // Any other result counts as false.
            false
        }
    }
}
