package com.vallario.domain.usecase.customer.createaccount

/**
 * Use case to check if an address is needed to be added / updated when creating an account.
 */
interface IsAddressNeededForCreateAccountUseCase {

    operator fun invoke(): Boolean
}
