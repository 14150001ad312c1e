package com.vallario.domain.usecase.customer

/**
 * Interface for checking if the user is logged in.
 */
interface CheckIsLoggedInUseCase {
    /**
     * Checks if the user is logged in.
     *
     * @return `true` if the user is logged in, `false` otherwise.
     */
    operator fun invoke(): Boolean
}
