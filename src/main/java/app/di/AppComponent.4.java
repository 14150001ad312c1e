package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import com.jd.vallario.JDApplication;
import com.vallario.data.api.interceptors.TokenAuthenticator;
import com.vallario.data.api.services.OrdersService;
import com.vallario.data.api.services.PaymentService;
import com.vallario.data.api.services.ProductService;
import com.vallario.data.api.services.StoreBarcodeService;
import com.vallario.data.api.services.StoreLocatorService;
import com.vallario.data.api.services.TrendingSearchService;
import com.vallario.data.api.services.TryOnRequestService;
import com.vallario.data.api.services.WishListService;
import com.vallario.data.di.NetworkModule_ProvideNonAuthRetrofitFactory;
import com.vallario.data.di.NetworkModule_ProvideOrdersServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideProductServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideStoreBarcodeRetrofitFactory;
import com.vallario.data.di.NetworkModule_ProvideStoreLocatorServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideStoresBarcodeServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideMelneToRetrofitFactory;
import com.vallario.data.di.NetworkModule_ProvideTrendingSearchServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideTryOnRequestServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideWishListServiceFactory;
import com.vallario.data.di.NetworkModule_ProvidesTokenAuthenticatorFactory;
import com.vallario.data.di.RepositoryModule_ProvidePaymentRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideWishListRepositoryFactory;
import com.vallario.data.di.ServiceModule_ProvidePaymentServiceFactory;
import com.vallario.data.repositories.customer.CustomerAuthDataSource;
import com.vallario.data.repositories.customer.CustomerDataStore;
import com.vallario.data.repositories.payment.PaymentDataSource;
import com.vallario.data.repositories.payment.PaymentDataStore;
import com.vallario.data.repositories.wishlist.WishListDataSource;
import com.vallario.data.repositories.wishlist.datastore.WishListLocalDataStore;
import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.BrandsListRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.brands.SearchBrandsUseCase;
import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase;
import config.ConfigSource;
import context.RequestContext;
import javax.inject.Provider;
import resource.ResourceSource;
import usecase.SearchBrandsUseCaseFactory;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;
import com.google.common.collect.ImmutableSet;

public abstract class AppComponent {

    /**
     * Holds one Provider field per binding. All of them are null until the constructor's four init
     * batches have run, so no accessor below may be called before construction finishes.
     */
    private static final class AppComponentImpl extends ComponentBase {
        /**
         * Fields are raw Provider, so every get() result below is cast to its target type. A
         * binding of the wrong type fails at runtime with ClassCastException, not at compile time.
         */
        private Provider provider1;
        private Provider provider2;
        private Provider provider3;
        private Provider provider4;
        private Provider provider5;
        private Provider provider6;
        private Provider provider7;
        private Provider provider8;
        private Provider provider9;
        private Provider provider10;
        private Provider coroutineScopeProvider;
        private Provider provider11;
        private Provider provider12;
        private Provider provider13;
        private Provider provider14;
        private Provider brandsListRepositoryProvider;
        private Provider provider15;
        private Provider provider16;
        private Provider provider17;
        private Provider provider18;
        private Provider provider19;
        private Provider provider20;
        private Provider provider21;
        private Provider provider22;
        private Provider provider23;
        private Provider provider24;
        private Provider provider25;
        private Provider provider26;
        private Provider provider27;
        private Provider provider28;
        private Provider provider29;
        private Provider paymentDataSourceProvider;
        private Provider provider30;
        private Provider provider31;
        private Provider paymentDataStoreProvider;
        private Provider provider32;
        private Provider provider33;
        private Provider provider34;
        private Provider provider35;
        private Provider provider36;
        private Provider provider37;
        private Provider provider38;
        private Provider provider39;
        private Provider provider40;
        private Provider provider41;
        private Provider provider42;
        private Provider provider43;
        private Provider provider44;
        private Provider provider45;
        private Provider provider46;
        private Provider provider47;
        private Provider provider48;
        private Provider wishListDataSourceProvider;
        private Provider provider49;
        private Provider provider50;
        private Provider provider51;
        private Provider wishListRemoteDataStoreProvider;
        private Provider provider52;
        private Provider provider53;
        private Provider provider54;
        private Provider wishListLocalDataStoreProvider;
        private Provider provider55;
        private Provider validatePasswordForCreateAccountUseCaseProvider;
        private Provider provider56;
        private Provider provider57;
        private Provider provider58;
        private Provider provider59;
        private Provider provider60;
        private Provider provider61;
        private Provider provider62;
        private Provider fasciaConfigRepositoryProvider;
        private Provider provider63;
        private Provider provider64;
        private Provider provider65;
        private Provider provider66;
        private Provider provider67;
        private Provider provider68;
        private Provider provider69;
        private Provider provider70;
        private Provider provider71;
        private Provider provider72;
        private Provider provider73;
        private Provider provider74;
        private Provider provider75;
        private Provider provider76;
        private Provider provider77;
        private Provider provider78;
        private Provider provider79;
        private Provider provider80;
        private Provider provider81;
        private Provider provider82;
        private Provider provider83;
        private Provider provider84;
        private Provider provider85;
        private Provider provider86;
        private Provider provider87;
        private Provider provider88;
        private Provider provider89;
        private Provider provider90;
        private Provider provider91;
        private Provider provider92;
        private Provider provider93;
        private Provider provider94;
        private Provider provider95;
        private Provider provider96;
        private Provider provider97;
        private Provider provider98;
        private Provider provider99;
        private Provider provider100;
        private Provider provider101;
        private Provider customerDataStoreProvider;
        private Provider provider102;
        private Provider provider103;
        private Provider provider104;
        private Provider provider105;
        private Provider provider106;
        private Provider customerAuthDataSourceProvider;
        private Provider provider107;
        private Provider provider108;
        private Provider provider109;
        private Provider provider110;
        private Provider provider111;
        private Provider provider112;
        private Provider provider113;
        private Provider provider114;
        private Provider provider115;
        private Provider provider116;
        private Provider provider117;
        private Provider appConfigRepositoryProvider;
        private Provider provider118;
        private Provider provider119;
        private Provider provider120;
        private Provider provider121;
        private Provider provider122;
        private Provider provider123;
        private Provider provider124;
        private Provider provider125;
        private Provider provider126;
        private Provider provider127;
        private Provider provider128;
        private Provider provider129;
        private Provider provider130;
        private Provider provider131;
        private Provider provider132;
        private Provider provider133;
        private Provider provider134;
        private Provider provider135;
        private Provider provider136;
        private Provider provider137;
        private Provider provider138;
        private Provider provider139;
        private Provider provider140;
        private Provider provider141;
        private Provider provider142;
        private Provider provider143;
        private Provider provider144;
        private Provider provider145;
        private Provider provider146;
        private Provider provider147;
        private Provider provider148;
        private Provider provider149;
        private Provider provider150;
        private Provider provider151;
        private Provider provider152;
        private Provider provider153;
        private Provider provider154;
        private Provider provider155;
        private Provider provider156;

        /**
         * Calls the factory on every call, and nothing in this class caches the result. Each
         * service accessor that uses it therefore asks for a fresh Retrofit. It reads
         * fasciaConfigRepositoryProvider, so the init batches must have set that field first.
         */
        private Retrofit nonAuthRetrofit() {
            return NetworkModule_ProvideNonAuthRetrofitFactory.provideNonAuthRetrofit(httpClient(), createGson(),
                    (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
        }

        /**
         * Orders go through authRetrofit, unlike product, store locator, trending search and
         * try-on, which use nonAuthRetrofit. Moving a service between the two changes whether its
         * requests go through the authenticated client.
         */
        private OrdersService ordersService() {
            return NetworkModule_ProvideOrdersServiceFactory.provideOrdersService(authRetrofit());
        }

        /**
         * Built anew on each call from the payment data source and data store providers. The
         * argument order must match the factory signature.
         */
        private PaymentRepository paymentRepository() {
            return RepositoryModule_ProvidePaymentRepositoryFactory.providePaymentRepository((PaymentDataSource) paymentDataSourceProvider.get(),
                    (PaymentDataStore) paymentDataStoreProvider.get());
        }

        private PaymentService paymentService() {
            return ServiceModule_ProvidePaymentServiceFactory.providePaymentService(authRetrofit());
        }

        private ProductService productService() {
            return NetworkModule_ProvideProductServiceFactory.provideProductService(nonAuthRetrofit());
        }

        /**
         * The brands use case is created per call around whatever brandsListRepositoryProvider
         * returns.
         */
        private SearchBrandsUseCase searchBrandsUseCase() {
            return SearchBrandsUseCaseFactory.create((BrandsListRepository) brandsListRepositoryProvider.get());
        }

        /**
         * Store barcodes use their own Retrofit, not the shared non-auth or auth one.
         */
        private StoreBarcodeService storeBarcodeService() {
            return NetworkModule_ProvideStoresBarcodeServiceFactory.provideStoresBarcodeService(storeBarcodeRetrofit());
        }

        private StoreLocatorService storeLocatorService() {
            return NetworkModule_ProvideStoreLocatorServiceFactory.provideStoreLocatorService(nonAuthRetrofit());
        }

        /**
         * Unlike the other Retrofit builders, this one takes AppConfigRepository instead of
         * FasciaConfigRepository. The barcode client's settings therefore come from a different
         * config source.
         */
        private Retrofit storeBarcodeRetrofit() {
            return NetworkModule_ProvideStoreBarcodeRetrofitFactory.provideStoreBarcodeRetrofit(httpClient(), createGson(),
                    (AppConfigRepository) appConfigRepositoryProvider.get());
        }

        /**
         * The parameter order differs from the other builders: client, then config repository,
         * then Gson. It must follow this factory's signature, not the neighbouring calls.
         */
        private Retrofit melneToRetrofit() {
            return NetworkModule_ProvideMelneToRetrofitFactory.provideMelneToRetrofit(httpClient(),
                    (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), createGson());
        }

        /**
         * The authenticator depends on the fascia config plus the customer data store and auth
         * data source. All three fields must be set before this runs.
         */
        private TokenAuthenticator tokenAuthenticator() {
            return NetworkModule_ProvidesTokenAuthenticatorFactory.providesTokenAuthenticator((FasciaConfigRepository) fasciaConfigRepositoryProvider.get(),
                    (CustomerDataStore) customerDataStoreProvider.get(), (CustomerAuthDataSource) customerAuthDataSourceProvider.get());
        }

        private TrendingSearchService trendingSearchService() {
            return NetworkModule_ProvideTrendingSearchServiceFactory.provideTrendingSearchService(nonAuthRetrofit());
        }

        private TryOnRequestService tryOnRequestService() {
            return NetworkModule_ProvideTryOnRequestServiceFactory.provideTryOnRequestService(nonAuthRetrofit());
        }

        /**
         * The confirm-password validator wraps the plain password validator from its provider. The
         * wrapped instance comes from validatePasswordForCreateAccountUseCaseProvider, not from a
         * new object.
         */
        private ValidateConfirmPasswordForCreateAccountUseCaseDefault validateConfirmPasswordForCreateAccountUseCase() {
            return new ValidateConfirmPasswordForCreateAccountUseCaseDefault((ValidatePasswordForCreateAccountUseCase) validatePasswordForCreateAccountUseCaseProvider.get());
        }

        /**
         * The repository gets the data source, local store, remote store and a CoroutineScope. The
         * scope comes from coroutineScopeProvider, so its lifetime is whatever that provider hands
         * out.
         */
        private WishListRepository wishListRepository() {
            return RepositoryModule_ProvideWishListRepositoryFactory.provideWishListRepository((WishListDataSource) wishListDataSourceProvider.get(),
                    (WishListLocalDataStore) wishListLocalDataStoreProvider.get(), (WishListRemoteDataStore) wishListRemoteDataStoreProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
        }

        private WishListService wishListService() {
            return NetworkModule_ProvideWishListServiceFactory.provideWishListService(authRetrofit());
        }

        /**
         * Application injection is delegated entirely to initApplication; nothing else happens
         * here.
         */
        @Override
        public void inject(JDApplication application) {
            initApplication(application);
        }

        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Returns a new builder on every call, each bound to the same component field.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(component);
        }

        // Providers are set up in four batches.
        private AppComponentImpl(RequestContext referral, ConfigSource marketingAnalytics, ResourceSource wishlistNotifications) {
            // These three fields are assigned before any init batch runs. A batch that reads them
            // rather than its parameters therefore sees them already set.
            this.application = referral;
            this.applicationComponent = marketingAnalytics;
            this.preferencesProvider = wishlistNotifications;
            // The batches run in this fixed order. If a later batch wraps a provider field from an
            // earlier one, reordering them would make it capture null.
            initFirstProviders(referral, marketingAnalytics, wishlistNotifications);
            initSecondProviders(referral, marketingAnalytics, wishlistNotifications);
            initCoreProviders(referral, marketingAnalytics, wishlistNotifications);
            initExtraProviders(referral, marketingAnalytics, wishlistNotifications);
        }

        /**
         * Pairs the owning component with an int id; it keeps no other state.
         */
        private static final class SwitchingProvider implements Provider {

            private final AppComponentImpl component;

            private final int id;

            /**
             * Stores both values as given. The id is not range-checked and the component is not
             * null-checked here.
             */
            SwitchingProvider(AppComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }
        }
    }
}
