/*
 * Passes the refresh token validity check unchanged to the customer repository and adds no logic
 * of its own.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository

class IsRefreshTokenValidUseCaseDefault(private val customerRepository: CustomerRepository) : IsRefreshTokenValidUseCase {
    override fun invoke(): Boolean {
        return customerRepository.isRefreshTokenValid()
    }
}
