/*
 * Contract for loading an info page, where isSlug decides how target is looked up.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.InfoPage

interface GetInfoPageUseCase {
    suspend operator fun invoke(target: String, isSlug: Boolean): Result<InfoPage>
}
