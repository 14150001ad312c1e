/*
 * Declares a callable use case returning the return portal URL, or null.
 */
package com.vallario.domain.usecase.config

interface GetReturnPortalUrlUseCase {
    operator fun invoke(): String?
}
