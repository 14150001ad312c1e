/*
 * Wires the app's data layer into Hilt's application-wide graph. Most providers combine an API
 * service, the network status checker and usually the fascia config repository into a data source.
 * Others turn the application Context, or nothing at all, into a local data store. Some bindings
 * feed others in this same module: the random ID generator feeds the unique user ID generator,
 * which feeds the try-on request store, and the distance calculator feeds StoresDataStore. Five
 * bindings carry qualifier annotations declared here, so consumers must ask for them with the
 * matching annotation. No provider is scoped, so Dagger builds a fresh object for every injection
 * site.
 */
package com.vallario.data.di

import android.content.Context

import com.vallario.data.api.services.AddressService
import com.vallario.data.api.services.AmazonHomeContentService
import com.vallario.data.api.services.BrandsListService
import com.vallario.data.api.services.CartService
import com.vallario.data.api.services.ConfigurationService
import com.vallario.data.api.services.CountiesService
import com.vallario.data.api.services.CountriesService
import com.vallario.data.api.services.CustomerAuthService
import com.vallario.data.api.services.CustomerService
import com.vallario.data.api.services.FAQService
import com.vallario.data.api.services.GetTheLookService
import com.vallario.data.api.services.GiftCardService
import com.vallario.data.api.services.HomeContentService
import com.vallario.data.api.services.LiveSearchService
import com.vallario.data.api.services.RendavoService
import com.vallario.data.api.services.NavigationService
import com.vallario.data.api.services.OrdersService
import com.vallario.data.api.services.PaymentService
import com.vallario.data.api.services.PaymentServices
import com.vallario.data.api.services.SocialWallService
import com.vallario.data.api.services.StockCheckerService
import com.vallario.data.api.services.StoreBarcodeService
import com.vallario.data.api.services.StoreLocatorService
import com.vallario.data.api.services.MelneToService
import com.vallario.data.api.services.TrendingSearchService
import com.vallario.data.api.services.TryOnRequestService
import com.vallario.data.api.services.WishListService
import com.vallario.data.common.DistanceCalculator
import com.vallario.data.common.DistanceCalculatorDefault
import com.vallario.data.common.NetworkStatus
import com.vallario.data.common.RandomIDGenerator
import com.vallario.data.common.RandomIDGeneratorDefault
import com.vallario.data.common.UniqueUserIDGeneratorDefault
import com.vallario.data.repositories.address.AddressDataSource
import com.vallario.data.repositories.address.AddressDataSourceDefault
import com.vallario.data.repositories.address.AddressDataStore
import com.vallario.data.repositories.address.AddressDataStoreDefault
import com.vallario.data.repositories.billingcountries.CountriesDataSource
import com.vallario.data.repositories.billingcountries.DefaultGetCountriesDataSource
import com.vallario.data.repositories.brands.BrandDataSource
import com.vallario.data.repositories.brands.BrandDataSourceDefault
import com.vallario.data.repositories.brands.BrandDataStore
import com.vallario.data.repositories.brands.BrandDataStoreDefault
import com.vallario.data.repositories.cart.CartDataSource
import com.vallario.data.repositories.cart.CartDataSourceDefault
import com.vallario.data.repositories.cart.CartDataStore
import com.vallario.data.repositories.cart.CartDataStoreDefault
import com.vallario.data.repositories.config.FasciaConfigDataStore
import com.vallario.data.repositories.configuration.AppConfigDataSource
import com.vallario.data.repositories.counties.CountiesDataSource
import com.vallario.data.repositories.counties.CountiesDataSourceDefault
import com.vallario.data.repositories.counties.CountiesDataStore
import com.vallario.data.repositories.counties.CountiesDataStoreDefault
import com.vallario.data.repositories.customer.CustomerAuthDataSource
import com.vallario.data.repositories.customer.CustomerAuthDataSourceDefault
import com.vallario.data.repositories.customer.CustomerDataSource
import com.vallario.data.repositories.customer.CustomerDataSourceDefault
import com.vallario.data.repositories.customer.CustomerDataStore
import com.vallario.data.repositories.customer.CustomerDataStoreDefault
import com.vallario.data.repositories.faq.FAQDataSource
import com.vallario.data.repositories.faq.FAQDataSourceDefault
import com.vallario.data.repositories.faq.FAQDataStore
import com.vallario.data.repositories.faq.FAQDataStoreDefault
import com.vallario.data.repositories.getthelook.GetTheLookDataSource
import com.vallario.data.repositories.getthelook.GetTheLookDataSourceDefault
import com.vallario.data.repositories.getthelook.GetTheLookDataStore
import com.vallario.data.repositories.getthelook.GetTheLookDataStoreDefault
import com.vallario.data.repositories.giftcard.GiftCardDataSource
import com.vallario.data.repositories.giftcard.GiftCardDataSourceDefault
import com.vallario.data.repositories.home.HomeDataSource
import com.vallario.data.repositories.home.HomeDataSourceDefault
import com.vallario.data.repositories.home.HomeDataStore
import com.vallario.data.repositories.home.HomeDataStoreDefault
import com.vallario.data.repositories.livesearch.LiveSearchLocalDataStore
import com.vallario.data.repositories.livesearch.LiveSearchLocalDataStoreDefault
import com.vallario.data.repositories.livesearch.LiveSearchRemoteDataSource
import com.vallario.data.repositories.livesearch.LiveSearchRemoteDataSourceDefault
import com.vallario.data.repositories.rendavo.RendavoDataSource
import com.vallario.data.repositories.rendavo.RendavoDataSourceDefault
import com.vallario.data.repositories.rendavo.RendavoDataStore
import com.vallario.data.repositories.rendavo.RendavoDataStoreDefault
import com.vallario.data.repositories.navigation.NavigationDataSource
import com.vallario.data.repositories.navigation.NavigationDataSourceDefault
import com.vallario.data.repositories.navigation.NavigationDataStore
import com.vallario.data.repositories.navigation.NavigationDataStoreDefault
import com.vallario.data.repositories.order.OrdersDataSource
import com.vallario.data.repositories.order.OrdersDataSourceDefault
import com.vallario.data.repositories.order.OrdersListPagingSourceDefault
import com.vallario.data.repositories.payment.PaymentDataSource
import com.vallario.data.repositories.payment.PaymentDataSourceDefault
import com.vallario.data.repositories.payment.PaymentServiceDataSource
import com.vallario.data.repositories.payment.PaymentServiceDataSourceDefault
import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore
import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStoreDefault
import com.vallario.data.repositories.socialwall.SocialWallDataSource
import com.vallario.data.repositories.socialwall.SocialWallDataSourceDefault
import com.vallario.data.repositories.socialwall.SocialWallDataStore
import com.vallario.data.repositories.socialwall.SocialWallDataStoreDefault
import com.vallario.data.repositories.stockchecker.StockCheckerDataSource
import com.vallario.data.repositories.stockchecker.StockCheckerDataSourceDefault
import com.vallario.data.repositories.stores.StoresDataSource
import com.vallario.data.repositories.stores.StoresDataSourceDefault
import com.vallario.data.repositories.stores.StoresDataStore
import com.vallario.data.repositories.stores.StoresDataStoreDefault
import com.vallario.data.repositories.stores.instorebarcode.StoreBarcodeDataSource
import com.vallario.data.repositories.stores.instorebarcode.StoresBarcodeDataSourceDefault
import com.vallario.data.repositories.melneto.MelneToDataSource
import com.vallario.data.repositories.melneto.MelneToDataSourceDefault
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataSource
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataSourceDefault
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataStore
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataStoreDefault
import com.vallario.data.repositories.wishlist.WishListDataSource
import com.vallario.data.repositories.wishlist.WishListDataSourceDefault
import com.vallario.data.repositories.wishlist.datastore.WishListLocalDataStore
import com.vallario.data.repositories.wishlist.datastore.WishListLocalDataStoreDefault
import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore
import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStoreDefault
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.OrdersRepository
import com.vallario.domain.repositories.UniqueUserIDGenerator
import com.vallario.domain.repositories.pagingsource.OrdersListPagingSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Installing in SingletonComponent makes these bindings reachable from every Hilt component,
 * because the others descend from it. Being a Kotlin object, the module needs no instance built by
 * Dagger.
 */
@InstallIn(SingletonComponent::class)
@Module
object RemoteDataSourceModule {

    /**
     * Unscoped, so every class that injects StoresDataSource gets its own StoresDataSourceDefault.
     * Those instances share NetworkStatus and FasciaConfigRepository only if those bindings are
     * themselves scoped.
     */
    @Provides
    fun provideStoresRemoteDataSource(
        service: StoreLocatorService,
        networkStatus: NetworkStatus, fasciaConfigRepository: FasciaConfigRepository
    ): StoresDataSource {
        // The trailing positional Dispatchers.IO compiles only because every named argument before
        // it sits in its own constructor position. Reordering these arguments, or the
        // constructor's parameters, breaks the call.
        return StoresDataSourceDefault(
            networkStatus = networkStatus,
            storeLocatorService = service,
            fasciaConfigRepository = fasciaConfigRepository,
            Dispatchers.IO
        )
    }

    @Provides
    fun provideStoresLocalDataStore(
        @ApplicationContext context: Context,
        distanceCalculator: DistanceCalculator
    ): StoresDataStore {
        // The DistanceCalculator comes from provideDistanceCalculator further down. Dagger
        // resolves providers by type, so their order in this file does not matter.
        return StoresDataStoreDefault(
            context = context,
            distanceCalculator = distanceCalculator
        )
    }

    /**
     * Unlike most remote sources here, the barcode source takes no fascia config repository, only
     * the service and network status.
     */
    @Provides
    fun provideStoresBarcodeRemoteDataSource(
        service: StoreBarcodeService,
        networkStatus: NetworkStatus
    ): StoreBarcodeDataSource {
        // As with the stores source, the positional dispatcher relies on the named arguments
        // matching the constructor's order.
        return StoresBarcodeDataSourceDefault(
            networkStatus = networkStatus,
            storeBarcodeService = service,
            Dispatchers.IO
        )
    }

    /**
     * Dagger allows one unqualified binding per type in a component, so a different
     * DistanceCalculator means replacing this provider rather than adding a second one.
     */
    @Provides
    fun provideDistanceCalculator(): DistanceCalculator {
        return DistanceCalculatorDefault()
    }

    /**
     * Qualifier for the remote address source. An injection site asking for a plain
     * AddressDataSource does not match the binding below, and Dagger fails to resolve it.
     */
    @Qualifier
    annotation class RemoteAddressDataSource

    @Provides
    @RemoteAddressDataSource
    fun provideAddressDataSource(
        service: AddressService,
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository
    ): AddressDataSource {

        // All arguments are named, so their order here is free to change.
        return AddressDataSourceDefault(
            addressService = service,
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository
        )
    }

    /**
     * Built from nothing in the graph. Because the binding is unscoped, each consumer holds a
     * separate AddressDataStoreDefault.
     */
    @Provides
    fun provideAddressDataStore(): AddressDataStore {
        return AddressDataStoreDefault()
    }


    /**
     * Takes only the application Context. A new instance is created per injection, so any
     * in-memory state it keeps is not shared between consumers.
     */
    @Provides
    fun provideRecentlyViewedLocalDataStore(
        @ApplicationContext context: Context,
    ): RecentlyViewedDataStore {
        return RecentlyViewedDataStoreDefault(
            context = context,
        )
    }

    /**
     * Building the local wish list store first makes Dagger build a WishListRemoteDataStoreDefault
     * for it. With neither binding scoped, each local store gets its own remote store.
     */
    @Provides
    fun provideWishListLocalDataStore(
        @ApplicationContext context: Context,
        wishListRemoteDataStore: WishListRemoteDataStore
    ): WishListLocalDataStore {
        return WishListLocalDataStoreDefault(
            context = context,
            remoteDataStore = wishListRemoteDataStore
        )
    }

    @Provides
    fun provideWishListRemoteDataStore(): WishListRemoteDataStore {
        return WishListRemoteDataStoreDefault()
    }

    /**
     * Follows the usual remote pattern: the service, network status and fascia config repository,
     * plus the IO dispatcher passed positionally.
     */
    @Provides
    fun provideWishListDataSource(
        service: WishListService,
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository
    ): WishListDataSource {
        return WishListDataSourceDefault(
            networkStatus = networkStatus,
            wishListService = service,
            fasciaConfigRepository = fasciaConfigRepository,
            Dispatchers.IO
        )
    }

    /**
     * Despite the Default in its name, this binds the CustomerDataSource interface. Consumers
     * inject the interface, never CustomerDataSourceDefault itself.
     */
    @Provides
    fun provideCustomerDataSourceDefault(
        customerService: CustomerService,
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository
    ): CustomerDataSource {
        // The trailing Dispatchers.IO is positional, so the three named arguments must stay in
        // their constructor positions.
        return CustomerDataSourceDefault(
            customerService = customerService,
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            Dispatchers.IO
        )
    }

    /**
     * Its matching remote source is provided further down. Placement in the module has no effect
     * on resolution.
     */
    @Provides
    fun provideGetTheLookDataStore(): GetTheLookDataStore {
        return GetTheLookDataStoreDefault()
    }

    /**
     * The customer store keeps the application Context, not an Activity's, so it outlives any
     * single screen.
     */
    @Provides
    fun provideCustomerDataStoreDefault(
        @ApplicationContext context: Context
    ): CustomerDataStore {
        return CustomerDataStoreDefault(context = context)
    }

    /**
     * The FAQ source needs only the network status and the FAQ service; no fascia config
     * repository is passed.
     */
    @Provides
    fun provideFAQDataSource(
        networkStatus: NetworkStatus,
        faqService: FAQService
    ): FAQDataSource {
        return FAQDataSourceDefault(
            faqService = faqService,
            networkStatus = networkStatus,
            Dispatchers.IO
        )
    }

    /**
     * Like the other Context-backed stores, this gets a new CartDataStoreDefault for every
     * injection site.
     */
    @Provides
    fun provideCartDataStore(
        @ApplicationContext context: Context
    ): CartDataStore {

        return CartDataStoreDefault(
            context = context
        )
    }

    @Provides
    fun provideFAQDataStore(): FAQDataStore {
        return FAQDataStoreDefault()
    }

    /**
     * Besides the cart service, this depends on two domain repositories. Dagger rejects dependency
     * cycles at compile time, so the bindings behind CustomerRepository and AppConfigRepository
     * cannot require CartDataSource directly without breaking the cycle through a Provider or
     * Lazy.
     */
    @Provides
    fun provideCartDataSource(
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
        customerRepository: CustomerRepository,
        cartService: CartService,
        appConfigRepository: AppConfigRepository,

        ): CartDataSource {
        // Every argument, dispatcher included, is named, so the order of these lines can change
        // freely.
        return CartDataSourceDefault(
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            cartService = cartService,
            customerRepository = customerRepository,
            appConfigRepository = appConfigRepository,
            dispatcher = Dispatchers.IO
        )
    }

    /**
     * The authentication source takes the same trio as most remote sources: fascia config, network
     * status and its service.
     */
    @Provides
    fun provideCustomerAuthDataSource(
        fasciaConfigRepository: FasciaConfigRepository,
        networkStatus: NetworkStatus,
        customerAuthService: CustomerAuthService,
    ): CustomerAuthDataSource {
        return CustomerAuthDataSourceDefault(
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            customerAuthService = customerAuthService,
            Dispatchers.IO
        )
    }


    /**
     * Qualifier for the remote brands source. Injection sites must carry this annotation to
     * receive the binding below.
     */
    @Qualifier
    annotation class RemoteBrandsDataSource

    /**
     * Only the qualified BrandDataSource key is bound here. An unannotated request for
     * BrandDataSource is a separate key that this provider does not satisfy.
     */
    @Provides
    @RemoteBrandsDataSource
    fun provideBrandDataSource(
        service: BrandsListService,
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository
    ): BrandDataSource {
        return BrandDataSourceDefault(
            brandsListService = service,
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            Dispatchers.IO
        )
    }

    @Provides
    fun provideBrandDataStore(): BrandDataStore {
        return BrandDataStoreDefault()
    }

    /**
     * Unlike most providers here, this one takes its dispatcher from the graph under the
     * IoDispatcher qualifier rather than naming Dispatchers.IO. Replacing that qualified binding
     * changes this source, while the providers that name Dispatchers.IO keep it.
     */
    @Provides
    fun provideNavigationDataSource(
        navigationService: NavigationService,
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
        @CoroutineDispatcherModule.IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): NavigationDataSource {
        // The injected dispatcher is passed by name, so argument order is free.
        return NavigationDataSourceDefault(
            navigationService = navigationService,
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            dispatcher = coroutineDispatcher
        )
    }

    @Provides
    fun provideNavigationDataStore(): NavigationDataStore {
        return NavigationDataStoreDefault()
    }

    /**
     * Follows the standard remote source pattern, with the IO dispatcher passed last and
     * positionally.
     */
    @Provides
    fun provideRendavoDataSource(
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
        rendavoService: RendavoService
    ): RendavoDataSource {
        // The named arguments must match the constructor's leading parameter order for the
        // positional dispatcher to compile.
        return RendavoDataSourceDefault(
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            rendavoService = rendavoService,
            Dispatchers.IO
        )
    }

    @Provides
    fun provideRendavoDataStore(): RendavoDataStore {
        return RendavoDataStoreDefault()
    }

    /**
     * The source paired with the store provided near the top of the module.
     */
    @Provides
    fun provideGetTheLookDataSource(
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
        getTheLookService: GetTheLookService
    ): GetTheLookDataSource {

        return GetTheLookDataSourceDefault(
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            getTheLookService = getTheLookService,
            Dispatchers.IO
        )
    }

    /**
     * Two services, live search and trending search, feed a single remote source. No dispatcher is
     * passed from this module.
     */
    @Provides
    fun provideLiveSearchDataSource(
        liveSearchService: LiveSearchService,
        trendingSearchService: TrendingSearchService,
        fasciaConfigRepository: FasciaConfigRepository,
        networkStatus: NetworkStatus
    ):

            LiveSearchRemoteDataSource {
        // All arguments are named. The constructor receives no dispatcher here.
        return LiveSearchRemoteDataSourceDefault(
            liveSearchService = liveSearchService,
            trendingSearchService = trendingSearchService,
            fasciaConfigRepository = fasciaConfigRepository,
            networkStatus = networkStatus
        )
    }

    /**
     * The local live search store keeps the application Context.
     */
    @Provides
    fun provideLiveSearchLocalDataStore(
        @ApplicationContext context: Context
    ): LiveSearchLocalDataStore {
        return LiveSearchLocalDataStoreDefault(
            context = context
        )
    }

    /**
     * This qualifier shares its simple name with the data source class it marks, which shapes how
     * the class is referenced below.
     */
    @Qualifier
    annotation class DefaultAppConfigDataSource

    /**
     * Only injection sites annotated with DefaultAppConfigDataSource receive this
     * AppConfigDataSource.
     */
    @Provides
    @DefaultAppConfigDataSource
    fun provideDefaultAppConfigDataSource(
        configurationService: ConfigurationService,
        fasciaConfigRepository: FasciaConfigRepository,
        networkStatus: NetworkStatus
    ): AppConfigDataSource {
        // Fully qualified because, inside this object, the simple name DefaultAppConfigDataSource
        // resolves to the nested qualifier annotation, not to the data source class.
        return com.vallario.data.repositories.configuration.DefaultAppConfigDataSource(
            configurationService = configurationService,
            fasciaConfigRepository = fasciaConfigRepository,
            networkStatus = networkStatus
        )
    }

    /**
     * Takes two content services plus the usual network status and fascia config repository. The
     * order of the provider's parameters has no bearing on the constructor call.
     */
    @Provides
    fun provideHomeDataSource(
        homeContentService: HomeContentService,
        amazonHomeContentService: AmazonHomeContentService,
        fasciaConfigRepository: FasciaConfigRepository,
        networkStatus: NetworkStatus,
    ): HomeDataSource {
        // Every argument is positional, so the constructor must take exactly this order: home
        // content service, the second content service, dispatcher, network status, then fascia
        // config repository. Swapping two arguments of the same type would still compile and
        // silently mix them up.
        return HomeDataSourceDefault(
            homeContentService,
            amazonHomeContentService,
            Dispatchers.IO,
            networkStatus,
            fasciaConfigRepository
        )
    }

    @Provides
    fun provideHomeDataStore(): HomeDataStore {
        return HomeDataStoreDefault()
    }


    /**
     * Like the navigation source, this takes its dispatcher from the IoDispatcher-qualified
     * binding instead of naming Dispatchers.IO.
     */
    @Provides
    fun provideGiftCardDataSource(
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
        giftCardService: GiftCardService,
        @CoroutineDispatcherModule.IoDispatcher dispatcher: CoroutineDispatcher,
    ): GiftCardDataSource {
        // The service goes first by position and the rest by name. This works only while the gift
        // card service is the constructor's first parameter.
        return GiftCardDataSourceDefault(
            giftCardService,
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            dispatcher = dispatcher
        )
    }

    /**
     * Standard remote pattern, with the dispatcher fixed to Dispatchers.IO.
     */
    @Provides
    fun provideSocialWallDataSource(
        service: SocialWallService,
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository
    ): SocialWallDataSource {
        return SocialWallDataSourceDefault(
            networkStatus = networkStatus,
            socialWallService = service,
            fasciaConfigRepository = fasciaConfigRepository,
            Dispatchers.IO
        )
    }

    @Provides
    fun provideSocialWallDataStore(): SocialWallDataStore {
        return SocialWallDataStoreDefault()
    }

    /**
     * All four constructor arguments are named, so their order in the call is free.
     */
    @Provides
    fun provideOrdersDataSource(
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
        ordersService: OrdersService,
    ): OrdersDataSource {
        return OrdersDataSourceDefault(
            fasciaConfigRepository = fasciaConfigRepository,
            networkStatus = networkStatus,
            ordersService = ordersService,
            dispatcher = Dispatchers.IO
        )
    }

    /**
     * Qualifier for the billing countries source. Counties below use a separate, unqualified
     * binding.
     */
    @Qualifier
    annotation class BillingCountriesDataSource

    /**
     * Consumers must request CountriesDataSource with BillingCountriesDataSource; an unannotated
     * request is a different key.
     */
    @Provides
    @BillingCountriesDataSource
    fun provideBillingCountriesRemoteDataSource(
        service: CountriesService,
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository
    ): CountriesDataSource {

        // The implementation's name puts Default first, unlike the other classes here, but it is
        // passed the same dependencies by name.
        return DefaultGetCountriesDataSource(
            networkStatus = networkStatus, service = service,
            fasciaConfigRepository = fasciaConfigRepository,
            dispatcher = Dispatchers.IO
        )
    }

    /**
     * An unqualified binding, unlike the billing countries source above.
     */
    @Provides
    fun provideCountiesDataSource(
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
        countiesService: CountiesService
    ): CountiesDataSource {

        return CountiesDataSourceDefault(
            networkStatus = networkStatus,
            countiesService = countiesService,
            fasciaConfigRepository = fasciaConfigRepository,
            dispatcher = Dispatchers.IO
        )
    }

    @Provides
    fun provideCountiesDataStore(): CountiesDataStore {
        return CountiesDataStoreDefault()
    }

    /**
     * Built from domain repositories rather than an API service, so it sits above the data sources
     * in the graph. Because it is unscoped, each injection gets a separate paging source object.
     */
    @Provides
    fun provideOrdersPagingSource(
        ordersRepository: OrdersRepository,
        customerRepository: CustomerRepository,
    ): OrdersListPagingSource {
        return OrdersListPagingSourceDefault(
            ordersRepository = ordersRepository,
            customerRepository = customerRepository
        )
    }

    /**
     * Binds PaymentDataSource from PaymentService. This is distinct from the qualified binding
     * below, which uses PaymentServices; the two service types differ only by a trailing letter.
     */
    @Provides
    fun providePaymentDataSource(
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
        paymentService: PaymentService,
    ): PaymentDataSource {
        return PaymentDataSourceDefault(
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            paymentService = paymentService,
            dispatcher = Dispatchers.IO
        )
    }

    /**
     * Qualifier for the PaymentServices-backed source. Consumers must carry it to receive that
     * binding.
     */
    @Qualifier
    annotation class PaymentRemoteDataSource

    @Provides
    @PaymentRemoteDataSource
    fun providePaymentRemoteDataSource(
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
        service: PaymentServices,
    ): PaymentServiceDataSource {
        // The service and dispatcher are positional after two named arguments. Both must stay in
        // the constructor's third and fourth positions.
        return PaymentServiceDataSourceDefault(
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            service,
            Dispatchers.IO
        )
    }

    /**
     * Despite the function name, this binds TryOnRequestDataSource, not a repository.
     */
    @Provides
    fun provideTryOnRequestRepository(
        networkStatus: NetworkStatus,
        service: TryOnRequestService,
        fasciaConfigRepository: FasciaConfigRepository
    ):
            TryOnRequestDataSource {
        // The positional Dispatchers.IO depends on the three named arguments keeping their
        // constructor order.
        return TryOnRequestDataSourceDefault(
            networkStatus = networkStatus,
            tryOnRequestService = service,
            fasciaConfigRepository = fasciaConfigRepository,
            Dispatchers.IO
        )
    }

    /**
     * The injected UniqueUserIDGenerator comes from provideUniqueUserID below. That in turn needs
     * a RandomIDGenerator, so building this store pulls in the whole chain.
     */
    @Provides
    fun provideTryOnRequestDataStore(
        @ApplicationContext context: Context,
        randomUUidGenerator: UniqueUserIDGenerator
    )
            : TryOnRequestDataStore {

        // The parameter named randomUUidGenerator holds a UniqueUserIDGenerator and is passed as
        // randomUUIDGenerator.
        return TryOnRequestDataStoreDefault(
            context = context,
            randomUUIDGenerator = randomUUidGenerator,
        )
    }

    /**
     * Middle link of the ID chain: it is built from the application Context and the
     * RandomIDGeneratorDefault from provideRandomID. It is unscoped, so a new generator is created
     * per injection.
     */
    @Provides
    fun provideUniqueUserID(
        @ApplicationContext context: Context,
        randomIDGenerator: RandomIDGenerator
    ): UniqueUserIDGenerator {
        return UniqueUserIDGeneratorDefault(
            context = context,
            randomIDGenerator = randomIDGenerator
        )
    }

    @Provides
    fun provideStockCheckerDataSource(
        stockCheckerService: StockCheckerService,
        networkStatus: NetworkStatus,
        fasciaConfigRepository: FasciaConfigRepository,
    ): StockCheckerDataSource {
        // All arguments are named, including the dispatcher.
        return StockCheckerDataSourceDefault(
            networkStatus = networkStatus,
            fasciaConfigRepository = fasciaConfigRepository,
            stockCheckerService = stockCheckerService,
            dispatcher = Dispatchers.IO
        )
    }

    /**
     * End of the ID chain, with no dependencies of its own.
     */
    @Provides
    fun provideRandomID(): RandomIDGenerator {
        return RandomIDGeneratorDefault()
    }

    /**
     * Dagger keys bindings on the return type, so this binds MelneToDataSource whatever the
     * function is called. It takes FasciaConfigDataStore directly, where the other sources take
     * FasciaConfigRepository.
     */
    @Provides
    fun provideMelneToDataStore(
        melneToService: MelneToService,
        fasciaConfigDataStore: FasciaConfigDataStore,
        appConfigRepository: AppConfigRepository,
        networkStatus: NetworkStatus,
    ): MelneToDataSource {
        // The dispatcher is fixed to Dispatchers.IO here. Unlike most sources, AppConfigRepository
        // is required alongside the network status.
        return MelneToDataSourceDefault(
            melneToService = melneToService,
            fasciaConfigDataStore = fasciaConfigDataStore,
            appConfigRepository = appConfigRepository,
            networkStatus = networkStatus,
            dispatcher = Dispatchers.IO
        )
    }
}
