package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address

/**
 * get the address by the post code
 */
interface GetAddressesByPostCodeUseCase {
  /**
   * The default forwards postCode unchanged to the repository lookup.
   */
  suspend operator fun invoke(postCode: String): Result<List<Address>>
}
