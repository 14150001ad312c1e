package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository

/**
 * Default implementation of the [CheckIsLoggedInUseCase] interface.
 *
 * @property customerRepository The repository used to check if user is logged in.
 */
class CheckIsLoggedInUseCaseDefault(
    private val customerRepository: CustomerRepository
) : CheckIsLoggedInUseCase {

    /**
     * Checks if the user is logged in.
     *
     * @return `true` if the user is logged in, `false` otherwise.
     */
    override fun invoke(): Boolean {
        // Synchronous check, so it can run outside a coroutine; the answer is whatever the
        // repository reports.
        return customerRepository.isLoggedIn()
    }
}
