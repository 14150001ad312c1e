package com.vallario.domain.usecase.home

import com.vallario.domain.entities.home.Spots
import com.vallario.domain.repositories.HomeRepository

class GetBluePrintSpotDataUseCaseDefault(
    private val homeRepository: HomeRepository
) : GetBluePrintSpotDataUseCase {

    /**
     * Gets the spots data from [HomeRepository] for the given tab and home content index.
     *
     * @param tabIndex Index of the tab for which to get the spots
     *
     * @param homeContentIndex Index of the home content within the tab
     *
     * @return [Spots], or null if there is none.
     *
     * */
    override fun invoke(tabIndex: Int, homeContentIndex: Int) : Spots? {
        // No bounds check happens here; out-of-range indices reach getSpotsData unchanged.
        return homeRepository.getSpotsData(tabIndex, homeContentIndex)
    }

}
