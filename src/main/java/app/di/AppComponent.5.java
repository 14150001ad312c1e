package app.di;

import account.CustomerLoginProvider;
import account.CustomerUpdateProviderFactory;
import app.analytics.AnalyticsHub;
import app.analytics.AppTracker;
import app.analytics2.AnalyticsTracker;
import app.analytics2.AppsFlyerTracker;
import banner.BannerActionProvider;
import banner.BannerNavigationProvider;
import banner.BannerRepositoryProvider;
import com.appsflyer.AppsFlyerLib;
import com.jd.vallario.config.CredentialProvider;
import com.jd.vallario.config.FeatureToggles;
import com.jd.vallario.config.RemoteConfig;
import com.vallario.data.api.services.AddressService;
import com.vallario.data.api.services.GiftCardService;
import com.vallario.data.api.services.NavigationService;
import com.vallario.data.api.services.MelneToService;
import com.vallario.data.common.RandomIDGenerator;
import com.vallario.data.di.CoroutineDispatcherModule_ProvidesIoDispatcherFactory;
import com.vallario.data.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import com.vallario.data.di.DataStoreModule_ProvidePaymentDataStoreFactory;
import com.vallario.data.di.NetworkModule_ProvideAddressServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideGiftCardServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideRendavoServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideNavigationServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideMelneToServiceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideAddressDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideAddressDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideBillingCountriesRemoteDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideCartDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideCartDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideCountiesDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideCountiesDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideCustomerAuthDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideCustomerDataSourceDefaultFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideCustomerDataStoreDefaultFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideDefaultAppConfigDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideGiftCardDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideNavigationDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideNavigationDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvidePaymentDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideRandomIDFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideMelneToDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideUniqueUserIDFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideWishListDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory;
import com.vallario.data.di.RepositoryModule_ProvideAddressRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideBillingCountriesRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideCartRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideCountiesRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideDefaultAppConfigRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideGiftCardRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideNavigationRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideMelneToRepositoryFactory;
import com.vallario.data.repositories.address.AddressDataSource;
import com.vallario.data.repositories.address.AddressDataStore;
import com.vallario.data.repositories.billingcountries.CountriesDataSource;
import com.vallario.data.repositories.cart.CartDataSource;
import com.vallario.data.repositories.cart.CartDataStore;
import com.vallario.data.repositories.config.FasciaConfigDataStore;
import com.vallario.data.repositories.config.NetworkConfiguration;
import com.vallario.data.repositories.configuration.AppConfigDataSource;
import com.vallario.data.repositories.counties.CountiesDataSource;
import com.vallario.data.repositories.counties.CountiesDataStore;
import com.vallario.data.repositories.customer.CustomerAuthDataSource;
import com.vallario.data.repositories.customer.CustomerDataSource;
import com.vallario.data.repositories.customer.CustomerDataStore;
import com.vallario.data.repositories.giftcard.GiftCardDataSource;
import com.vallario.data.repositories.navigation.NavigationDataSource;
import com.vallario.data.repositories.navigation.NavigationDataStore;
import com.vallario.data.repositories.melneto.MelneToDataSource;
import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore;
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CountiesRepository;
import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.GiftCardRepository;
import com.vallario.domain.repositories.MelneToRepository;
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase;
import com.vallario.domain.usecase.rendavo.SendRendavoProductViewedEventUseCase;
import com.vallario.domain.usecase.rendavo.SendRendavoTrackOrderEventUseCase;
import com.vallario.domain.usecase.rendavo.SendMonetiteAddToCartEventUseCase;
import config.AppConfigMapperProvider;
import config.NavigationHolderProvider;
import config.RemoteConfigProvider;
import core.ConfigFactory;
import core.ContextFactory;
import core.RequestContext;
import app.analytics5.EnhancedEcommerceTracker;
import app.analytics5.GoogleAnalyticsTracker;
import app.analytics4.FirebaseAnalyticsTracker;
import app.analytics4.FirebaseTracker;
import marketing.MonetateConfigProvider;
import marketing.MonetateHeadersProvider;
import marketing.MonetateRequestProvider;
import app.navigation.BannerActionHandler;
import app.navigation.NavigationController;
import app.rendavo.RendavoEventSender;
import app.rendavo.RendavoTracker;
import platform.DefaultSchedulers;
import platform.JsonProvider;
import platform.SharedPrefsProvider;
import promotions.PromotionTracker;
import app.analytics6.RedeyeTracker;
import app.analytics3.Navigator;
import app.analytics3.ReferralTracker;
import melneto.MelneToFilterProvider;
import melneto.MelneToUseCaseProvider;
import app.di2.AddAddressUseCaseProvider;
import usecases.AddressListProvider;
import usecases.AddressSelectProvider;
import usecases.AppConfigStateProvider;
import usecases.AppConfigUseCaseProvider;
import usecases.CartCountProvider;
import usecases.CartSummaryProvider;
import usecases.CartTotalsProvider;
import app.di2.ChangeProductQuantityProvider;
import app.di2.CheckIsLoggedInProvider;
import usecases.CheckoutStateProvider;
import app.di2.ClearpayExpressUseCaseProvider;
import app.di2.ContextServiceProvider;
import usecases.CoreUseCaseAProvider;
import app.di2.CoreUseCaseBProvider;
import app.di2.CoreUseCaseCProvider;
import usecases.CountiesUseCaseProvider;
import app.di2.CredentialProviderFactory;
import usecases.CustomerDetailsProvider;
import usecases.CustomerUpdateProvider;
import usecases.CustomerUseCaseProvider;
import app.di2.DeleteAddressProvider;
import app.di2.FasciaConfigDataStoreProvider;
import usecases.FasciaUseCaseProvider;
import app.di2.GetCartDeliveryMethodsProvider;
import app.di2.GetCustomerIdProvider;
import app.di2.GetCustomerProvider;
import usecases.GiftCardUseCaseProvider;
import app.di2.NetworkConfigurationProvider;
import app.di2.ProcessClearPayExpressProvider;
import usecases.ProcessPaymentProvider;
import app.di2.RedeemGiftCardUseCaseProvider;
import app.di2.ResetCartProvider;
import app.di2.SetDeliveryMethodUseCaseProvider;
import app.di2.StoreDeliveryPostcodeLookupUseCaseProvider;
import usecases.UpdateCartProvider;
import app.di2.VerifyClearPayExpressProvider;
import validation.ValidatorProvider;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public abstract class AppComponent {
    /**
     * Holds one field per binding. The field type carries no element type, so every read in
     * SwitchingProvider casts to the type the consumer expects.
     */
    private static final class AppComponentImpl extends CoreInjectorBase {
        /**
         * Field names do not always describe what the field yields; the casts in create() are
         * authoritative. For example, productStock is cast to the Redeye tracker and cartDiscount
         * to the promotion tracker.
         */
        private Provider appConfigDataSource;

        private Provider appConfigRepository;

        private Provider giftCardDataSource;

        private Provider cartMapper;

        private Provider credentialProvider;

        private Provider giftCardRepository;

        private Provider cartDiscount;

        private Provider fasciaConfigDataStore;

        private Provider giftCardService;

        private Provider appsFlyerLib;

        private Provider fasciaConfigRepository;

        private Provider productDetails;

        private Provider appsFlyer;

        private Provider networkConfiguration;

        private Provider productRepository;

        private Provider billingCountriesDataSource;

        private Provider countriesRepository;

        private Provider featureToggles;

        private Provider remoteConfig;

        private Provider cartUseCase;

        private Provider cartDataSource;

        private Provider cartDataStore;

        private Provider cartRepository;

        private Provider productPricing;

        private Provider countiesDataStoreProvider;

        private Provider randomIdGenerator;

        private Provider productStock;

        private Provider wishListRemoteDataStore;

        private Provider coroutineScope;

        private Provider paymentDataSource;

        private Provider paymentDataStore;

        private Provider wishListDataSource;

        private Provider wishListLocalDataStore;

        private Provider navigationRepository;

        private Provider giftCardUseCase;

        private Provider trackOrderEvent;

        private Provider faqServiceProvider;

        private Provider countiesDataSource;

        private Provider addToCartEvent;

        private Provider brandProducts;

        private Provider countiesDataStore;

        private Provider countiesRepositoryProvider;

        private Provider cartDataSourceProvider;

        private Provider validator;

        private Provider cartProductsByTypeUseCase;

        private Provider productViewedEvent;

        private Provider rendavoRepository;

        private Provider customerAuthDataSource;

        private Provider customerDataSource;

        private Provider configProvider;

        private Provider addressDataSourceProvider;

        private Provider customerDataStore;

        private Provider navigationDataSource;

        private Provider addressDataStoreProvider;

        private Provider navigationDataStore;

        private Provider addressRepository;

        private Provider customerRepository;

        private Provider melneToDataSource;

        private Provider addressService;

        private Provider fasciaProvider;

        private Provider navigationService;

        private Provider melneToRepository;

        private Provider melneToService;

        /**
         * Lets nested code reach this instance's fields through a named reference, and is handed
         * to each SwitchingProvider.
         */
        private final AppComponentImpl component = this;

        private final RequestContext application;

        private final ro.a_2 applicationComponent;

        /**
         * A single provider class serves every binding by switching on its id, instead of one
         * class per binding.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl component;

            /**
             * Fixed for the life of the provider, and must match a case in create(), range 0..99.
             */
            private final int id;

            /**
             * Builds the object for this provider's id. Dependencies are pulled through the owning
             * component's accessors at call time, so each case resolves its own inputs on demand.
             * The result is typed by the cast at each call site, so an accessor that yields the
             * wrong type fails with a ClassCastException there.
             */
            private Object create() {
                // The case number is a binding key, not a build order. Case 0 reads inputs that
                // cases 1 and 2 produce.
                switch (id) {
                    // The fascia config repository sits at the root of most bindings: about thirty
                    // cases below cast it in. It needs the data store (case 1) and the network
                    // configuration (case 2). Case 2 needs the credential provider (case 3), which
                    // needs the fascia provider. A binding in that chain that asked for the
                    // repository would recurse back here.
                    case 0: return RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory.provideDefaultFasciaConfigRepository((FasciaConfigDataStore) fasciaConfigDataStoreFrom(component).get(), (NetworkConfiguration) networkConfigurationFrom(component).get());

                    // Needs only the application context, so it can be built before any
                    // repository. Cases 0 and 84 both depend on it.
                    case 1: return FasciaConfigDataStoreProvider.provide(ro.c_2.a(applicationContextFrom(component)));

                    case 2: return NetworkConfigurationProvider.provide((CredentialProvider) credentialProviderFrom(component).get());

                    // Besides the application context, this needs the fascia provider. Cases 2 and
                    // 0 cannot be built until this one succeeds.
                    case 3: return CredentialProviderFactory.provide(ro.c_2.a(applicationContextFrom(component)), (FasciaProvider) fasciaProviderFrom(component).get());

                    case 4: return ContextServiceProvider.provide(ro.c_2.a(applicationContextFrom(component)));

                    // The fields are read by the types they are cast to, not by their names.
                    // cartDataSourceProvider and countiesDataStoreProvider both supply a
                    // ContentSource, cartMapper the AppTracker and cartUseCase the Navigator.
                    case 5: return BannerRepositoryProvider.provide(ro.c_2.a(applicationContextFrom(component)), (ContentSource) cartDataSourceProviderFrom(component).get(), (ContentSource) countiesDataStoreProviderFrom(component).get(), (AppTracker) cartMapperFrom(component).get(), (Navigator) cartUseCaseFrom(component).get(), (AppConfigRepository) appConfigRepositoryFrom(component).get(), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), (FeatureToggles) featureTogglesFrom(component).get());

                    case 6: return CoreUseCaseCProvider.create();

                    case 7: return CoreUseCaseBProvider.create();

                    // The hub fans out to six trackers, again typed by cast rather than field
                    // name. productDetails is the Google Analytics tracker, productPricing the
                    // Firebase tracker and appsFlyer the AnalyticsTracker. rendavoRepository is
                    // the Rendavo tracker, productStock the Redeye tracker and cartDiscount the
                    // promotion tracker.
                    case 8: return new AnalyticsHub((GoogleAnalyticsTracker) productDetailsFrom(component).get(), (FirebaseTracker) productPricingFrom(component).get(), (AnalyticsTracker) appsFlyerFrom(component).get(), (RendavoTracker) rendavoRepositoryFrom(component).get(), (RedeyeTracker) productStockFrom(component).get(), (PromotionTracker) cartDiscountFrom(component).get(), (GetCartProductsByTypeUseCase) cartProductsByTypeUseCaseFrom(component).get(), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 9: return new EnhancedEcommerceTracker(ro.c_2.a(applicationContextFrom(component)), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 10: return new FirebaseAnalyticsTracker(ro.c_2.a(applicationContextFrom(component)));

                    // Takes the AppsFlyerLib instance from its own accessor plus the app config
                    // repository. The config repository in turn depends on case 14.
                    case 11: return new AppsFlyerTracker(ro.c_2.a(applicationContextFrom(component)), (AppsFlyerLib) appsFlyerLibFrom(component).get(), (AppConfigRepository) appConfigRepositoryFrom(component).get());

                    case 12: return DefaultSchedulers.create();

                    // Case 14 builds the data source this repository wraps. That source itself
                    // needs the fascia config repository from case 0.
                    case 13: return RepositoryModule_ProvideDefaultAppConfigRepositoryFactory.provideDefaultAppConfigRepository((AppConfigDataSource) appConfigDataSourceFrom(component).get());

                    // App config loading depends on fascia config (case 0) and on network status.
                    // Anything that needs the app config repository, such as cases 11, 30 and 84,
                    // transitively needs both.
                    case 14: return RemoteDataSourceModule_ProvideDefaultAppConfigDataSourceFactory.provideDefaultAppConfigDataSource(appConfigServiceFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), networkStatusFrom(component));

                    case 15: return RemoteDataSourceModule_ProvideCustomerDataStoreDefaultFactory.provideCustomerDataStoreDefault(ro.c_2.a(applicationContextFrom(component)));

                    case 16: return RemoteDataSourceModule_ProvideCustomerAuthDataSourceFactory.provideCustomerAuthDataSource((FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), networkStatusFrom(component), customerAuthServiceFrom(component));

                    // The three Rendavo use cases come from productViewedEvent, trackOrderEvent
                    // and addToCartEvent. Feature toggles and fascia config are passed alongside
                    // them.
                    case 17: return new RendavoEventSender((FeatureToggles) featureTogglesFrom(component).get(), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), (SendRendavoProductViewedEventUseCase) productViewedEventFrom(component).get(), (SendRendavoTrackOrderEventUseCase) trackOrderEventFrom(component).get(), (SendMonetiteAddToCartEventUseCase) addToCartEventFrom(component).get());

                    case 18: return RemoteConfigProvider.provide((RemoteConfig) remoteConfigFrom(component).get());

                    case 19: return NavigationHolderProvider.provide(ro.c_2.a(applicationContextFrom(component)), (RedeyeTracker) productStockFrom(component).get());

                    case 20: return JsonProvider.provide(ro.c_2.a(applicationContextFrom(component)));

                    // Cases 21, 25 and 26 are all built from the same key provider and Rendavo
                    // service accessors. Those accessors return values directly, with no get()
                    // call.
                    case 21: return MonetateConfigProvider.provide(getKeyProviderFrom(component), rendavoServiceFrom(component));

                    // Case 40 (address), case 50 (navigation) and case 76 (gift card) use the same
                    // retrofitFrom accessor as this one. Only the MelneTo service in case 85 uses
                    // a different one.
                    case 22: return NetworkModule_ProvideRendavoServiceFactory.provideRendavoService(retrofitFrom(component));

                    // The unique user ID depends on the random ID generator from case 24. The cart
                    // data source in case 30 consumes that ID through uniqueUserIdFrom.
                    case 23: return RemoteDataSourceModule_ProvideUniqueUserIDFactory.provideUniqueUserID(ro.c_2.a(applicationContextFrom(component)), (RandomIDGenerator) randomIdGeneratorFrom(component).get());

                    case 24: return RemoteDataSourceModule_ProvideRandomIDFactory.provideRandomID();

                    case 25: return MonetateRequestProvider.provide(getKeyProviderFrom(component), rendavoServiceFrom(component));

                    case 26: return MonetateHeadersProvider.provide(getKeyProviderFrom(component), rendavoServiceFrom(component));

                    case 27: return SharedPrefsProvider.provide(ro.c_2.a(applicationContextFrom(component)), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 28: return CartSummaryProvider.create((CartRepository) cartRepositoryFrom(component).get());

                    case 29: return RepositoryModule_ProvideCartRepositoryFactory.provideCartRepository((CartDataSource) cartDataSourceFrom(component).get(), (CartDataStore) cartDataStoreFrom(component).get());

                    // Cart data needs the customer repository. Building a cart repository
                    // therefore pulls in the customer data source, data store, auth data source
                    // and coroutine scope of case 31.
                    case 30: return RemoteDataSourceModule_ProvideCartDataSourceFactory.provideCartDataSource(networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), (CustomerRepository) customerRepositoryFrom(component).get(), uniqueUserIdFrom(component), (AppConfigRepository) appConfigRepositoryFrom(component).get());

                    // The four inputs here are built by cases 32, 15, 16 and 33.
                    case 31: return RepositoryModule_ProvideCustomerRepositoryFactory.provideCustomerRepository((CustomerDataSource) customerDataSourceFrom(component).get(), (CustomerDataStore) customerDataStoreFrom(component).get(), (CustomerAuthDataSource) customerAuthDataSourceFrom(component).get(), (CoroutineScope) coroutineScopeFrom(component).get());

                    case 32: return RemoteDataSourceModule_ProvideCustomerDataSourceDefaultFactory.provideCustomerDataSourceDefault(customerServiceFrom(component), networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    // The scope is created on the IO dispatcher. The coroutineScope accessor feeds
                    // the customer (31), navigation (48) and MelneTo (83) repositories.
                    case 33: return CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(CoroutineDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

                    case 34: return RemoteDataSourceModule_ProvideCartDataStoreFactory.provideCartDataStore(ro.c_2.a(applicationContextFrom(component)));

                    // Uses the same Firebase and Google Analytics accessors as the hub in case 8,
                    // in the reverse argument order.
                    case 35: return new ReferralTracker((FirebaseTracker) productPricingFrom(component).get(), (GoogleAnalyticsTracker) productDetailsFrom(component).get());

                    case 36: return RemoteDataSourceModule_ProvidePaymentDataSourceFactory.providePaymentDataSource(networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), paymentServiceFrom(component));

                    case 37: return DataStoreModule_ProvidePaymentDataStoreFactory.providePaymentDataStore(ro.c_2.a(applicationContextFrom(component)));

                    // Cases 39 and 41 build the source and store this repository combines. The
                    // address service comes from case 40.
                    case 38: return RepositoryModule_ProvideAddressRepositoryFactory.provideAddressRepository((AddressDataSource) addressDataSourceProviderFrom(component).get(), (AddressDataStore) addressDataStoreProviderFrom(component).get());

                    case 39: return RemoteDataSourceModule_ProvideAddressDataSourceFactory.provideAddressDataSource((AddressService) addressServiceFrom(component).get(), networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 40: return NetworkModule_ProvideAddressServiceFactory.provideAddressService(retrofitFrom(component));

                    case 41: return RemoteDataSourceModule_ProvideAddressDataStoreFactory.provideAddressDataStore();

                    case 42: return RemoteDataSourceModule_ProvideWishListDataSourceFactory.provideWishListDataSource(wishListServiceProvider(component), networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    // The local wish list store wraps the remote store from case 44 and also needs
                    // the application context.
                    case 43: return RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory.provideWishListLocalDataStore(ro.c_2.a(applicationContextFrom(component)), (WishListRemoteDataStore) wishListRemoteDataStoreFrom(component).get());

                    case 44: return RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory.provideWishListRemoteDataStore();

                    case 45: return CoreUseCaseAProvider.create();

                    // Cases 46 and 47 receive the component itself through componentFrom. The
                    // navigation controller here is read from the configProvider field, and case
                    // 53 reads it from there too.
                    case 46: return ContextFactory.create(componentFrom(component), (NavigationController) configProviderFrom(component).get());

                    case 47: return ConfigFactory.create(componentFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 48: return RepositoryModule_ProvideNavigationRepositoryFactory.provideNavigationRepository((NavigationDataSource) navigationDataSourceFrom(component).get(), (NavigationDataStore) navigationDataStoreFrom(component).get(), (CoroutineScope) coroutineScopeFrom(component).get());

                    // The IO dispatcher is requested directly here and in case 75, not through the
                    // coroutineScope accessor.
                    case 49: return RemoteDataSourceModule_ProvideNavigationDataSourceFactory.provideNavigationDataSource((NavigationService) navigationServiceFrom(component).get(), networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), CoroutineDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

                    case 50: return NetworkModule_ProvideNavigationServiceFactory.provideNavigationService(retrofitFrom(component));

                    case 51: return RemoteDataSourceModule_ProvideNavigationDataStoreFactory.provideNavigationDataStore();

                    // The banner action handler is read from the productRepository field.
                    case 52: return BannerActionProvider.provide((BannerActionHandler) productRepositoryFrom(component).get());

                    case 53: return BannerNavigationProvider.provide((NavigationController) configProviderFrom(component).get(), (AppTracker) cartMapperFrom(component).get());

                    case 54: return CustomerUseCaseProvider.create((CustomerRepository) customerRepositoryFrom(component).get());

                    case 55: return FasciaUseCaseProvider.create((FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 56: return CheckoutStateProvider.create((CountriesRepository) countriesRepositoryFrom(component).get());

                    case 57: return RepositoryModule_ProvideBillingCountriesRepositoryFactory.provideBillingCountriesRepository((CountriesDataSource) billingCountriesDataSourceFrom(component).get());

                    case 58: return RemoteDataSourceModule_ProvideBillingCountriesRemoteDataSourceFactory.provideBillingCountriesRemoteDataSource(billingCountriesServiceFrom(component), networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 59: return CountiesUseCaseProvider.create((CountiesRepository) countiesRepositoryProviderFrom(component).get());

                    case 60: return RepositoryModule_ProvideCountiesRepositoryFactory.provideCountiesRepository((CountiesDataSource) countiesDataSourceFrom(component).get(), (CountiesDataStore) countiesDataStoreFrom(component).get());

                    case 61: return RemoteDataSourceModule_ProvideCountiesDataSourceFactory.provideCountiesDataSource(networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), countiesServiceFrom(component));

                    case 62: return RemoteDataSourceModule_ProvideCountiesDataStoreFactory.provideCountiesDataStore();

                    case 63: return AddressSelectProvider.create((AddressRepository) addressRepositoryFrom(component).get());

                    case 64: return AddressListProvider.create((AddressRepository) addressRepositoryFrom(component).get());

                    case 65: return ValidatorProvider.create();

                    case 66: return AddAddressUseCaseProvider.provide((CustomerRepository) customerRepositoryFrom(component).get());

                    case 67: return GetCustomerIdProvider.create((CustomerRepository) customerRepositoryFrom(component).get());

                    case 68: return GetCustomerProvider.create((CustomerRepository) customerRepositoryFrom(component).get());

                    // Two separate customer update bindings exist, in this case and in case 94.
                    // Both are built only from the customer repository.
                    case 69: return CustomerUpdateProvider.create((CustomerRepository) customerRepositoryFrom(component).get());

                    case 70: return DeleteAddressProvider.create((CustomerRepository) customerRepositoryFrom(component).get());

                    case 71: return CartTotalsProvider.create((CartRepository) cartRepositoryFrom(component).get());

                    case 72: return CartCountProvider.create((CartRepository) cartRepositoryFrom(component).get());

                    // Redeeming a gift card needs both the cart repository and the gift card
                    // repository from case 74. The case 74 repository is backed by the data source
                    // and service of cases 75 and 76.
                    case 73: return RedeemGiftCardUseCaseProvider.provide((CartRepository) cartRepositoryFrom(component).get(), (GiftCardRepository) giftCardRepositoryFrom(component).get());

                    // This repository has a single input, the gift card data source built by case
                    // 75.
                    case 74: return RepositoryModule_ProvideGiftCardRepositoryFactory.provideGiftCardRepository((GiftCardDataSource) giftCardDataSourceFrom(component).get());

                    case 75: return RemoteDataSourceModule_ProvideGiftCardDataSourceFactory.provideGiftCardDataSource(networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), (GiftCardService) giftCardServiceFrom(component).get(), CoroutineDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

                    case 76: return NetworkModule_ProvideGiftCardServiceFactory.provideGiftCardService(retrofitFrom(component));

                    case 77: return GiftCardUseCaseProvider.create((CartRepository) cartRepositoryFrom(component).get(), (GiftCardRepository) giftCardRepositoryFrom(component).get());

                    case 78: return CustomerLoginProvider.create((CustomerRepository) customerRepositoryFrom(component).get());

                    case 79: return CustomerDetailsProvider.create((CustomerRepository) customerRepositoryFrom(component).get());

                    case 80: return CheckIsLoggedInProvider.create((CustomerRepository) customerRepositoryFrom(component).get());

                    case 81: return AppConfigStateProvider.create((AppConfigRepository) appConfigRepositoryFrom(component).get());

                    case 82: return MelneToUseCaseProvider.create((MelneToRepository) melneToRepositoryFrom(component).get());

                    // Case 84 builds the data source this repository wraps. The scope is the same
                    // coroutineScope accessor used by cases 31 and 48.
                    case 83: return RepositoryModule_ProvideMelneToRepositoryFactory.provideMelneToRepository((MelneToDataSource) melneToDataSourceFrom(component).get(), (CoroutineScope) coroutineScopeFrom(component).get());

                    // Unlike the other data sources, this one takes the fascia config data store
                    // from case 1 rather than the repository from case 0. It also needs the app
                    // config repository.
                    case 84: return RemoteDataSourceModule_ProvideMelneToDataStoreFactory.provideMelneToDataStore((MelneToService) melneToServiceFrom(component).get(), (FasciaConfigDataStore) fasciaConfigDataStoreFrom(component).get(), (AppConfigRepository) appConfigRepositoryFrom(component).get(), networkStatusFrom(component));

                    // Built from melneToRetrofitFrom, not from the retrofitFrom accessor shared
                    // by cases 22, 40, 50 and 76.
                    case 85: return NetworkModule_ProvideMelneToServiceFactory.provideMelneToService(melneToRetrofitFrom(component));

                    case 86: return MelneToFilterProvider.create((MelneToRepository) melneToRepositoryFrom(component).get());

                    case 87: return ChangeProductQuantityProvider.create((CartRepository) cartRepositoryFrom(component).get());

                    // Resetting the cart takes the customer repository as well as the cart
                    // repository.
                    case 88: return ResetCartProvider.create((CartRepository) cartRepositoryFrom(component).get(), (CustomerRepository) customerRepositoryFrom(component).get());

                    // Cases 89 and 90 need the fascia config repository in addition to the cart
                    // repository. Case 91 needs only the cart repository.
                    case 89: return GetCartDeliveryMethodsProvider.create((CartRepository) cartRepositoryFrom(component).get(), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 90: return StoreDeliveryPostcodeLookupUseCaseProvider.provide((CartRepository) cartRepositoryFrom(component).get(), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 91: return SetDeliveryMethodUseCaseProvider.provide((CartRepository) cartRepositoryFrom(component).get());

                    // The Clearpay and payment cases (92, 93, 95, 99) take the payment repository
                    // straight from paymentRepositoryFrom, with no get() call.
                    case 92: return ClearpayExpressUseCaseProvider.provide(paymentRepositoryFrom(component));

                    case 93: return VerifyClearPayExpressProvider.create(paymentRepositoryFrom(component));

                    case 94: return CustomerUpdateProviderFactory.create((CustomerRepository) customerRepositoryFrom(component).get());

                    case 95: return ProcessClearPayExpressProvider.create(paymentRepositoryFrom(component));

                    case 96: return AppConfigMapperProvider.provide((AppConfigRepository) appConfigRepositoryFrom(component).get());

                    case 97: return AppConfigUseCaseProvider.provide((AppConfigRepository) appConfigRepositoryFrom(component).get());

                    case 98: return UpdateCartProvider.create((CartRepository) cartRepositoryFrom(component).get());

                    case 99: return ProcessPaymentProvider.provide(paymentRepositoryFrom(component));

                    // Any id outside 0..99 ends here with the id as the message. A new binding
                    // needs a new case here and a matching id where the provider is built.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
