/*
 * Declares a non-suspending call that returns a FAQ list from the repository.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.entities.faq.FAQ

interface PeekStoredFAQListUseCase {
    operator fun invoke(): List<FAQ>
}
