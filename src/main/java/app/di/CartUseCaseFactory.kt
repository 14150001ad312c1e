/*
 * Builds cart, delivery and delivery-country use cases from the repositories or use cases handed
 * in, returning each Default implementation under its interface type. The object holds no fields,
 * so calls share nothing beyond the arguments given. Java providers such as
 * GetPeekDeliveryMethodsUseCaseProvider and GetRemoteCartUseCaseProvider reach it through
 * CartUseCaseFactory.INSTANCE. Two builders need another use case first:
 * provideSetDeliveryOptionToCart takes a SetDeliveryMethodUseCase, which
 * provideSetDeliveryMethodUseCase can make, and provideGetDeliveryMessageFromCartUseCase takes a
 * GetCartProductsByTypeUseCase supplied from elsewhere.
 */
package app.di

import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CountriesRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.ChangeProductQuantityUseCase
import com.vallario.domain.usecase.cart.ChangeProductQuantityUseCaseDefault
import com.vallario.domain.usecase.cart.GetCartDeliveryMethodsByPostcodeUseCase
import com.vallario.domain.usecase.cart.GetCartDeliveryMethodsByPostcodeUseCaseDefault
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase
import com.vallario.domain.usecase.cart.GetDeliveryMethodByIDUseCase
import com.vallario.domain.usecase.cart.GetDeliveryMethodByIDUseCaseDefault
import com.vallario.domain.usecase.cart.GetDeliveryMethodsByPostcodeUseCase
import com.vallario.domain.usecase.cart.GetDeliveryMethodsByPostcodeUseCaseDefault
import com.vallario.domain.usecase.cart.GetDeliveryStoresForPostcodeUseCase
import com.vallario.domain.usecase.cart.GetDeliveryStoresForPostcodeUseCaseDefault
import com.vallario.domain.usecase.cart.ResetCartUseCase
import com.vallario.domain.usecase.cart.ResetCartUseCaseDefault
import com.vallario.domain.usecase.cart.GetPeekDeliveryMethodsUseCase
import com.vallario.domain.usecase.cart.GetPeekDeliveryMethodsUseCaseDefault
import com.vallario.domain.usecase.cart.GetRemoteCartUseCase
import com.vallario.domain.usecase.cart.GetRemoteCartUseCaseDefault
import com.vallario.domain.usecase.cart.ResetCartDeliveryAddressUseCase
import com.vallario.domain.usecase.cart.ResetCartDeliveryAddressUseCaseDefault
import com.vallario.domain.usecase.cart.SetDeliveryMethodUseCase
import com.vallario.domain.usecase.cart.SetDeliveryMethodUseCaseDefault
import com.vallario.domain.usecase.cart.SetDeliveryOptionToCart
import com.vallario.domain.usecase.cart.SetDeliveryOptionToCartDefault
import com.vallario.domain.usecase.cart.StoreDeliveryPostcodeLookupUseCase
import com.vallario.domain.usecase.cart.StoreDeliveryPostcodeLookupUseCaseDefault
import com.vallario.domain.usecase.countries.GetPeekBillingCountriesUseCase
import com.vallario.domain.usecase.countries.GetPeekBillingCountriesUseCaseDefault
import com.vallario.domain.usecase.countries.GetPeekDeliveryCountriesUseCase
import com.vallario.domain.usecase.countries.GetPeekDeliveryCountriesUseCaseDefault
import com.vallario.domain.usecase.orderdetails.GetDeliveryMessageFromCartUseCase
import com.vallario.domain.usecase.orderdetails.GetDeliveryMessageFromCartUseCaseDefault

/**
 * The cart and delivery use cases that the app.di providers build. Each call builds a new
 * implementation, like UseCaseFactories.
 */
object CartUseCaseFactory {

    /**
     * The result is typed as the interface, so callers see only ChangeProductQuantityUseCase
     * members, whatever the Default class adds.
     */
    fun provideChangeProductQuantityUseCase(cartRepository: CartRepository): ChangeProductQuantityUseCase =
        ChangeProductQuantityUseCaseDefault(cartRepository)

    /**
     * Needs the FasciaConfigRepository as well as the cart one, both passed to the constructor in
     * this order; provideStoreDeliveryPostcodeLookupUseCase takes the same pair.
     */
    fun provideGetCartDeliveryMethodsByPostcodeUseCase(
        cartRepository: CartRepository,
        fasciaConfigRepository: FasciaConfigRepository
    ): GetCartDeliveryMethodsByPostcodeUseCase =
        GetCartDeliveryMethodsByPostcodeUseCaseDefault(cartRepository, fasciaConfigRepository)

    /**
     * Wraps another use case rather than a repository, so a GetCartProductsByTypeUseCase must be
     * built before this is called.
     */
    fun provideGetDeliveryMessageFromCartUseCase(
        getCartProductsByTypeUseCase: GetCartProductsByTypeUseCase
    ): GetDeliveryMessageFromCartUseCase =
        GetDeliveryMessageFromCartUseCaseDefault(getCartProductsByTypeUseCase)

    fun provideGetDeliveryMethodByIDUseCase(cartRepository: CartRepository): GetDeliveryMethodByIDUseCase =
        GetDeliveryMethodByIDUseCaseDefault(cartRepository)

    /**
     * Unlike provideGetCartDeliveryMethodsByPostcodeUseCase, this postcode lookup is built from
     * the cart repository alone, with no fascia config.
     */
    fun provideGetDeliveryMethodsByPostcodeUseCase(cartRepository: CartRepository): GetDeliveryMethodsByPostcodeUseCase =
        GetDeliveryMethodsByPostcodeUseCaseDefault(cartRepository)

    fun provideGetDeliveryStoresForPostcodeUseCase(cartRepository: CartRepository): GetDeliveryStoresForPostcodeUseCase =
        GetDeliveryStoresForPostcodeUseCaseDefault(cartRepository)

    /**
     * Billing and delivery peek country use cases are built the same way; given the same
     * CountriesRepository, both read through that one instance.
     */
    fun provideGetPeekBillingCountriesUseCase(countriesRepository: CountriesRepository): GetPeekBillingCountriesUseCase =
        GetPeekBillingCountriesUseCaseDefault(countriesRepository)

    fun provideGetPeekDeliveryCountriesUseCase(countriesRepository: CountriesRepository): GetPeekDeliveryCountriesUseCase =
        GetPeekDeliveryCountriesUseCaseDefault(countriesRepository)

    /**
     * The only builder here that takes a CustomerRepository, passed second after the cart
     * repository.
     */
    fun provideResetCartUseCase(
        cartRepository: CartRepository,
        customerRepository: CustomerRepository
    ): ResetCartUseCase = ResetCartUseCaseDefault(cartRepository, customerRepository)

    /**
     * Also reached from Java through GetPeekDeliveryMethodsUseCaseProvider.
     */
    fun provideGetPeekDeliveryMethodsUseCase(cartRepository: CartRepository): GetPeekDeliveryMethodsUseCase =
        GetPeekDeliveryMethodsUseCaseDefault(cartRepository)

    /**
     * Returned typed as GetRemoteCartUseCase; GetRemoteCartUseCaseProvider calls this from Java
     * and null-checks the result, which as a constructed object is never null.
     */
    fun provideGetRemoteCartUseCase(cartRepository: CartRepository): GetRemoteCartUseCase =
        GetRemoteCartUseCaseDefault(cartRepository)

    fun provideResetCartDeliveryAddressUseCase(cartRepository: CartRepository): ResetCartDeliveryAddressUseCase =
        ResetCartDeliveryAddressUseCaseDefault(cartRepository)

    fun provideSetDeliveryMethodUseCase(cartRepository: CartRepository): SetDeliveryMethodUseCase =
        SetDeliveryMethodUseCaseDefault(cartRepository)

    /**
     * The SetDeliveryMethodUseCase is handed to the constructor as passed, alongside the cart
     * repository; provideSetDeliveryMethodUseCase builds one from a CartRepository, letting both
     * share one repository.
     */
    fun provideSetDeliveryOptionToCart(
        cartRepository: CartRepository,
        setDeliveryMethodUseCase: SetDeliveryMethodUseCase
    ): SetDeliveryOptionToCart = SetDeliveryOptionToCartDefault(cartRepository, setDeliveryMethodUseCase)

    /**
     * Takes the same cart and fascia config pair, in the same order, as
     * provideGetCartDeliveryMethodsByPostcodeUseCase.
     */
    fun provideStoreDeliveryPostcodeLookupUseCase(
        cartRepository: CartRepository,
        fasciaConfigRepository: FasciaConfigRepository
    ): StoreDeliveryPostcodeLookupUseCase = StoreDeliveryPostcodeLookupUseCaseDefault(cartRepository, fasciaConfigRepository)
}
