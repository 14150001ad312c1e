/*
 * Declares a use case answering whether more than one country is configured.
 */
package com.vallario.domain.usecase.config

interface IsThereMoreThanOneCountryInConfigUseCase {
    operator fun invoke(): Boolean
}
