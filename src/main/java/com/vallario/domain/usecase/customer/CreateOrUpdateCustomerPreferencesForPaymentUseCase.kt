package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.preferences.CustomerPreferencesItem

/**
 * Use case interface for creating or updating customer preferences for payment.
 */
interface CreateOrUpdateCustomerPreferencesForPaymentUseCase {
    /**
     * Asynchronously creates or updates customer preferences for payment.
     *
     * @param preferenceId The ID of the customer preference to update, may be null.
     * @param cardId The ID of the payment card to be added to the customer's preferences.
     * @return A result object containing the updated customer preferences item or an error object
     * with information about the failure.
     */
    suspend operator fun invoke(
        preferenceId: String?,
        cardId: String
    ): Result<CustomerPreferencesItem>
}
