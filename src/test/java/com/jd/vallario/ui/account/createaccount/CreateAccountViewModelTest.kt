/*
 * Checks CreateAccountViewModel's field checks for first name and email, using the real default
 * validators. Every other dependency is a proxy that throws AssertionError on any call, so a check
 * that touched a repository, tracker or network use case would fail the test. Each check returns a
 * string resource id for its message, or null when the value passes.
 */
package com.jd.vallario.ui.account.createaccount

import com.jd.vallario.R
import com.vallario.domain.usecase.validation.ValidateEmailUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCaseDefault
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateAccountViewModelTest {

    /** A dependency that the form's field checks must not touch. */
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("${T::class.simpleName}.${method.name} was called")
        } as T

    /**
     * Fifteen positional proxies come first, then named arguments. Only validateFirstnameUseCase
     * and validateEmailUseCase are real.
     */
    private val viewModel = CreateAccountViewModel(
        untouched(), untouched(), untouched(), untouched(), untouched(), untouched(), untouched(),
        untouched(), untouched(), untouched(), untouched(), untouched(), untouched(), untouched(),
        untouched(),
        validateFirstnameUseCase = ValidateFirstnameUseCaseDefault(),
        validateLastnameUseCase = untouched(),
        validateEmailUseCase = ValidateEmailUseCaseDefault(),
        validatePasswordForCreateAccountUseCase = untouched(),
        validateConfirmPasswordForCreateAccountUseCase = untouched(),
        validateDateOfBirthUseCase = untouched(),
        validatePhoneNumberUseCase = untouched(),
        getPasswordConfigUseCase = untouched(),
        validateAddressUseCase = untouched(),
        customerRepositoryClean = untouched(),
        isMarketingConsentNeededUseCase = untouched(),
        isJdxMemberUseCase = untouched(),
        appTracker = untouched(),
        airshipTracker = untouched(),
        cartUtil = untouched(),
    )

    @Test
    fun refusesAnEmptyFirstNameAndAMalformedEmailWithTheirMessages() {
        // An empty first name yields the no-first-name message id.
        assertEquals(R.string.dialog_customer_details_no_firstname_provided_message, viewModel.validateFirstname(""))
        assertNull(viewModel.validateFirstname("Ada"))
        // "ada@" has nothing after the @, so it is refused.
        assertEquals(R.string.customer_create_email_invalid, viewModel.validateEmail("ada@"))
        assertNull(viewModel.validateEmail("ada@example.com"))
    }
}
