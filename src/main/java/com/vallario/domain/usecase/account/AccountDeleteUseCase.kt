/*
 * Declares the account deletion request, which returns a Customer through Result.
 */
package com.vallario.domain.usecase.account

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

/**
 * Request customer account deletion.
 */
interface AccountDeleteUseCase {

  suspend operator fun invoke(): Result<Customer>

}
