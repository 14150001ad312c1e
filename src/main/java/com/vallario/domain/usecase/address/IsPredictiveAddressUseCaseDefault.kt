/*
 * Answers the predictive address flag by delegating to the navigation repository.
 */
package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.repositories.NavigationRepository

class IsPredictiveAddressUseCaseDefault(
    private val navigationRepository: NavigationRepository
) :
    IsPredictiveAddressUseCase {
    /**
     * Returns Result<Boolean>, narrower than the interface's Result<Boolean?>.
     */
    override suspend operator fun invoke(): Result<Boolean> = navigationRepository.isPCAPredictEnabled()
}
