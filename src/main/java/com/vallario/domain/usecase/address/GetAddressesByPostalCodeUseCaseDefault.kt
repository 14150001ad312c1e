/*
 * Calls the same repository method as the post code use case, so both return the same results for
 * the same input.
 */
package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.repositories.AddressRepository

import kotlinx.coroutines.coroutineScope

class GetAddressesByPostalCodeUseCaseDefault(
  private val addressRepository: AddressRepository
) : GetAddressesByPostalCodeUseCase {

  override suspend fun invoke(postalCode: String): Result<List<Address>> = coroutineScope {
    addressRepository.getAddressesByPostCode(postalCode)
  }
}
