/*
 * Declares a callable use case answering whether marketing consent is needed.
 */
package com.vallario.domain.usecase.config

interface IsMarketingConsentNeededUseCase {
    operator fun invoke(): Boolean
}
