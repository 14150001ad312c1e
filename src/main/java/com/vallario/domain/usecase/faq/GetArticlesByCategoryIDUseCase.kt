/*
 * Declares a suspending call that loads the articles of one category, wrapped in a Result.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.CategoriesArticles

interface GetArticlesByCategoryIDUseCase {
    suspend operator fun invoke(categoryID: String): Result<CategoriesArticles>
}
