/*
 * Declares a suspending call that loads the FAQ category list as a Result.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.FAQ

interface GetFAQCategoryListUseCase {
    suspend operator fun invoke(): Result<List<FAQ>>
}
