/*
 * Contract returning the current country code as a nullable string.
 */
package com.vallario.domain.usecase.config

interface GetCurrentSelectedCountryUseCase {
    operator fun invoke(): String?
}
