package com.vallario.domain.usecase.customer.createaccount

import com.vallario.domain.navigation.Snippet

/**
 * Use Case to retrieve snippet text for a specified [key].
 */
interface GetSnippetUseCase {

    /**
     * @param key the key to retrieve the matching snippet.
     */
    suspend operator fun invoke(key: String): Snippet?

    companion object {
        // Keys compared with a snippet's name: one each for the signup, checkout and success GDPR
        // snippets.
        const val GDPR_SIGNUP_KEY = "gdpr-signup"
        const val GDPR_CHECKOUT_KEY = "gdpr-checkout"
        const val GDPR_SUCCESS_KEY = "gdpr-success"
    }
}
