/*
 * Implements the More Menu use case by returning the repository's getMoreMenu result unchanged.
 */
package com.vallario.domain.usecase.moremenu

import com.vallario.domain.repositories.MoreMenuRepository

class GetMoreMenuUseCaseDefault(
    private val moreMenuRepository: MoreMenuRepository
) : GetMoreMenuUseCase {
    override suspend fun invoke() = moreMenuRepository.getMoreMenu()
}
