/*
 * Contract mapping a type string to an info page id, which may be null.
 */
package com.vallario.domain.usecase.navigation

interface GetInfoPageIdByTypeUseCase {
    operator fun invoke(type: String): String?
}
