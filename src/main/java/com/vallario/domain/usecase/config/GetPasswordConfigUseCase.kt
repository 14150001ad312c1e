/*
 * Declares a callable use case that yields the password configuration, never null.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.password.PasswordConfig

interface GetPasswordConfigUseCase {
    operator fun invoke(): PasswordConfig
}
