/*
 * Returns the password configuration by passing each invocation to the fascia config repository,
 * which decides where the value comes from.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.password.PasswordConfig
import com.vallario.domain.repositories.FasciaConfigRepository

class GetPasswordConfigUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository) :
    GetPasswordConfigUseCase {

    override operator fun invoke(): PasswordConfig {
        return fasciaConfigRepository.getPasswordConfig()
    }

}
