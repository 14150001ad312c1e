/*
 * Treats the configuration as multi-country when the repository lists more than one store; a
 * single store or none yields false.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.repositories.FasciaConfigRepository

class IsThereMoreThanOneCountryInConfigUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository) :
    IsThereMoreThanOneCountryInConfigUseCase {

    override operator fun invoke(): Boolean {
        return fasciaConfigRepository.getAllStores().size > 1
    }

}
