/*
 * Declares a non-suspending lookup of the site key, which may be null.
 */
package com.vallario.domain.usecase.melneto

interface GetMelneToSiteKeyUseCase {
    operator fun invoke(): String?
}
