/*
 * Contract for setting the search keyword, which may be null.
 */
package com.vallario.domain.usecase.product

interface SetSearchKeywordUseCase {
    operator fun invoke(searchKeyword: String?)
}
