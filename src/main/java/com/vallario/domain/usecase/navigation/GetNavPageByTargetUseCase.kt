/*
 * Contract for loading a navigation page by a target string, wrapped in a Result.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.NavigationPage

interface GetNavPageByTargetUseCase {
    suspend operator fun invoke(target: String): Result<NavigationPage>
}
