/*
 * Returns the fascia country code lowercased, or the default store value instead when that code is
 * jx in any letter case.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.repositories.FasciaConfigRepository

class GetCurrentSelectedCountryUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository) :
    GetCurrentSelectedCountryUseCase {
  override fun invoke(): String? {
    // Example: "GB" gives "gb"; "JX" gives the default store value lowercased.
    val countryIso2 =
        if (fasciaConfigRepository.getCountryCode().equals(COUNTRY_JX, ignoreCase = true))
            fasciaConfigRepository.getDefaultStore()
        else fasciaConfigRepository.getCountryCode()
    return countryIso2?.lowercase()
  }

  companion object {
    private const val COUNTRY_JX = "jx"
  }
}
