/*
 * Resolves an info page id for a type by asking the navigation repository directly.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.repositories.NavigationRepository

class GetInfoPageIdByTypeUseCaseDefault(private val navigationRepository: NavigationRepository) :
    GetInfoPageIdByTypeUseCase {
    override fun invoke(type: String): String? {
        // A null from the repository passes through as is, and this lookup never suspends.
        return navigationRepository.getInfoPageIdByType(type)
    }
}
