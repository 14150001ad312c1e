package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address

/**
 * get the address by the postal code
 */
interface GetAddressesByPostalCodeUseCase {
  /**
   * The default reuses the post code repository lookup.
   */
  suspend operator fun invoke(postalCode: String): Result<List<Address>>
}
