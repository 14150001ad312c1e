/*
 * Contract for recording a possibly null keyword as a recent search.
 */
package com.vallario.domain.usecase.livesearch

interface AddKeyWordToRecentSearchUseCase {
    operator fun invoke(keyWord: String?)
}
