/*
 * Checks an email address locally, then asks the customer repository to subscribe it, returning a
 * Result<Boolean>. The validator reports through callbacks that write into a captured variable. If
 * that variable is non-null, the repository is never called. Repository errors are narrowed to two
 * newsletter exceptions.
 */
package com.vallario.domain.usecase.newsletter

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.email.EmailValidationCallback
import com.vallario.domain.common.validation.validators.email.EmailValidator
import com.vallario.domain.entities.customer.NewsLetterSubscriptionBody
import com.vallario.domain.exception.customer.AlreadySubscribedToNewsLetter
import com.vallario.domain.exception.customer.FailedToSubscribeNewsLetter
import com.vallario.domain.exception.validation.EmptyEmailException
import com.vallario.domain.exception.validation.InvalidEmailException
import com.vallario.domain.repositories.CustomerRepository

import kotlinx.coroutines.coroutineScope

class NewsLetterSubscriptionUseCaseDefault constructor(val customerRepository: CustomerRepository): NewsLetterSubscriptionUseCase {
    override suspend operator fun invoke(email: String) = coroutineScope {
        // This is read as soon as validate returns, so only callbacks fired during validate itself
        // change the outcome.
        var errorValidationResult: Result<Boolean>? = null

        EmailValidator(object : EmailValidationCallback {
            // A valid address leaves the result null, so the request goes ahead.
            override fun isValid() {

            }

            override fun invalidEmailAddress() {
                errorValidationResult = Result.Error(InvalidEmailException())
            }

            override fun isEmpty() {
                errorValidationResult = Result.Error(EmptyEmailException())
            }
        }).validate(email)

        errorValidationResult ?: doSignupRequest(email)
    }

    private suspend fun doSignupRequest(email: String): Result<Boolean> {
        val result = customerRepository.subscribeToNewsLetter(NewsLetterSubscriptionBody(email))

        return when(result) {
            is Result.Error -> {
                // Any error other than already-subscribed becomes FailedToSubscribeNewsLetter.
                // Fresh instances are returned, so the repository's throwable and its message are
                // dropped.
                when(result.throwable) {
                    is AlreadySubscribedToNewsLetter -> Result.Error(AlreadySubscribedToNewsLetter())
                    is FailedToSubscribeNewsLetter -> Result.Error(FailedToSubscribeNewsLetter())
                    else -> Result.Error(FailedToSubscribeNewsLetter())
                }
            }
            is Result.Success -> Result.Success(true)
        }
    }
}
