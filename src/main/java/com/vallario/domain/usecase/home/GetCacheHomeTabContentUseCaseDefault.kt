package com.vallario.domain.usecase.home

import com.vallario.domain.entities.home.Tab
import com.vallario.domain.repositories.HomeRepository

class GetCacheHomeTabContentUseCaseDefault(
    private val homeRepository: HomeRepository
) : GetCacheHomeTabContentUseCase {

    /**
     * Calls @HomeRepository to get a cached dynamic home/tab content, based on the provided index.
     *
     * @return [Tab] for the provided index.
     *
     * */
    override fun invoke(tabId: Int): Tab {
        // tabId goes to getTabContent unchanged, with no suspension here.
        return homeRepository.getTabContent(tabId)
    }

}
