/*
 * Requests deletion of the signed-in customer's account and returns a customer record. With no
 * customer ID it fails at once.
 */
package com.vallario.domain.usecase.account

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.customer.NoCustomerFoundException
import com.vallario.domain.repositories.CustomerRepository

class AccountDeleteUseCaseDefault(
  private val customerRepository: CustomerRepository
) : AccountDeleteUseCase {

  /**
   * A failed deletion request is not passed on. If a local customer is held, the caller gets
   * Success with it, so Success does not prove the account was deleted.
   */
  override suspend fun invoke(): Result<Customer> {
    // check for authenticated customer
    val customerId = customerRepository.getCustomerId()
      ?: return Result.Error(NoCustomerFoundException())
    // request deletion, then return the customer
    return when (customerRepository.requestAccountDeletion(customerId)) {
      is Result.Success -> {
        // get deleted customer
        customerRepository.getCustomerDetails()
          ?: Result.Error(NoCustomerFoundException())
      }

      is Result.Error -> {
        // get local customer
        customerRepository.peekCustomer()?.let { customer ->
          Result.Success(customer)
        } ?: Result.Error(NoCustomerFoundException())
      }
    }
  }

}
