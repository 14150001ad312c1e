/*
 * Contract for reading the stored recent search keywords, where null is allowed.
 */
package com.vallario.domain.usecase.livesearch

import com.vallario.domain.entities.livesearch.Keyword

interface GetRecentSearchKeywordListUseCase {
    operator fun invoke(): List<Keyword>?
}
