package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.preferences.CustomerPreferencesItem
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.coroutineScope

/**
 * Default implementation of the use case responsible for creating or updating customer preferences for payment.
 * @param customerRepository The customer repository used to perform data operations.
 */
class CreateOrUpdateCustomerPreferencesForPaymentUseCaseDefault(
    val customerRepository: CustomerRepository
) : CreateOrUpdateCustomerPreferencesForPaymentUseCase {

    /**
     * Asynchronously creates or updates customer preferences for payment.
     * On success the customer details are fetched again.
     * @param preferenceId The ID of the preference to update, if already existing.
     * @param cardId The ID of the card to associate with the customer preferences.
     * @return The result of creating or updating the customer preferences, as a sealed class wrapping either success or error.
     */
    override suspend fun invoke(
        preferenceId: String?,
        cardId: String
    ): Result<CustomerPreferencesItem> = coroutineScope {
        // A null preferenceId is passed through; the repository decides between create and update.
        val customerInstoreFulfillmentPreferences =
            customerRepository.createOrUpdateCustomerPreference(
                preferenceId = preferenceId,
                cardId = cardId
            )

        // Details are refetched only after a successful write, so a failed write triggers no
        // refetch.
        if (customerInstoreFulfillmentPreferences is Result.Success) {
            customerRepository.getCustomerDetails()
        }
        // The refetch result is ignored: the caller gets the preference result even if fetching
        // details fails.
        customerInstoreFulfillmentPreferences
    }
}
