/*
 * Passes a post code lookup straight to the address repository and returns its Result unchanged.
 */
package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.repositories.AddressRepository

import kotlinx.coroutines.coroutineScope

class GetAddressesByPostCodeUseCaseDefault(
  private val addressRepository: AddressRepository
) : GetAddressesByPostCodeUseCase {

  /**
   * The name differs from the interface's postCode, so callers using named arguments through the
   * interface still write postCode.
   */
  override suspend fun invoke(requestedPostCode: String): Result<List<Address>> = coroutineScope {
    addressRepository.getAddressesByPostCode(requestedPostCode)
  }
}
