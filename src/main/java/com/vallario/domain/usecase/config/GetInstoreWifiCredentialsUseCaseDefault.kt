/*
 * Builds a pair with the repository's SSID first and password second; either may be null on its
 * own, and both are read again on each call.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.repositories.FasciaConfigRepository

class GetInstoreWifiCredentialsUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository) :
    GetInstoreWifiCredentialsUseCase {
  override fun invoke(): Pair<String?, String?> =
      Pair(fasciaConfigRepository.getInStoreWifiSSID(), fasciaConfigRepository.getInStoreWifiPassword())
}
