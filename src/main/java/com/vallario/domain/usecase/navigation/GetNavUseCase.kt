/*
 * Contract for a suspending call that returns the Navigation wrapped in a Result.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.Navigation

interface GetNavUseCase {
    suspend operator fun invoke(): Result<Navigation>
}
