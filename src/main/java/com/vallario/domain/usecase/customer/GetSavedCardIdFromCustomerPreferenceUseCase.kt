/*
 * Contract for synchronously reading a saved card id from customer preference as a String.
 */
package com.vallario.domain.usecase.customer

interface GetSavedCardIdFromCustomerPreferenceUseCase {
    operator fun invoke() : String
}
