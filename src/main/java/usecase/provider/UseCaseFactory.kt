/*
 * Gives one place to build each customer, address, cart and validation use case from the
 * dependencies its default implementation needs. The object keeps no state, and each call creates
 * a new instance. The factory never creates dependencies itself. Repositories, and use cases such
 * as SetCustomerToCartUseCase or ValidateEmailUseCase, must be built first by the caller and
 * passed in. Each method returns the interface type, so callers depend on the contract rather than
 * the Default class.
 */
package usecase.provider

import com.vallario.domain.repositories.AddressRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CountriesRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.address.GetAddressesByPostCodeUseCase
import com.vallario.domain.usecase.address.GetAddressesByPostCodeUseCaseDefault
import com.vallario.domain.usecase.cart.AddOrUpdateCustomerAddressUseCase
import com.vallario.domain.usecase.cart.AddOrUpdateCustomerAddressUseCaseDefault
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase
import com.vallario.domain.usecase.customer.DeleteSavedCardUseCase
import com.vallario.domain.usecase.customer.DeleteSavedCardUseCaseDefault
import com.vallario.domain.usecase.customer.GetCustomerBillingAddressUseCase
import com.vallario.domain.usecase.customer.GetCustomerBillingAddressUseCaseDefault
import com.vallario.domain.usecase.customer.GetCustomerByIdUseCase
import com.vallario.domain.usecase.customer.GetCustomerByIdUseCaseDefault
import com.vallario.domain.usecase.customer.GetCustomerDeliveryAddressUseCase
import com.vallario.domain.usecase.customer.GetCustomerDeliveryAddressUseCaseDefault
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCaseDefault
import com.vallario.domain.usecase.customer.HasValidAgeUseCase
import com.vallario.domain.usecase.customer.HasValidAgeUseCaseDefault
import com.vallario.domain.usecase.customer.IsCustomerAccountValidUseCase
import com.vallario.domain.usecase.customer.IsCustomerAccountValidUseCaseDefault
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCaseDefault
import com.vallario.domain.usecase.customer.IsJdXMemberEnrolledUseCase
import com.vallario.domain.usecase.customer.IsJdXMemberEnrolledUseCaseDefault
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.customer.IsJdxMemberUseCaseDefault
import com.vallario.domain.usecase.customer.LoginCustomerUseCase
import com.vallario.domain.usecase.customer.LoginCustomerUseCaseDefault
import com.vallario.domain.usecase.customer.ResetDataForNewCustomerUseCase
import com.vallario.domain.usecase.customer.ResetDataForNewCustomerUseCaseDefault
import com.vallario.domain.usecase.customer.ResetPasswordUseCase
import com.vallario.domain.usecase.customer.ResetPasswordUseCaseDefault
import com.vallario.domain.usecase.customer.SaveCustomerUsingGooglePayUseCase
import com.vallario.domain.usecase.customer.SaveCustomerUsingGooglePayUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase

/**
 * A Kotlin object is a single shared instance. Because it has no fields, calls from different
 * places cannot affect one another.
 */
object UseCaseFactory {

    /**
     * The address use case takes an already-built SetCustomerToCartUseCase. That cart use case has
     * to exist before this one can be made.
     */
    fun createAddOrUpdateCustomerAddressUseCase(
        customerRepository: CustomerRepository,
        setCustomerToCartUseCase: SetCustomerToCartUseCase,
    ): AddOrUpdateCustomerAddressUseCase {
        return AddOrUpdateCustomerAddressUseCaseDefault(
            customerRepository = customerRepository,
            setCustomerToCartUseCase = setCustomerToCartUseCase,
        )
    }

    /**
     * Needs the most inputs of any method here: one repository and three other use cases. All
     * three use cases must be constructed before login can be assembled.
     */
    fun createLoginCustomerUseCase(
        customerRepository: CustomerRepository,
        validateEmailUseCase: ValidateEmailUseCase,
        validateLoginPasswordUseCase: ValidateLoginPasswordUseCase,
        setCustomerToCartUseCase: SetCustomerToCartUseCase,
    ): LoginCustomerUseCase {
        // Named arguments tie each value to its constructor parameter by name, so reordering the
        // Default constructor's parameters would not swap the two validators.
        return LoginCustomerUseCaseDefault(
            customerRepository = customerRepository,
            validateEmailUseCase = validateEmailUseCase,
            validateLoginPasswordUseCase = validateLoginPasswordUseCase,
            setCustomerToCartUseCase = setCustomerToCartUseCase,
        )
    }

    fun createDeleteSavedCardUseCase(
        customerRepository: CustomerRepository,
    ): DeleteSavedCardUseCase {
        return DeleteSavedCardUseCaseDefault(
            customerRepository = customerRepository,
        )
    }

    /**
     * Address lookup by post code is the only method here that uses AddressRepository, not
     * CustomerRepository.
     */
    fun createGetAddressesByPostCodeUseCase(
        addressRepository: AddressRepository,
    ): GetAddressesByPostCodeUseCase {
        return GetAddressesByPostCodeUseCaseDefault(
            addressRepository = addressRepository,
        )
    }

    fun createGetCustomerBillingAddressUseCase(
        customerRepository: CustomerRepository,
    ): GetCustomerBillingAddressUseCase {
        return GetCustomerBillingAddressUseCaseDefault(
            customerRepository = customerRepository,
        )
    }

    fun createGetCustomerByIdUseCase(
        customerRepository: CustomerRepository,
    ): GetCustomerByIdUseCase {
        return GetCustomerByIdUseCaseDefault(
            customerRepository = customerRepository,
        )
    }

    fun createGetCustomerDeliveryAddressUseCase(
        customerRepository: CustomerRepository,
    ): GetCustomerDeliveryAddressUseCase {
        return GetCustomerDeliveryAddressUseCaseDefault(
            customerRepository = customerRepository,
        )
    }

    fun createGetCustomerDetailsUseCase(
        customerRepository: CustomerRepository,
    ): GetCustomerDetailsUseCase {
        return GetCustomerDetailsUseCaseDefault(
            customerRepository = customerRepository,
        )
    }

    /**
     * The parameter is called repository, but it is passed on as customerRepository. It is the
     * same CustomerRepository type the other customer methods take.
     */
    fun createHasValidAgeUseCase(
        repository: CustomerRepository,
    ): HasValidAgeUseCase {
        return HasValidAgeUseCaseDefault(
            customerRepository = repository,
        )
    }

    fun createIsCustomerLoggedInUseCase(
        customerRepository: CustomerRepository,
    ): IsCustomerLoggedInUseCase {
        return IsCustomerLoggedInUseCaseDefault(
            customerRepository = customerRepository,
        )
    }

    /**
     * Uses the same short parameter name as the age check and maps it the same way.
     */
    fun createIsCustomerAccountValidUseCase(
        repository: CustomerRepository,
    ): IsCustomerAccountValidUseCase {
        return IsCustomerAccountValidUseCaseDefault(
            customerRepository = repository,
        )
    }

    /**
     * Despite similar names, this and createIsJdxMemberUseCase build two separate types with
     * different capitalisation. Each needs only the customer repository.
     */
    fun createIsJdXMemberEnrolledUseCase(
        repository: CustomerRepository,
    ): IsJdXMemberEnrolledUseCase {
        return IsJdXMemberEnrolledUseCaseDefault(
            customerRepository = repository,
        )
    }

    fun createIsJdxMemberUseCase(
        customerRepository: CustomerRepository,
    ): IsJdxMemberUseCase {
        return IsJdxMemberUseCaseDefault(
            customerRepository = customerRepository,
        )
    }

    /**
     * Uses no customer repository. It combines the countries and cart repositories, so both must
     * be available wherever this reset is built.
     */
    fun createResetDataForNewCustomerUseCase(
        countriesRepository: CountriesRepository,
        cartRepository: CartRepository,
    ): ResetDataForNewCustomerUseCase {
        return ResetDataForNewCustomerUseCaseDefault(
            countriesRepository = countriesRepository,
            cartRepository = cartRepository,
        )
    }

    /**
     * Takes the email validator before the repository, unlike login. The named arguments below
     * make that order irrelevant to the constructor.
     */
    fun createResetPasswordUseCase(
        validateEmailUseCase: ValidateEmailUseCase,
        customerRepository: CustomerRepository,
    ): ResetPasswordUseCase {
        return ResetPasswordUseCaseDefault(
            validateEmailUseCase = validateEmailUseCase,
            customerRepository = customerRepository,
        )
    }

    /**
     * Has the same dependencies as the address use case, a customer repository plus
     * SetCustomerToCartUseCase. One cart use case instance can therefore be passed to the address,
     * login and this factory alike.
     */
    fun createSaveCustomerUsingGooglePayUseCase(
        customerRepository: CustomerRepository,
        setCustomerToCartUseCase: SetCustomerToCartUseCase,
    ): SaveCustomerUsingGooglePayUseCase {
        return SaveCustomerUsingGooglePayUseCaseDefault(
            customerRepository = customerRepository,
            setCustomerToCartUseCase = setCustomerToCartUseCase,
        )
    }
}
