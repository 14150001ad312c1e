/*
 * Builds the domain repository implementations that ViewModels receive through Hilt. Each provider
 * pairs a repository interface with its default class and passes in the remote data sources, local
 * data stores and helpers that class needs. The providers only wire constructor arguments; all
 * fetching, caching and coroutine work happens inside the repository classes. Several providers
 * take the coroutine scope bound under the ApplicationCoroutineScope qualifier, and some data
 * sources are selected by RemoteDataSourceModule qualifiers. A few providers are ViewModel-scoped
 * and share one instance per ViewModel; the rest build a fresh instance for every injection point.
 */
package com.vallario.data.di

import com.vallario.data.repositories.address.AddressDataSource
import com.vallario.data.repositories.address.AddressDataStore
import com.vallario.data.repositories.address.DefaultAddressRepository
import com.vallario.data.repositories.billingcountries.CountriesDataSource
import com.vallario.data.repositories.billingcountries.DefaultGetCountriesRepository
import com.vallario.data.repositories.brands.BrandDataSource
import com.vallario.data.repositories.brands.BrandDataStore
import com.vallario.data.repositories.brands.BrandRepositoryDefault
import com.vallario.data.repositories.cart.CartDataSource
import com.vallario.data.repositories.cart.CartDataStore
import com.vallario.data.repositories.cart.CartRepositoryDefault
import com.vallario.data.repositories.config.DefaultFasciaConfigRepository
import com.vallario.data.repositories.config.FasciaConfigDataStore
import com.vallario.data.repositories.config.NetworkConfiguration
import com.vallario.data.repositories.configuration.AppConfigDataSource
import com.vallario.data.repositories.configuration.DefaultAppConfigRepository
import com.vallario.data.repositories.counties.CountiesDataSource
import com.vallario.data.repositories.counties.CountiesDataStore
import com.vallario.data.repositories.counties.CountiesRepositoryDefault
import com.vallario.data.repositories.customer.CustomerAuthDataSource
import com.vallario.data.repositories.customer.CustomerDataSource
import com.vallario.data.repositories.customer.CustomerDataStore
import com.vallario.data.repositories.customer.CustomerRepositoryDefault
import com.vallario.data.repositories.faq.FAQDataSource
import com.vallario.data.repositories.faq.FAQDataStore
import com.vallario.data.repositories.faq.FAQRepositoryDefault
import com.vallario.data.repositories.getthelook.GetTheLookDataSource
import com.vallario.data.repositories.getthelook.GetTheLookDataStore
import com.vallario.data.repositories.getthelook.GetTheLookRepositoryDefault
import com.vallario.data.repositories.giftcard.GiftCardDataSource
import com.vallario.data.repositories.giftcard.GiftCardRepositoryDefault
import com.vallario.data.repositories.home.HomeDataSource
import com.vallario.data.repositories.home.HomeDataStore
import com.vallario.data.repositories.home.HomeRepositoryDefault
import com.vallario.data.repositories.livesearch.LiveSearchLocalDataStore
import com.vallario.data.repositories.livesearch.LiveSearchRemoteDataSource
import com.vallario.data.repositories.livesearch.LiveSearchRepositoryDefault
import com.vallario.data.repositories.rendavo.RendavoDataSource
import com.vallario.data.repositories.rendavo.RendavoDataStore
import com.vallario.data.repositories.rendavo.RendavoRepositoryDefault
import com.vallario.data.repositories.moremenu.MoreMenuDataStore
import com.vallario.data.repositories.moremenu.MoreMenuRepositoryDefault
import com.vallario.data.repositories.navigation.NavigationDataSource
import com.vallario.data.repositories.navigation.NavigationDataStore
import com.vallario.data.repositories.navigation.NavigationRepositoryDefault
import com.vallario.data.repositories.order.OrdersDataSource
import com.vallario.data.repositories.order.OrdersRepositoryDefault
import com.vallario.data.repositories.payment.PaymentDataSource
import com.vallario.data.repositories.payment.PaymentDataStore
import com.vallario.data.repositories.payment.PaymentRepositoryDefault
import com.vallario.data.repositories.payment.PaymentServiceDataSource
import com.vallario.data.repositories.payment.PaymentServiceRepositoryDefault
import com.vallario.data.repositories.socialwall.SocialWallDataSource
import com.vallario.data.repositories.socialwall.SocialWallDataStore
import com.vallario.data.repositories.socialwall.SocialWallRepositoryDefault
import com.vallario.data.repositories.stockchecker.StockCheckerDataSource
import com.vallario.data.repositories.stockchecker.StockCheckerRepositoryDefault
import com.vallario.data.repositories.stores.StoresDataSource
import com.vallario.data.repositories.stores.StoresDataStore
import com.vallario.data.repositories.stores.StoresRepositoryDefault
import com.vallario.data.repositories.stores.instorebarcode.StoreBarcodeDataSource
import com.vallario.data.repositories.stores.instorebarcode.StoreBarcodeRepositoryDefault
import com.vallario.data.repositories.melneto.MelneToDataSource
import com.vallario.data.repositories.melneto.MelneToRepositoryDefault
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataSource
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataStore
import com.vallario.data.repositories.tryonrequest.TryOnRequestRepositoryDefault
import com.vallario.data.repositories.wishlist.WishListDataSource
import com.vallario.data.repositories.wishlist.WishListRepositoryDefault
import com.vallario.data.repositories.wishlist.datastore.WishListLocalDataStore
import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore
import com.vallario.domain.repositories.AddressRepository
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.BrandsListRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CountiesRepository
import com.vallario.domain.repositories.CountriesRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FAQRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.GetTheLookRepository
import com.vallario.domain.repositories.GiftCardRepository
import com.vallario.domain.repositories.HomeRepository
import com.vallario.domain.repositories.LiveSearchRepository
import com.vallario.domain.repositories.RendavoRepository
import com.vallario.domain.repositories.MoreMenuRepository
import com.vallario.domain.repositories.NavigationRepository
import com.vallario.domain.repositories.OrdersRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.repositories.SocialWallRepository
import com.vallario.domain.repositories.StockCheckerRepository
import com.vallario.domain.repositories.StoreBarcodeRepository
import com.vallario.domain.repositories.StoresRepository
import com.vallario.domain.repositories.MelneToRepository
import com.vallario.domain.repositories.TryOnRequestRepository
import com.vallario.domain.repositories.UniqueUserIDGenerator
import com.vallario.domain.repositories.WishListRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Qualifier

import kotlinx.coroutines.CoroutineScope

/**
 * Installing in ViewModelComponent makes these bindings injectable into ViewModels, not into
 * activities, fragments or singleton classes. Every parameter type, such as the data sources and
 * data stores, must be bound in this component or an ancestor like SingletonComponent, or Hilt
 * fails at compile time.
 */
@InstallIn(ViewModelComponent::class)
@Module
object RepositoryModule {

    /**
     * One StoresRepositoryDefault is built per ViewModel. If a ViewModel and a helper it injects
     * both ask for StoresRepository, they share one instance, while a second ViewModel gets its
     * own.
     */
    @ViewModelScoped
    @Provides
    fun provideStoresRepository(
        remoteDataSource: StoresDataSource,
        localDataSource: StoresDataStore,
        @CoroutinesScopesModule.ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): StoresRepository {
        // The local parameter names differ from the constructor's: remoteDataSource becomes
        // storesDataSource and localDataSource becomes storesDataStore. The named arguments keep
        // this wiring correct even if the constructor's parameter order changes.
        return StoresRepositoryDefault(
            storesDataSource = remoteDataSource,
            storesDataStore = localDataSource,
            coroutineScope = coroutineScope,
        )
    }

    @Qualifier
    annotation class PaymentServiceRepository

    /**
     * Unscoped, so each injection gets a new PaymentServiceRepositoryDefault. The return type is
     * written in full because, inside this object, the simple name PaymentServiceRepository
     * resolves to the nested annotation class declared just above rather than the domain
     * interface.
     */
    @Provides
    fun providePaymentServiceRepository(
        @RemoteDataSourceModule.PaymentRemoteDataSource remoteDataSource: PaymentServiceDataSource,
        @CoroutinesScopesModule.ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): com.vallario.domain.repositories.PaymentServiceRepository {
        // The data source comes from the binding tagged PaymentRemoteDataSource. Without that
        // qualifier, Hilt would look for an unqualified PaymentServiceDataSource binding instead.
        return PaymentServiceRepositoryDefault(
            paymentDataSource = remoteDataSource,
            coroutineScope = coroutineScope,
        )
    }

    @Qualifier
    annotation class BrandListRepository

    /**
     * Tagged with the qualifier and scoped per ViewModel, so all qualified requests inside one
     * ViewModel share one BrandRepositoryDefault.
     */
    @BrandListRepository
    @ViewModelScoped
    @Provides
    fun provideBrandRepository(
        @RemoteDataSourceModule.RemoteBrandsDataSource remoteDataSource: BrandDataSource,
        brandDataStore: BrandDataStore,
    ): BrandsListRepository {
        // Arguments are passed by position, so this relies on the constructor taking the remote
        // source first and the data store second. The remote source is the one tagged
        // RemoteBrandsDataSource.
        return BrandRepositoryDefault(
            remoteDataSource,
            brandDataStore,
        )
    }

    /**
     * Unscoped, so each injection builds a new NavigationRepositoryDefault. Each instance receives
     * whatever the ApplicationCoroutineScope binding supplies.
     */
    @Provides
    fun provideNavigationRepository(
        navigationDataSource: NavigationDataSource,
        navigationDataStore: NavigationDataStore,
        @CoroutinesScopesModule.ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): NavigationRepository = NavigationRepositoryDefault(
        navigationDataSource = navigationDataSource,
        navigationDataStore = navigationDataStore,
        coroutineScope = coroutineScope,
    )

    /**
     * The parameters are declared store-first but passed by name, so their order here has no
     * effect on which argument fills which constructor slot.
     */
    @Provides
    fun provideSocialWallRepository(
        socialWallDataStore: SocialWallDataStore,
        socialWallDataSource: SocialWallDataSource,
    ): SocialWallRepository {
        return SocialWallRepositoryDefault(
            socialWallDataStore = socialWallDataStore,
            socialWallDataSource = socialWallDataSource,
        )
    }

    /**
     * Unscoped, so two consumers in one ViewModel get two separate CartRepositoryDefault objects.
     * Anything one instance holds in its own fields is not visible to the other.
     */
    @Provides
    fun provideCartRepository(
        cartDataSource: CartDataSource,
        cartDataStore: CartDataStore,
    ): CartRepository {
        return CartRepositoryDefault(
            cartDataSource = cartDataSource,
            cartDataStore = cartDataStore,
        )
    }

    /**
     * Same unscoped pattern as the cart provider: one remote source and one data store, with a new
     * HomeRepositoryDefault per injection.
     */
    @Provides
    fun provideHomeRepository(
        homeDataSource: HomeDataSource,
        homeDataStore: HomeDataStore,
    ): HomeRepository {
        return HomeRepositoryDefault(
            homeDataSource = homeDataSource,
            homeDataStore = homeDataStore,
        )
    }

    /**
     * The only provider in this module with no data source: the repository is built from the data
     * store alone.
     */
    @Provides
    fun provideMoreMenuRepository(
        moreMenuDataStore: MoreMenuDataStore,
    ): MoreMenuRepository {
        return MoreMenuRepositoryDefault(
            moreMenuDataStore = moreMenuDataStore,
        )
    }

    /**
     * Unscoped pairing of the FAQ remote source with its data store, both passed by name.
     */
    @Provides
    fun provideFAQRepository(
        faqDataSource: FAQDataSource,
        faqDataStore: FAQDataStore,
    ): FAQRepository {
        return FAQRepositoryDefault(
            faqDataSource = faqDataSource,
            faqDataStore = faqDataStore,
        )
    }

    /**
     * Takes just the remote source plus the application-qualified scope, with no local store.
     */
    @Provides
    fun provideMelneToRepository(
        melneToDataSource: MelneToDataSource,
        @CoroutinesScopesModule.ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): MelneToRepository = MelneToRepositoryDefault(
        melneToDataSource = melneToDataSource,
        coroutineScope = coroutineScope,
    )

    /**
     * A single argument passed by position; with only one parameter, the order cannot go wrong.
     */
    @Provides
    fun provideStockCheckerRepository(
        stockCheckerDataSource: StockCheckerDataSource,
    ): StockCheckerRepository = StockCheckerRepositoryDefault(stockCheckerDataSource)

    /**
     * The names are remapped here: localDataSource, typed LiveSearchLocalDataStore, fills the
     * constructor's localDataStore slot, while LiveSearchRemoteDataSource fills remoteDataSource.
     */
    @Provides
    fun provideLiveSearchRepository(
        remoteDataSource: LiveSearchRemoteDataSource,
        localDataSource: LiveSearchLocalDataStore,
    ): LiveSearchRepository {
        return LiveSearchRepositoryDefault(
            remoteDataSource = remoteDataSource,
            localDataStore = localDataSource,
        )
    }

    /**
     * Like the stock checker, this is a one-argument positional construction that builds a new
     * instance per injection.
     */
    @Provides
    fun provideStoreBarcodeRepository(
        storeBarcodeDataSource: StoreBarcodeDataSource,
    ): StoreBarcodeRepository = StoreBarcodeRepositoryDefault(storeBarcodeDataSource)

    /**
     * PaymentDataSource here is injected unqualified, unlike the PaymentServiceDataSource above,
     * which needs the PaymentRemoteDataSource qualifier.
     */
    @Provides
    fun providePaymentRepository(
        paymentDataSource: PaymentDataSource,
        paymentDataStore: PaymentDataStore,
    ): PaymentRepository {
        return PaymentRepositoryDefault(
            paymentDataSource = paymentDataSource,
            paymentDataStore = paymentDataStore,
        )
    }

    /**
     * Built once per ViewModel, so every consumer in the same ViewModel gets the same customer
     * repository.
     */
    @ViewModelScoped
    @Provides
    fun provideCustomerRepository(
        customerDataSource: CustomerDataSource,
        customerDataStore: CustomerDataStore,
        customerAuthDataSource: CustomerAuthDataSource,
        @CoroutinesScopesModule.ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): CustomerRepository {
        // The three data dependencies plus the scope are all passed by name. The argument order
        // here (source, auth source, store) differs from the parameter list, which has no effect
        // with named arguments.
        return CustomerRepositoryDefault(
            customerDataSource = customerDataSource,
            customerAuthDataSource = customerAuthDataSource,
            customerDataStore = customerDataStore,
            coroutineScope = coroutineScope,
        )
    }

    /**
     * Unscoped, and takes both a local and a remote wishlist store besides the data source. All
     * three, plus the application-qualified scope, are passed by name.
     */
    @Provides
    fun provideWishListRepository(
        wishListDataSource: WishListDataSource,
        wishListLocalDataStore: WishListLocalDataStore,
        wishListRemoteDataStore: WishListRemoteDataStore,
        @CoroutinesScopesModule.ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): WishListRepository = WishListRepositoryDefault(
        wishListDataSource = wishListDataSource,
        wishListLocalDataStore = wishListLocalDataStore,
        wishListRemoteDataStore = wishListRemoteDataStore,
        coroutineScope = coroutineScope,
    )

    /**
     * Scoped per ViewModel, so every consumer inside one ViewModel shares the same
     * OrdersRepositoryDefault.
     */
    @ViewModelScoped
    @Provides
    fun provideOrdersRepository(
        ordersDataSource: OrdersDataSource,
    ): OrdersRepository {
        return OrdersRepositoryDefault(
            ordersDataSource = ordersDataSource,
        )
    }

    /**
     * Only the data source needs a qualifier (RemoteAddressDataSource); the data store comes from
     * its unqualified binding.
     */
    @Provides
    fun provideAddressRepository(
        @RemoteDataSourceModule.RemoteAddressDataSource addressDataSource: AddressDataSource,
        addressDataStore: AddressDataStore,
    ): AddressRepository {
        return DefaultAddressRepository(
            dataSource = addressDataSource,
            dataStore = addressDataStore,
        )
    }

    /**
     * Scoped per ViewModel, so repeated requests for CountiesRepository within one ViewModel
     * return one CountiesRepositoryDefault.
     */
    @ViewModelScoped
    @Provides
    fun provideCountiesRepository(
        countriesDataSource: CountiesDataSource,
        countiesDataStore: CountiesDataStore,
    ): CountiesRepository {
        return CountiesRepositoryDefault(
            countiesDataSource = countriesDataSource,
            countiesDataStore = countiesDataStore,
        )
    }

    /**
     * Scoped per ViewModel and fed only by the data source tagged BillingCountriesDataSource, with
     * no local store involved.
     */
    @ViewModelScoped
    @Provides
    fun provideBillingCountriesRepository(
        @RemoteDataSourceModule.BillingCountriesDataSource remoteDataSource: CountriesDataSource,
    ): CountriesRepository {
        return DefaultGetCountriesRepository(
            dataSource = remoteDataSource,
        )
    }

    /**
     * An unscoped, single-source repository whose constructor parameter is named dataSource.
     */
    @Provides
    fun provideGiftCardRepository(
        giftCardDataSource: GiftCardDataSource,
    ): GiftCardRepository {
        return GiftCardRepositoryDefault(
            dataSource = giftCardDataSource,
        )
    }

    /**
     * The AppConfigDataSource binding must carry the DefaultAppConfigDataSource qualifier; an
     * unqualified binding of that type would not satisfy this parameter.
     */
    @Provides
    fun provideDefaultAppConfigRepository(
        @RemoteDataSourceModule.DefaultAppConfigDataSource appConfigDataSource: AppConfigDataSource,
    ): AppConfigRepository =
        DefaultAppConfigRepository(
            appConfigDataSource = appConfigDataSource,
        )

    /**
     * Besides the data pair, this needs a UniqueUserIDGenerator from the domain layer, so a
     * binding for that interface must be visible from ViewModelComponent.
     */
    @Provides
    fun provideRendavoRepository(
        rendavoDataSource: RendavoDataSource,
        rendavoDataStore: RendavoDataStore,
        uniqueUserIDGenerator: UniqueUserIDGenerator,
    ): RendavoRepository {
        return RendavoRepositoryDefault(
            rendavoDataSource = rendavoDataSource,
            rendavoDataStore = rendavoDataStore,
            uniqueUserIDGenerator = uniqueUserIDGenerator,
        )
    }

    /**
     * Unscoped pairing of the get-the-look remote source with its data store, written as an
     * expression-bodied provider.
     */
    @Provides
    fun provideGetTheLookRepository(
        getTheLookDataSource: GetTheLookDataSource,
        getTheLookDataStore: GetTheLookDataStore,
    ): GetTheLookRepository = GetTheLookRepositoryDefault(
        getTheLookDataSource = getTheLookDataSource,
        getTheLookDataStore = getTheLookDataStore,
    )

    /**
     * Built from a local store and a NetworkConfiguration instead of a remote data source.
     */
    @Provides
    fun provideDefaultFasciaConfigRepository(
        fasciaConfigDataStore: FasciaConfigDataStore,
        networkConfiguration: NetworkConfiguration,
    ): FasciaConfigRepository = DefaultFasciaConfigRepository(
        fasciaConfigDataStore = fasciaConfigDataStore,
        networkConfiguration = networkConfiguration,
    )

    /**
     * Positional construction: the remote source goes first and the data store second, so this
     * depends on the constructor keeping that parameter order.
     */
    @Provides
    fun provideDefaultTryOnRequestRepository(
        remoteDataSource: TryOnRequestDataSource,
        tryOnRequestDataStore: TryOnRequestDataStore,
    ): TryOnRequestRepository = TryOnRequestRepositoryDefault(remoteDataSource, tryOnRequestDataStore)
}
