/*
 * Returns the fascia config repository's store list as it comes, with no filtering or sorting, and
 * without suspending.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.Store
import com.vallario.domain.repositories.FasciaConfigRepository

class GetAllStoresForFasciaUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository) :
    GetAllStoresForFasciaUseCase {
  override fun invoke(): List<Store> {
    return fasciaConfigRepository.getAllStores()
  }
}
