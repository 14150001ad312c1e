/*
 * Contract for reading spots by tab and content index, or null.
 */
package com.vallario.domain.usecase.home

import com.vallario.domain.entities.home.Spots

interface GetBluePrintSpotDataUseCase {

    operator fun invoke(tabIndex: Int, homeContentIndex: Int) : Spots?
}
