/*
 * Contract for loading a navigation page from a target string, returned in a Result.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.NavigationPage

interface GetNavPageForSlugUseCase {
    suspend operator fun invoke(target: String): Result<NavigationPage>
}
