/*
 * Implements the site-key lookup by reading it from the repository without suspending; a null
 * result passes straight through.
 */
package com.vallario.domain.usecase.melneto

import com.vallario.domain.repositories.MelneToRepository

class GetMelneToSiteKeyUseCaseDefault(
    private val melneToRepository: MelneToRepository
) : GetMelneToSiteKeyUseCase {

    override fun invoke(): String? = melneToRepository.getMelneToSiteKey()
}
