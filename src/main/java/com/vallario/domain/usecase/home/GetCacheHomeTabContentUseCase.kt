/*
 * Contract for fetching the content of one home tab by its ID.
 */
package com.vallario.domain.usecase.home

import com.vallario.domain.entities.home.Tab

interface GetCacheHomeTabContentUseCase {

    operator fun invoke(tabId: Int): Tab
}
