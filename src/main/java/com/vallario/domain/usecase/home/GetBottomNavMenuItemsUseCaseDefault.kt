package com.vallario.domain.usecase.home

import com.vallario.domain.entities.config.BottomNavItem
import com.vallario.domain.repositories.FasciaConfigRepository

class GetBottomNavMenuItemsUseCaseDefault(
    private val fasciaConfigRepository: FasciaConfigRepository
) : GetBottomNavMenuItemsUseCase {

    /**
     * Retrieves the bottom nav menu from [FasciaConfigRepository]
     *
     * @return List of bottom nav fascia items
     */
    override fun invoke(): List<BottomNavItem> {
        // Reads from the repository on every call; nothing is cached or filtered in this class.
        return fasciaConfigRepository.getBottomNavMenu()
    }
}
