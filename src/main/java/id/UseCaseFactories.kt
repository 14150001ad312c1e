/*
 * Builds domain use cases and three payment UI serializers. Each function constructs one
 * implementation class from the arguments it is given and returns it typed as its interface, so
 * callers depend only on the interface. The object has no fields and keeps nothing between calls.
 * Every call creates a new instance, and the caller decides whether an instance or a repository is
 * shared. Most functions take a single repository, a few take several, and two take already built
 * use cases, so those inputs must exist before they are called.
 */
package id

import com.jd.vallario.ui.payment.ActionComponentDataSerializer
import com.jd.vallario.ui.payment.ActionComponentDataSerializerDefault
import com.jd.vallario.ui.payment.ActionSerializer
import com.jd.vallario.ui.payment.ActionSerializerDefault
import com.jd.vallario.ui.payment.PaymentMethodsResponseSerializer
import com.jd.vallario.ui.payment.PaymentMethodsResponseSerializerDefault
import com.vallario.domain.repositories.AddressRepository
import com.vallario.domain.repositories.BrandsListRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CountiesRepository
import com.vallario.domain.repositories.CountriesRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.GiftCardRepository
import com.vallario.domain.repositories.HomeRepository
import com.vallario.domain.repositories.LiveSearchRepository
import com.vallario.domain.repositories.MoreMenuRepository
import com.vallario.domain.repositories.NavigationRepository
import com.vallario.domain.repositories.OrdersRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.repositories.PaymentServiceRepository
import com.vallario.domain.repositories.StoreBarcodeRepository
import com.vallario.domain.repositories.StoresRepository
import com.vallario.domain.repositories.TryOnRequestRepository
import com.vallario.domain.repositories.WishListRepository
import com.vallario.domain.repositories.pagingsource.OrdersListPagingSource
import com.vallario.domain.usecase.account.AccountDeleteUseCase
import com.vallario.domain.usecase.account.AccountDeleteUseCaseDefault
import com.vallario.domain.usecase.address.AddAddressUseCase
import com.vallario.domain.usecase.address.AddAddressUseCaseDefault
import com.vallario.domain.usecase.address.GetAddressesByPostalCodeUseCase
import com.vallario.domain.usecase.address.GetAddressesByPostalCodeUseCaseDefault
import com.vallario.domain.usecase.address.GetPredictedAddressByRefineUseCase
import com.vallario.domain.usecase.address.GetPredictedAddressByRefineUseCaseDefault
import com.vallario.domain.usecase.address.GetPredictedAddressForIdUseCase
import com.vallario.domain.usecase.address.GetPredictedAddressForIdUseCaseDefault
import com.vallario.domain.usecase.address.IsPredictiveAddressUseCase
import com.vallario.domain.usecase.address.IsPredictiveAddressUseCaseDefault
import com.vallario.domain.usecase.barcode.GetBarcodeUseCase
import com.vallario.domain.usecase.barcode.GetBarcodeUseCaseDefault
import com.vallario.domain.usecase.basket.AddProductUseCase
import com.vallario.domain.usecase.basket.AddProductUseCaseDefault
import com.vallario.domain.usecase.brands.DefaultGetBrandsUseCase
import com.vallario.domain.usecase.brands.DefaultSearchBrandsUseCase
import com.vallario.domain.usecase.brands.GetBrandsUseCase
import com.vallario.domain.usecase.brands.SearchBrandsUseCase
import com.vallario.domain.usecase.cart.AddProductsToCartUseCase
import com.vallario.domain.usecase.cart.AddProductsToCartUseCaseDefault
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCaseDefault
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.GetCachedCartUseCaseDefault
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCaseDefault
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCaseDefault
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCaseDefault
import com.vallario.domain.usecase.cart.UpdateCartProductsUseCase
import com.vallario.domain.usecase.cart.UpdateCartProductsUseCaseDefault
import com.vallario.domain.usecase.config.GetAllStoresForFasciaUseCase
import com.vallario.domain.usecase.config.GetAllStoresForFasciaUseCaseDefault
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCase
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCaseDefault
import com.vallario.domain.usecase.config.GetPasswordConfigUseCase
import com.vallario.domain.usecase.config.GetPasswordConfigUseCaseDefault
import com.vallario.domain.usecase.counties.GetCountiesUseCase
import com.vallario.domain.usecase.counties.GetCountiesUseCaseDefault
import com.vallario.domain.usecase.countries.DefaultGetBillingCountriesUseCase
import com.vallario.domain.usecase.countries.GetBillingCountriesUseCase
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCaseDefault
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCaseDefault
import com.vallario.domain.usecase.customer.CreateOrUpdateCustomerPreferencesForPaymentUseCase
import com.vallario.domain.usecase.customer.CreateOrUpdateCustomerPreferencesForPaymentUseCaseDefault
import com.vallario.domain.usecase.customer.DeleteAddressUseCase
import com.vallario.domain.usecase.customer.DeleteAddressUseCaseDefault
import com.vallario.domain.usecase.customer.DisConnectCustomerUseCase
import com.vallario.domain.usecase.customer.DisConnectCustomerUseCaseDefault
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCase
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCaseDefault
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.GetCustomerIdUseCaseDefault
import com.vallario.domain.usecase.customer.GetCustomerPreferenceIdForTypePaymentUseCase
import com.vallario.domain.usecase.customer.GetCustomerPreferenceIdForTypePaymentUseCaseDefault
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCaseDefault
import com.vallario.domain.usecase.customer.GetKlarnaInstoreTokenUseCase
import com.vallario.domain.usecase.customer.GetKlarnaInstoreTokenUseCaseDefault
import com.vallario.domain.usecase.customer.GetSavedCardIdFromCustomerPreferenceUseCase
import com.vallario.domain.usecase.customer.GetSavedCardIdFromCustomerPreferenceUseCaseDefault
import com.vallario.domain.usecase.customer.GetSavedCardUseCase
import com.vallario.domain.usecase.customer.GetSavedCardUseCaseDefault
import com.vallario.domain.usecase.customer.IsRefreshTokenValidUseCase
import com.vallario.domain.usecase.customer.IsRefreshTokenValidUseCaseDefault
import com.vallario.domain.usecase.customer.LogoutUseCase
import com.vallario.domain.usecase.customer.LogoutUseCaseDefault
import com.vallario.domain.usecase.customer.NikeConnectCustomerUseCase
import com.vallario.domain.usecase.customer.NikeConnectCustomerUseCaseDefault
import com.vallario.domain.usecase.customer.NikeConnectedCustomerUseCase
import com.vallario.domain.usecase.customer.NikeConnectedCustomerUseCaseDefault
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCaseDefault
import com.vallario.domain.usecase.customer.SetAddressAsPrimaryUseCase
import com.vallario.domain.usecase.customer.SetAddressAsPrimaryUseCaseDefault
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCaseDefault
import com.vallario.domain.usecase.customer.createaccount.CreateAccountUseCase
import com.vallario.domain.usecase.customer.createaccount.CreateAccountUseCaseDefault
import com.vallario.domain.usecase.customer.createaccount.GetSnippetUseCase
import com.vallario.domain.usecase.customer.createaccount.GetSnippetUseCaseDefault
import com.vallario.domain.usecase.customer.createaccount.IsAddressNeededForCreateAccountUseCase
import com.vallario.domain.usecase.customer.createaccount.IsAddressNeededForCreateAccountUseCaseDefault
import com.vallario.domain.usecase.giftcard.GetGiftCardUseCase
import com.vallario.domain.usecase.giftcard.GetGiftCardUseCaseDefault
import com.vallario.domain.usecase.giftcard.RedeemGiftCardUseCase
import com.vallario.domain.usecase.giftcard.RedeemGiftCardUseCaseDefault
import com.vallario.domain.usecase.giftcard.RemoveGiftCardUseCase
import com.vallario.domain.usecase.giftcard.RemoveGiftCardUseCaseDefault
import com.vallario.domain.usecase.home.GetBluePrintSpotDataUseCase
import com.vallario.domain.usecase.home.GetBluePrintSpotDataUseCaseDefault
import com.vallario.domain.usecase.home.GetCacheHomeTabContentUseCase
import com.vallario.domain.usecase.home.GetCacheHomeTabContentUseCaseDefault
import com.vallario.domain.usecase.home.GetHomeContentUseCase
import com.vallario.domain.usecase.home.GetHomeContentUseCaseDefault
import com.vallario.domain.usecase.instorelocator.AddStoreToFavUseCase
import com.vallario.domain.usecase.instorelocator.AddStoreToFavUseCaseDefault
import com.vallario.domain.usecase.instorelocator.ClearFavStoreUseCase
import com.vallario.domain.usecase.instorelocator.ClearFavStoreUseCaseDefault
import com.vallario.domain.usecase.instorelocator.GetAllStoresUseCase
import com.vallario.domain.usecase.instorelocator.GetAllStoresUseCaseDefault
import com.vallario.domain.usecase.instorelocator.GetFavouriteStoresUseCase
import com.vallario.domain.usecase.instorelocator.GetFavouriteStoresUseCaseDefault
import com.vallario.domain.usecase.instorelocator.GetNearestStoresByLocationUseCase
import com.vallario.domain.usecase.instorelocator.GetNearestStoresByLocationUseCaseDefault
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCaseDefault
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCaseDefault
import com.vallario.domain.usecase.instorelocator.RemoveStoreFromFavUseCase
import com.vallario.domain.usecase.instorelocator.RemoveStoreFromFavUseCaseDefault
import com.vallario.domain.usecase.instorelocator.UpdateDistanceUseCase
import com.vallario.domain.usecase.instorelocator.UpdateDistanceUseCaseDefault
import com.vallario.domain.usecase.livesearch.AddKeyWordToRecentSearchUseCase
import com.vallario.domain.usecase.livesearch.AddKeyWordToRecentSearchUseCaseDefault
import com.vallario.domain.usecase.livesearch.GetLiveSearchUseCase
import com.vallario.domain.usecase.livesearch.GetLiveSearchUseCaseDefault
import com.vallario.domain.usecase.livesearch.GetRecentSearchKeywordListUseCase
import com.vallario.domain.usecase.livesearch.GetRecentSearchKeywordListUseCaseDefault
import com.vallario.domain.usecase.livesearch.GetTrendingListUseCase
import com.vallario.domain.usecase.livesearch.GetTrendingListUseCaseDefault
import com.vallario.domain.usecase.moremenu.GetMoreMenuUseCase
import com.vallario.domain.usecase.moremenu.GetMoreMenuUseCaseDefault
import com.vallario.domain.usecase.navigation.GetAllSnippetUseCase
import com.vallario.domain.usecase.navigation.GetAllSnippetUseCaseDefault
import com.vallario.domain.usecase.navigation.GetInfoPageIdByTypeUseCase
import com.vallario.domain.usecase.navigation.GetInfoPageIdByTypeUseCaseDefault
import com.vallario.domain.usecase.navigation.GetInfoPageUseCase
import com.vallario.domain.usecase.navigation.GetInfoPageUseCaseDefault
import com.vallario.domain.usecase.navigation.GetNavPageByTargetUseCase
import com.vallario.domain.usecase.navigation.GetNavPageByTargetUseCaseDefault
import com.vallario.domain.usecase.navigation.GetNavPageForSlugUseCase
import com.vallario.domain.usecase.navigation.GetNavPageForSlugUseCaseDefault
import com.vallario.domain.usecase.navigation.GetNavUseCase
import com.vallario.domain.usecase.navigation.GetNavUseCaseDefault
import com.vallario.domain.usecase.newsletter.NewsLetterSubscriptionUseCase
import com.vallario.domain.usecase.newsletter.NewsLetterSubscriptionUseCaseDefault
import com.vallario.domain.usecase.orders.ClearDataForOrderUseCase
import com.vallario.domain.usecase.orders.ClearDataForOrderUseCaseDefault
import com.vallario.domain.usecase.orders.GetCustomerOrderByIdUseCase
import com.vallario.domain.usecase.orders.GetCustomerOrderByIdUseCaseDefault
import com.vallario.domain.usecase.orders.GetOrderDetailsForGuestUseCase
import com.vallario.domain.usecase.orders.GetOrderDetailsForGuestUseCaseDefault
import com.vallario.domain.usecase.orders.GetOrderTrackingForCustomerUseCase
import com.vallario.domain.usecase.orders.GetOrderTrackingForCustomerUseCaseDefault
import com.vallario.domain.usecase.orders.GetOrdersUseCase
import com.vallario.domain.usecase.orders.GetOrdersUseCaseDefault
import com.vallario.domain.usecase.orders.GetTrackingStatusForCustomerOrderUseCase
import com.vallario.domain.usecase.orders.GetTrackingStatusForCustomerOrderUseCaseDefault
import com.vallario.domain.usecase.orders.GetTrackingStatusForGuestOrderUseCase
import com.vallario.domain.usecase.orders.GetTrackingStatusForGuestOrderUseCaseDefault
import com.vallario.domain.usecase.payments.CompletePaymentsUseCase
import com.vallario.domain.usecase.payments.CompletePaymentsUseCaseDefault
import com.vallario.domain.usecase.payments.GetAvailablePaymentMethodsUseCase
import com.vallario.domain.usecase.payments.GetAvailablePaymentMethodsUseCaseDefault
import com.vallario.domain.usecase.payments.GetInitPaymentsUseCaseDefault
import com.vallario.domain.usecase.payments.GetPrePaymentCheckUseCase
import com.vallario.domain.usecase.payments.GetPrePaymentCheckUseCaseDefault
import com.vallario.domain.usecase.payments.InitPaymentsUseCase
import com.vallario.domain.usecase.payments.UpdatePaymentsUseCase
import com.vallario.domain.usecase.payments.UpdatePaymentsUseCaseDefault
import com.vallario.domain.usecase.tryon.AddTryonRequestUseCase
import com.vallario.domain.usecase.tryon.AddTryonRequestUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase
import com.vallario.domain.usecase.wishlist.AddItemToWishListUseCase
import com.vallario.domain.usecase.wishlist.AddItemToWishListUseCaseDefault
import com.vallario.domain.usecase.wishlist.AddToLocalWishListUseCase
import com.vallario.domain.usecase.wishlist.AddToLocalWishListUseCaseDefault
import com.vallario.domain.usecase.wishlist.CheckWishListItemPLUUseCase
import com.vallario.domain.usecase.wishlist.CheckWishListItemPLUUseCaseDefault
import com.vallario.domain.usecase.wishlist.ContainsWishListItemUseCase
import com.vallario.domain.usecase.wishlist.ContainsWishListItemUseCaseDefault
import com.vallario.domain.usecase.wishlist.CreateNewWishListUseCase
import com.vallario.domain.usecase.wishlist.CreateNewWishListUseCaseDefault
import com.vallario.domain.usecase.wishlist.DeleteRemoteWishListItemUseCase
import com.vallario.domain.usecase.wishlist.DeleteRemoteWishListItemUseCaseDefault
import com.vallario.domain.usecase.wishlist.DeleteWishListUseCase
import com.vallario.domain.usecase.wishlist.DeleteWishListUseCaseDefault
import com.vallario.domain.usecase.wishlist.EditWishListUseCase
import com.vallario.domain.usecase.wishlist.EditWishListUseCaseDefault
import com.vallario.domain.usecase.wishlist.GetAllWishListUseCase
import com.vallario.domain.usecase.wishlist.GetAllWishListUseCaseDefault
import com.vallario.domain.usecase.wishlist.GetAllWishListsUseCase
import com.vallario.domain.usecase.wishlist.GetAllWishListsUseCaseDefault
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCase
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCaseDefault
import com.vallario.domain.usecase.wishlist.GetWishListByIdUseCase
import com.vallario.domain.usecase.wishlist.GetWishListByIdUseCaseDefault
import com.vallario.domain.usecase.wishlist.RemoveFromLocalWishListUseCase
import com.vallario.domain.usecase.wishlist.RemoveFromLocalWishListUseCaseDefault
import com.vallario.domain.usecase.wishlist.UpdateSkuInLocalUseCase
import com.vallario.domain.usecase.wishlist.UpdateSkuInLocalUseCaseDefault
import com.vallario.domain.usecase.wishlist.UpdateSkuInRemoteUseCase
import com.vallario.domain.usecase.wishlist.UpdateSkuInRemoteUseCaseDefault
import javax.inject.Provider

/**
 * A Kotlin object is a single lazily created instance, but with no fields here its functions act
 * like static factories: their result depends only on their arguments, and calling them in any
 * order makes no difference to one another.
 */
object UseCaseFactories {

    /**
     * The repository goes straight to the constructor. The other store-locator factories here also
     * take StoresRepository (get all, clear, remove, favourites, nearest, search, details, update
     * distance). Passing them one shared instance lets them all work on the same store data
     * source.
     */
    fun provideAddStoreToFavUseCase(repository: StoresRepository): AddStoreToFavUseCase {
        return AddStoreToFavUseCaseDefault(repository)
    }

    /**
     * NavigationRepository backs this factory and several others: info page, all snippets, nav
     * page by target or slug, nav, and, less obviously, the predictive-address check and the
     * create-account snippet use case.
     */
    fun provideGetInfoPageIdByTypeUseCase(navigationRepository: NavigationRepository): GetInfoPageIdByTypeUseCase {
        return GetInfoPageIdByTypeUseCaseDefault(navigationRepository)
    }

    /**
     * Postal-code lookup goes through AddressRepository, as do the two predicted-address factories
     * further down. The customer's own saved addresses instead go through CustomerRepository in
     * the add, delete and set-primary factories.
     */
    fun provideGetAddressesByPostalCodeUseCase(addressRepository: AddressRepository): GetAddressesByPostalCodeUseCase {
        return GetAddressesByPostalCodeUseCaseDefault(addressRepository)
    }

    fun provideGetInfoPageUseCase(navigationRepository: NavigationRepository): GetInfoPageUseCase {
        return GetInfoPageUseCaseDefault(navigationRepository)
    }

    /**
     * This takes the same repository type as provideGetSnippetUseCase further down. The two build
     * different classes, so changing one leaves the other untouched.
     */
    fun provideGetAllSnippetUseCase(navigationRepository: NavigationRepository): GetAllSnippetUseCase {
        return GetAllSnippetUseCaseDefault(navigationRepository)
    }

    /**
     * The interface is InitPaymentsUseCase but the class built is GetInitPaymentsUseCaseDefault,
     * so searching for InitPaymentsUseCaseDefault finds nothing. Keep both names in mind when
     * changing how payments are started.
     */
    fun provideInitPaymentsUseCase(repository: PaymentServiceRepository): InitPaymentsUseCase {
        return GetInitPaymentsUseCaseDefault(repository)
    }

    /**
     * FasciaConfigRepository feeds this factory and the address-needed, current-country and
     * password-config factories. Fascia configuration reaches all four through one repository
     * type.
     */
    fun provideGetAllStoresForFasciaUseCase(fasciaConfigRepository: FasciaConfigRepository): GetAllStoresForFasciaUseCase {
        return GetAllStoresForFasciaUseCaseDefault(fasciaConfigRepository)
    }

    /**
     * Whether account creation asks for an address comes from the configuration repository here,
     * not from CustomerRepository, which the create-account use case itself receives.
     */
    fun provideIsAddressNeededForCreateAccountUseCase(fasciaConfigRepository: FasciaConfigRepository): IsAddressNeededForCreateAccountUseCase {
        return IsAddressNeededForCreateAccountUseCaseDefault(fasciaConfigRepository)
    }

    fun provideGetAllStoresUseCase(repository: StoresRepository): GetAllStoresUseCase {
        return GetAllStoresUseCaseDefault(repository)
    }

    /**
     * This is one of many factories taking only CustomerRepository. Each returns its own object,
     * and only the repository instance the caller passes decides whether they see the same
     * customer state.
     */
    fun provideIsRefreshTokenValidUseCase(customerRepository: CustomerRepository): IsRefreshTokenValidUseCase {
        return IsRefreshTokenValidUseCaseDefault(customerRepository)
    }

    /**
     * This wish-list reader also takes CustomerRepository, unlike GetAllWishListsUseCase below,
     * which takes WishListRepository alone. The two type names differ by one letter, so check
     * which one a caller asks for.
     */
    fun provideGetAllWishListUseCase(wishListRepository: WishListRepository, customerRepository: CustomerRepository): GetAllWishListUseCase {
        return GetAllWishListUseCaseDefault(wishListRepository, customerRepository)
    }

    fun provideGetNavPageByTargetUseCase(navigationRepository: NavigationRepository): GetNavPageByTargetUseCase {
        return GetNavPageByTargetUseCaseDefault(navigationRepository)
    }

    fun provideGetAllWishListsUseCase(wishListRepository: WishListRepository): GetAllWishListsUseCase {
        return GetAllWishListsUseCaseDefault(wishListRepository)
    }

    fun provideNikeConnectCustomerUseCase(repository: CustomerRepository): NikeConnectCustomerUseCase {
        return NikeConnectCustomerUseCaseDefault(repository)
    }

    /**
     * PaymentServiceRepository is the single input for available methods, init, update,
     * pre-payment check and complete payments. The use cases of one payment flow can therefore
     * share a repository if the caller passes the same instance to each.
     */
    fun provideGetAvailablePaymentMethodsUseCase(repository: PaymentServiceRepository): GetAvailablePaymentMethodsUseCase {
        return GetAvailablePaymentMethodsUseCaseDefault(repository)
    }

    fun provideNikeConnectedCustomerUseCase(customerRepository: CustomerRepository): NikeConnectedCustomerUseCase {
        return NikeConnectedCustomerUseCaseDefault(customerRepository)
    }

   /**
    * StoreBarcodeRepository is used by this factory and no other in this object.
    */
   fun provideGetBarcodeUseCase(repository: StoreBarcodeRepository): GetBarcodeUseCase {
        return GetBarcodeUseCaseDefault(repository)
    }

    /**
     * This one is built from a paging source provider, not a repository. The use case asks it for
     * a new OrdersListPagingSource on each load of the list, as a refresh needs.
     */
    fun provideGetOrdersUseCase(ordersListPagingSource: Provider<OrdersListPagingSource>): GetOrdersUseCase {
        // The Provider itself is handed over instead of the result of get(), so no paging source
        // is created while the use case is being built.
        return GetOrdersUseCaseDefault(ordersListPagingSource)
    }

    /**
     * Billing countries are built by DefaultGetBillingCountriesUseCase, which uses a Default
     * prefix. The delivery-countries factory further down uses the usual Default suffix. Both take
     * CountriesRepository.
     */
    fun provideGetBillingCountriesUseCase(repository: CountriesRepository): GetBillingCountriesUseCase {
        return DefaultGetBillingCountriesUseCase(repository)
    }

    /**
     * The serializer factories take no arguments, so each call yields a new serializer whose
     * constructor receives nothing from this object.
     */
    fun providePaymentMethodsResponseSerializer(): PaymentMethodsResponseSerializer {
        return PaymentMethodsResponseSerializerDefault()
    }

    /**
     * HomeRepository feeds this factory, the cached home tab content factory and the home content
     * factory.
     */
    fun provideGetBluePrintSpotDataUseCase(homeRepository: HomeRepository): GetBluePrintSpotDataUseCase {
        return GetBluePrintSpotDataUseCaseDefault(homeRepository)
    }

    /**
     * This, the cached-customer factory and the plain get-customer factory all take only
     * CustomerRepository. How each one reads the customer is decided in its Default class, not
     * here.
     */
    fun providePeekOrGetCustomerUseCase(customerRepository: CustomerRepository): PeekOrGetCustomerUseCase {
        return PeekOrGetCustomerUseCaseDefault(customerRepository)
    }

    fun provideGetCacheHomeTabContentUseCase(homeRepository: HomeRepository): GetCacheHomeTabContentUseCase {
        return GetCacheHomeTabContentUseCaseDefault(homeRepository)
    }

    /**
     * Redeeming needs both the cart and gift card repositories, and so does removal below, while
     * fetching a gift card needs only GiftCardRepository. A change to the redeem or remove
     * constructor therefore affects callers that must also supply a CartRepository.
     */
    fun provideRedeemGiftCardUseCase(cartRepository: CartRepository, giftCardRepository: GiftCardRepository): RedeemGiftCardUseCase {
        return RedeemGiftCardUseCaseDefault(cartRepository, giftCardRepository)
    }

    /**
     * CartRepository alone backs the cached quantity, cached cart, products-by-type, set-customer,
     * update, add product, add products and remote cached cart factories.
     */
    fun provideGetCachedCartQuantityUseCase(cartRepository: CartRepository): GetCachedCartQuantityUseCase {
        return GetCachedCartQuantityUseCaseDefault(cartRepository)
    }

    /**
     * The local wish-list factories (add, remove, get, update SKU) take WishListRepository only.
     * The remote SKU update below takes the same type, so local versus remote is decided inside
     * each use case, not by what is injected here.
     */
    fun provideRemoveFromLocalWishListUseCase(wishListRepository: WishListRepository): RemoveFromLocalWishListUseCase {
        return RemoveFromLocalWishListUseCaseDefault(wishListRepository)
    }

    fun provideGetCachedCartUseCase(repository: CartRepository): GetCachedCartUseCase {
        return GetCachedCartUseCaseDefault(repository)
    }

    fun provideRemoveGiftCardUseCase(cartRepository: CartRepository, giftCardRepository: GiftCardRepository): RemoveGiftCardUseCase {
        return RemoveGiftCardUseCaseDefault(cartRepository, giftCardRepository)
    }

    fun provideGetCachedCustomerUseCase(repository: CustomerRepository): GetCachedCustomerUseCase {
        return GetCachedCustomerUseCaseDefault(repository)
    }

    /**
     * Brand search and brand listing both use BrandsListRepository and Default-prefixed class
     * names, unlike most factories in this object.
     */
    fun provideSearchBrandsUseCase(repository: BrandsListRepository): SearchBrandsUseCase {
      return DefaultSearchBrandsUseCase(repository)
    }

    fun provideGetCartProductsByTypeUseCase(cartRepository: CartRepository): GetCartProductsByTypeUseCase {
        return GetCartProductsByTypeUseCaseDefault(cartRepository)
    }

    /**
     * Setting a primary address, adding one and deleting one all go through CustomerRepository,
     * not AddressRepository, which only serves lookups and predictions.
     */
    fun provideSetAddressAsPrimaryUseCase(customerRepository: CustomerRepository): SetAddressAsPrimaryUseCase {
        return SetAddressAsPrimaryUseCaseDefault(customerRepository)
    }

    fun provideClearFavStoreUseCase(repository: StoresRepository): ClearFavStoreUseCase {
        return ClearFavStoreUseCaseDefault(repository)
    }

    /**
     * provideCreateAccountUseCase takes a SetCustomerToCartUseCase as an argument, so the caller
     * must obtain one, for example from this function, before building the create-account use
     * case.
     */
    fun provideSetCustomerToCartUseCase(cartRepository: CartRepository): SetCustomerToCartUseCase {
        return SetCustomerToCartUseCaseDefault(cartRepository)
    }

    /**
     * CountiesRepository is used by this factory and no other in this object.
     */
    fun provideGetCountiesUseCase(countiesRepository: CountiesRepository): GetCountiesUseCase {
        return GetCountiesUseCaseDefault(countiesRepository)
    }

    fun provideNewsLetterSubscriptionUseCase(customerRepository: CustomerRepository): NewsLetterSubscriptionUseCase {
        return NewsLetterSubscriptionUseCaseDefault(customerRepository)
    }

    /**
     * The currently selected country is read through FasciaConfigRepository, while billing and
     * delivery country lists come from CountriesRepository.
     */
    fun provideGetCurrentSelectedCountryUseCase(fasciaConfigRepository: FasciaConfigRepository): GetCurrentSelectedCountryUseCase{
        return GetCurrentSelectedCountryUseCaseDefault(fasciaConfigRepository)
    }

    fun provideUpdateCartProductsUseCase(repository: CartRepository): UpdateCartProductsUseCase {
        return UpdateCartProductsUseCaseDefault(repository)
    }

    fun provideGetCustomerIdUseCase(repository: CustomerRepository) : GetCustomerIdUseCase {
        return GetCustomerIdUseCaseDefault(repository)
    }

    /**
     * Besides CustomerRepository, this takes four validation use cases. No function in this object
     * builds them, so the caller must supply them. They are passed on in the same order the
     * constructor declares: first name, last name, phone number, date of birth.
     */
    fun provideUpdateCustomerDetailsUseCase(customerRepository: CustomerRepository,
                                            validateFirstnameUseCase: ValidateFirstnameUseCase, validateLastnameUseCase: ValidateLastnameUseCase,
                                            validatePhoneNumberUseCase: ValidatePhonenumberUseCase,
                                            validateDateOfBirthUseCase: ValidateDateOfBirthUseCase) : UpdateCustomerDetailsUseCase {
        return UpdateCustomerDetailsUseCaseDefault(customerRepository, validateFirstnameUseCase, validateLastnameUseCase,
            validatePhoneNumberUseCase, validateDateOfBirthUseCase)
    }

    /**
     * OrdersRepository is shared by the order-by-id, guest details, customer tracking and both
     * tracking-status factories. The paged order list goes through the Provider above instead.
     */
    fun provideGetCustomerOrderByIdUseCase(repository: OrdersRepository): GetCustomerOrderByIdUseCase {
        return GetCustomerOrderByIdUseCaseDefault(repository)
    }

    fun provideUpdateDistanceUseCase(repository: StoresRepository): UpdateDistanceUseCase {
        return UpdateDistanceUseCaseDefault(repository)
    }

    /**
     * The preference-id lookup, saved card id, saved card and create-or-update preference
     * factories all take CustomerRepository. Saved payment preferences are therefore reached
     * through the customer repository type, not a payment one.
     */
    fun provideGetCustomerPreferenceIdForTypePaymentUseCase(repository: CustomerRepository): GetCustomerPreferenceIdForTypePaymentUseCase {
        return GetCustomerPreferenceIdForTypePaymentUseCaseDefault(repository)
    }

    fun provideUpdatePaymentsUseCase(repository: PaymentServiceRepository): UpdatePaymentsUseCase {
        return UpdatePaymentsUseCaseDefault(repository)
    }

    fun provideGetCustomerUseCase(repository: CustomerRepository): GetCustomerUseCase {
        return GetCustomerUseCaseDefault(repository)
    }

    fun provideUpdateSkuInLocalUseCase(wishListRepository: WishListRepository): UpdateSkuInLocalUseCase {
        return UpdateSkuInLocalUseCaseDefault(wishListRepository)
    }

    fun provideGetDeliveryCountriesUseCase(repository: CountriesRepository): GetDeliveryCountriesUseCase {
        return GetDeliveryCountriesUseCaseDefault(repository)
    }

    /**
     * The remote SKU update takes the same WishListRepository type as the local one above. Local
     * and remote differ only in the class built.
     */
    fun provideUpdateSkuInRemoteUseCase(wishListRepository: WishListRepository): UpdateSkuInRemoteUseCase {
        return UpdateSkuInRemoteUseCaseDefault(wishListRepository)
    }

    fun provideGetFavouriteStoresUseCase(repository: StoresRepository): GetFavouriteStoresUseCase {
        return GetFavouriteStoresUseCaseDefault(repository)
    }

    fun provideGetGiftCardUseCase(giftCardRepository: GiftCardRepository): GetGiftCardUseCase {
        return GetGiftCardUseCaseDefault(giftCardRepository)
    }

    fun provideCheckIsLoggedInUseCase(customerRepository: CustomerRepository): CheckIsLoggedInUseCase {
        return CheckIsLoggedInUseCaseDefault(customerRepository)
    }

    fun provideGetHomeContentUseCase(homeRepository: HomeRepository): GetHomeContentUseCase {
        return GetHomeContentUseCaseDefault(homeRepository)
    }

    fun provideGetKlarnaInstoreTokenUseCase(customerRepository: CustomerRepository): GetKlarnaInstoreTokenUseCase {
        return GetKlarnaInstoreTokenUseCaseDefault(customerRepository)
    }

    /**
     * Unlike the other address factories, the predictive-address check takes NavigationRepository
     * rather than AddressRepository, so its answer comes through that repository type.
     */
    fun provideIsPredictiveAddressUseCase(navigationRepository: NavigationRepository): IsPredictiveAddressUseCase {
        return IsPredictiveAddressUseCaseDefault(navigationRepository)
    }

    /**
     * Logout takes five repositories: customer, countries, cart, payment and wish list. Any
     * further repository the logout use case needs must be added to this signature, to the
     * constructor call below and to every caller that supplies these arguments.
     */
    fun provideLogoutUseCase(customerRepository: CustomerRepository, countriesRepository: CountriesRepository,
                             cartRepository: CartRepository, paymentRepository: PaymentRepository, wishListRepository: WishListRepository):
            LogoutUseCase{
        // PaymentRepository is a different type from the PaymentServiceRepository used by the
        // payment-flow factories. Only this factory and provideClearDataForOrderUseCase take it.
        return LogoutUseCaseDefault(customerRepository, countriesRepository, cartRepository, paymentRepository, wishListRepository)
    }

    /**
     * LiveSearchRepository feeds live search, the recent keyword list, adding a keyword to recent
     * searches and the trending list.
     */
    fun provideGetLiveSearchUseCase(repository: LiveSearchRepository): GetLiveSearchUseCase {
        return GetLiveSearchUseCaseDefault(repository)
    }

    fun provideAccountDeleteUseCase(customerRepository: CustomerRepository): AccountDeleteUseCase {
        return AccountDeleteUseCaseDefault(customerRepository)
    }

    fun provideGetLocalWishListUseCase(repository: WishListRepository): GetLocalWishListUseCase {
        return GetLocalWishListUseCaseDefault(repository)
    }

    fun provideAddAddressUseCase(customerRepository: CustomerRepository): AddAddressUseCase {
        return AddAddressUseCaseDefault(customerRepository)
    }

    fun provideGetMoreMenuUseCase(moreMenuRepository: MoreMenuRepository): GetMoreMenuUseCase {
        return GetMoreMenuUseCaseDefault(moreMenuRepository)
    }

    /**
     * Adding an item also takes CustomerRepository, as do GetAllWishListUseCase and
     * CheckWishListItemPLUUseCase. Those three are the wish-list factories here whose constructors
     * need customer data access too.
     */
    fun provideAddItemToWishListUseCase(wishListRepository: WishListRepository, customerRepository: CustomerRepository): AddItemToWishListUseCase {
        return AddItemToWishListUseCaseDefault(wishListRepository, customerRepository)
    }

    fun provideGetNavPageForSlugUseCase(navigationRepository: NavigationRepository): GetNavPageForSlugUseCase {
        return GetNavPageForSlugUseCaseDefault(navigationRepository)
    }

    fun provideAddKeyWordToRecentSearchUseCase(repository: LiveSearchRepository): AddKeyWordToRecentSearchUseCase {
        return AddKeyWordToRecentSearchUseCaseDefault(repository)
    }

    fun provideGetNavUseCase(navigationRepository: NavigationRepository): GetNavUseCase {
        return GetNavUseCaseDefault(navigationRepository)
    }

    fun provideAddProductUseCase(cartRepository: CartRepository): AddProductUseCase {
        return AddProductUseCaseDefault(cartRepository)
    }

    fun provideGetNearestStoresByLocationUseCase(repository: StoresRepository): GetNearestStoresByLocationUseCase {
        return GetNearestStoresByLocationUseCaseDefault(repository)
    }

    /**
     * AddProductUseCase, from the basket package, and AddProductsToCartUseCase, from the cart
     * package, are separate types, both built from CartRepository. The singular and plural names
     * are easy to swap when wiring a caller.
     */
    fun provideAddProductsToCartUseCase(repository: CartRepository): AddProductsToCartUseCase {
        return AddProductsToCartUseCaseDefault(repository)
    }

    fun provideGetOrderDetailsForGuestUseCase(repository: OrdersRepository): GetOrderDetailsForGuestUseCase {
        return GetOrderDetailsForGuestUseCaseDefault(repository)
    }

    fun provideAddToLocalWishListUseCase(repository: WishListRepository): AddToLocalWishListUseCase {
        return AddToLocalWishListUseCaseDefault(repository)
    }

    fun provideGetOrderTrackingForCustomerUseCase(repository: OrdersRepository): GetOrderTrackingForCustomerUseCase {
        return GetOrderTrackingForCustomerUseCaseDefault(repository)
    }

    /**
     * TryOnRequestRepository is used by this factory and no other in this object.
     */
    fun provideAddTryonRequestUseCase(tryOnRequestRepository: TryOnRequestRepository): AddTryonRequestUseCase {
        return AddTryonRequestUseCaseDefault(tryOnRequestRepository)
    }

    fun provideGetPasswordConfigUseCase(fasciaConfigRepository: FasciaConfigRepository): GetPasswordConfigUseCase {
        return GetPasswordConfigUseCaseDefault(fasciaConfigRepository)
    }

    /**
     * The action and action component data serializers, like the payment methods response
     * serializer, come from the UI payment package and take no constructor arguments.
     */
    fun provideActionSerializer(): ActionSerializer {
        return ActionSerializerDefault()
    }

    fun provideGetSavedCardUseCase(customerRepository: CustomerRepository): GetSavedCardUseCase {
        return GetSavedCardUseCaseDefault(customerRepository)
    }

    fun provideActionComponentDataSerializer(): ActionComponentDataSerializer {
        return ActionComponentDataSerializerDefault()
    }

    fun provideGetPrePaymentCheckUseCase(repository: PaymentServiceRepository): GetPrePaymentCheckUseCase {
        return GetPrePaymentCheckUseCaseDefault(repository)
    }

    fun provideGetBrandsUseCase(repository: BrandsListRepository): GetBrandsUseCase {
        return DefaultGetBrandsUseCase(repository)
    }

    fun provideGetPredictedAddressByRefineUseCase(addressRepository: AddressRepository): GetPredictedAddressByRefineUseCase {
        return GetPredictedAddressByRefineUseCaseDefault(addressRepository)
    }

    fun provideCheckWishListItemPLUUseCase(wishListRepository: WishListRepository,customerRepository: CustomerRepository): CheckWishListItemPLUUseCase {
        return CheckWishListItemPLUUseCaseDefault(wishListRepository,customerRepository)
    }

    fun provideGetPredictedAddressForIdUseCase(addressRepository: AddressRepository): GetPredictedAddressForIdUseCase {
        return GetPredictedAddressForIdUseCaseDefault(addressRepository)
    }

    /**
     * Clearing order data needs the cart, customer and payment repositories, all of which logout
     * also takes. The constructor order here is cart, customer, payment, not logout's
     * customer-first order, so check it when editing either call.
     */
    fun provideClearDataForOrderUseCase(cartRepository: CartRepository, customerRepository: CustomerRepository,
                                        paymentRepository: PaymentRepository): ClearDataForOrderUseCase {
        return ClearDataForOrderUseCaseDefault(cartRepository, customerRepository, paymentRepository)
    }

    fun provideGetRecentSearchKeywordListUseCase(repository: LiveSearchRepository): GetRecentSearchKeywordListUseCase {
        return GetRecentSearchKeywordListUseCaseDefault(repository)
    }

    fun provideCompletePaymentsUseCase(repository: PaymentServiceRepository): CompletePaymentsUseCase {
        return CompletePaymentsUseCaseDefault(repository)
    }

    fun provideGetRemoteCachedCartUseCase(repository: CartRepository): GetRemoteCachedCartUseCase {
        return GetRemoteCachedCartUseCaseDefault(repository)
    }

    fun provideContainsWishListItemUseCase(repository: WishListRepository): ContainsWishListItemUseCase {
        return ContainsWishListItemUseCaseDefault(repository)
    }

    fun provideRemoveStoreFromFavUseCase(repository: StoresRepository): RemoveStoreFromFavUseCase {
        return RemoveStoreFromFavUseCaseDefault(repository)
    }

    /**
     * This and the customer-details factory are the two that take use cases as inputs. It needs a
     * SetCustomerToCartUseCase and a GetCustomerUseCase, which provideSetCustomerToCartUseCase and
     * provideGetCustomerUseCase can build. It does not call them itself, so the caller decides
     * whether those instances are shared or new.
     */
    fun provideCreateAccountUseCase(customerRepository: CustomerRepository,
                                    setCustomerToCartUseCase: SetCustomerToCartUseCase, getCustomerUseCase: GetCustomerUseCase): CreateAccountUseCase {
        return CreateAccountUseCaseDefault(customerRepository, setCustomerToCartUseCase, getCustomerUseCase)
    }

    fun provideGetSavedCardIdFromCustomerPreferenceUseCase(repository: CustomerRepository): GetSavedCardIdFromCustomerPreferenceUseCase {
        return GetSavedCardIdFromCustomerPreferenceUseCaseDefault(repository)
    }

    fun provideCreateNewWishListUseCase(wishListRepository: WishListRepository): CreateNewWishListUseCase{
        return CreateNewWishListUseCaseDefault(wishListRepository)
    }

    /**
     * Although it sits in the create-account package, this snippet use case is built from
     * NavigationRepository, the same type GetAllSnippetUseCase uses.
     */
    fun provideGetSnippetUseCase(navigationRepository: NavigationRepository): GetSnippetUseCase{
        return GetSnippetUseCaseDefault(navigationRepository)
    }

    /**
     * The create-or-update preference use case takes CustomerRepository, the same type as the
     * read-side preference factories above. Writes and reads of payment preferences share one
     * repository if the caller passes the same instance.
     */
    fun provideCreateOrUpdateCustomerPreferencesForPaymentUseCase(repository: CustomerRepository): CreateOrUpdateCustomerPreferencesForPaymentUseCase{
        return CreateOrUpdateCustomerPreferencesForPaymentUseCaseDefault(repository)
    }

    fun provideGetStoreBySearchUseCase(repository: StoresRepository): GetStoreBySearchUseCase {
        return GetStoreBySearchUseCaseDefault(repository)
    }

    fun provideDeleteAddressUseCase(customerRepository: CustomerRepository): DeleteAddressUseCase {
        return DeleteAddressUseCaseDefault(customerRepository)
    }

    fun provideGetStoreDetailsUseCase(repository: StoresRepository): GetStoreDetailsUseCase {
        return GetStoreDetailsUseCaseDefault(repository)
    }

    fun provideDeleteRemoteWishListItemUseCase(wishListRepository: WishListRepository): DeleteRemoteWishListItemUseCase {
        return DeleteRemoteWishListItemUseCaseDefault(wishListRepository)
    }

    /**
     * Tracking status for customer and guest orders use two separate classes, both built from
     * OrdersRepository. Which one applies is chosen by the caller asking for that interface, not
     * by anything here.
     */
    fun provideGetTrackingStatusForCustomerOrderUseCase(ordersRepository: OrdersRepository): GetTrackingStatusForCustomerOrderUseCase {
        return GetTrackingStatusForCustomerOrderUseCaseDefault(ordersRepository)
    }

    fun provideDeleteWishListUseCase(wishListRepository: WishListRepository): DeleteWishListUseCase {
        return DeleteWishListUseCaseDefault(wishListRepository)
    }

    fun provideGetTrackingStatusForGuestOrderUseCase(ordersRepository: OrdersRepository): GetTrackingStatusForGuestOrderUseCase {
        return GetTrackingStatusForGuestOrderUseCaseDefault(ordersRepository)
    }

    fun provideDisConnectCustomerUseCase(repository: CustomerRepository): DisConnectCustomerUseCase {
        return DisConnectCustomerUseCaseDefault(repository)
    }

    fun provideGetTrendingListUseCase(repository: LiveSearchRepository): GetTrendingListUseCase {
        return GetTrendingListUseCaseDefault(repository)
    }

    /**
     * The edit, delete, create and remote item delete wish-list factories need only
     * WishListRepository, with no customer repository.
     */
    fun provideEditWishListUseCase(wishListRepository: WishListRepository): EditWishListUseCase{
        return EditWishListUseCaseDefault(wishListRepository)
    }

    /**
     * Like every function here, this returns the interface type, so replacing the implementation
     * changes only this return line and not the callers.
     */
    fun provideGetWishListByIdUseCase(repository: WishListRepository): GetWishListByIdUseCase {
        return GetWishListByIdUseCaseDefault(repository)
    }
}
