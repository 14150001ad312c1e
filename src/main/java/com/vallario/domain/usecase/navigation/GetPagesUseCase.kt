/*
 * Contract for a suspending call that returns Pages wrapped in a Result.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.Pages

interface GetPagesUseCase {
    suspend operator fun invoke(): Result<Pages>
}
