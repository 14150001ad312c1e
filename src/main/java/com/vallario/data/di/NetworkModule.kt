/*
 * Builds the app's HTTP stack: interceptors, three OkHttp clients, two Gson instances, several
 * Retrofit instances and the service interfaces created from them. Each provider's result is
 * tagged with one of the nested annotations, and parameters carrying the same tag receive it, so
 * values pass from FasciaConfigRepository and CustomerDataStore into interceptors, then clients,
 * then Retrofits, then services. Most services share NonAuthRetrofit on getBaseUrl(), while
 * content, search, social wall, barcode and MelneTo calls get their own base URLs. Base URLs,
 * credentials and the logging flag are read when each provider runs, so the configuration
 * repositories must be ready before the network graph is built.
 */
package com.vallario.data.di

import android.content.Context
import okhttp3.logging.HttpLoggingInterceptor as HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level as HttpLoggingLevel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vallario.data.api.adapter.BannerTypeAdapter
import com.vallario.data.api.adapter.NavigationTypeAdapter
import com.vallario.data.api.adapter.ProductDeserializer
import com.vallario.data.api.adapter.ResetDeliveryTypeAdapter
import com.vallario.data.api.adapter.SocialWallNavigationTypeAdapter
import com.vallario.data.api.interceptors.AccessTokenAuthInterceptor
import com.vallario.data.api.interceptors.CommerceAuthInterceptor
import com.vallario.data.api.interceptors.FirebaseLoggerInterceptor
import com.vallario.data.api.interceptors.HawkInterceptor
import com.vallario.data.api.interceptors.SocialWallAuthInterceptor
import com.vallario.data.api.interceptors.TokenAuthenticator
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
import com.vallario.data.api.services.PaymentServices
import com.vallario.data.api.services.ProductService
import com.vallario.data.api.services.SocialWallService
import com.vallario.data.api.services.StockCheckerService
import com.vallario.data.api.services.StoreBarcodeService
import com.vallario.data.api.services.StoreLocatorService
import com.vallario.data.api.services.MelneToService
import com.vallario.data.api.services.TrendingSearchService
import com.vallario.data.api.services.TryOnRequestService
import com.vallario.data.api.services.WishListService
import com.vallario.data.common.DefaultAppNetworkStatus
import com.vallario.data.common.NetworkStatus
import com.vallario.data.repositories.customer.CustomerAuthDataSource
import com.vallario.data.repositories.customer.CustomerDataStore
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.entities.cart.request.ResetDeliveryAddressRequestBody
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.socialwall.Navigation
import com.vallario.domain.entities.storestock.InstoreProductDeserializer
import com.vallario.domain.entities.storestock.StoreAvailability
import com.vallario.domain.navigation.Banner
import com.vallario.domain.navigation.SubNav
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import okhttp3.Interceptor as Interceptor
import okhttp3.OkHttpClient as OkHttpClient
import okhttp3.OkHttpClient.Builder as OkHttpClientBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Holds only stateless provider functions and two constants; every provider constructs a new
 * object per call, so any sharing of instances depends on how the caller invokes them.
 */
object NetworkModule {
    /**
     * In seconds, used as the connect timeout on all three clients, so an unreachable host can
     * hold a call for up to two minutes before it fails.
     */
    private const val NETWORK_TIME_OUT = 120L
    /**
     * In seconds, used for both read and write timeouts; OkHttp applies these to each socket read
     * or write rather than to the whole call, so a slow but steady response can take longer than
     * 120 s in total.
     */
    private const val READ_WRITE_TIME_OUT = 120L

    /**
     * Built over CustomerDataStore and added third on the non-auth and customer-auth clients,
     * after the commerce and Hawk interceptors have already seen the request.
     */
    @AccessTokenAuthInterceptors
    fun provideAccessTokenInterceptor(customerDataStore: CustomerDataStore): Interceptor = AccessTokenAuthInterceptor(customerDataStore)

    /**
     * Services built on NonAuthRetrofit share the getBaseUrl() host and the non-auth client, so
     * their calls pass the commerce, Hawk and access-token interceptors and a 401 reaches
     * TokenAuthenticator.
     */
    fun provideAddressService(
        @NonAuthRetrofit retrofit: Retrofit
    ): AddressService = retrofit.create(AddressService::class.java)

    /**
     * Uses the non-auth client, so content-editor calls carry the same interceptors and
     * authenticator as the main API even though the host differs; amazonContentEditorBaseUrl is
     * read once here, and Retrofit rejects a base URL whose path doesn't end in "/".
     */
    @AmazonContentEditorRetrofit
    fun provideAmazonFallBackRetrofit(
        @NonAuthOkHttpClient nonAuthOkHttpClient: OkHttpClient,
        fasciaConfigRepository: FasciaConfigRepository,
        @CustomGsonWithTypeAdapters gson: Gson
    ): Retrofit =
        Retrofit.Builder()
            .client(nonAuthOkHttpClient)
            .baseUrl(fasciaConfigRepository.amazonContentEditorBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /**
     * Each create call returns a new proxy over the given Retrofit; Retrofit throws
     * IllegalArgumentException if the class passed isn't an interface.
     */
    fun provideAmazonFallBackService(
        @AmazonContentEditorRetrofit retrofit: Retrofit
    ): AmazonHomeContentService = retrofit.create(AmazonHomeContentService::class.java)

    fun provideAppConfigService(
        @NonAuthRetrofit retrofit: Retrofit
    ): ConfigurationService = retrofit.create(ConfigurationService::class.java)

    fun provideBillingCountriesService(
        @NonAuthRetrofit retrofit: Retrofit
    ): CountriesService = retrofit.create(CountriesService::class.java)

    fun provideBrandsListService(
        @NonAuthRetrofit retrofit: Retrofit
    ): BrandsListService = retrofit.create(BrandsListService::class.java)

    fun provideCartService(
        @NonAuthRetrofit retrofit: Retrofit
    ): CartService = retrofit.create(CartService::class.java)

    /**
     * Built from FasciaConfigRepository and added first on the non-auth and customer-auth clients,
     * so it sees each request before any other application interceptor does.
     */
    @CommerceAuthInterceptors
    fun provideCommerceAuthInterceptor(fasciaConfigRepository: FasciaConfigRepository): Interceptor =
        CommerceAuthInterceptor(fasciaConfigRepository)

    fun provideCountiesService(
        @NonAuthRetrofit retrofit: Retrofit
    ): CountiesService = retrofit.create(CountiesService::class.java)

    /**
     * This client takes the same interceptors as provideNonAuthOkHttp, in the same order, but no
     * TokenAuthenticator: the customer auth calls (sign-in and the token refresh that the
     * authenticator itself makes) go through it.
     */
    @CustomerAuthOkHttpClient
    fun provideCustomerAuthOkHttp(
        @HttpLoggingInterceptors loggingInterceptor: Interceptor,
        @CommerceAuthInterceptors commerceAuthInterceptor: Interceptor,
        @HawInterceptor hawkInterceptor: Interceptor,
        @AccessTokenAuthInterceptors accessTokenAuth: Interceptor,
        @FirebaseLoggerInterceptors firebaseLoggerInterceptor: Interceptor
    ): OkHttpClient =
        OkHttpClientBuilder()
            .connectTimeout(NETWORK_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(READ_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(READ_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(commerceAuthInterceptor)
            .addInterceptor(hawkInterceptor)
            .addInterceptor(accessTokenAuth)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(firebaseLoggerInterceptor)
            .build()

    /**
     * Same host and Gson as NonAuthRetrofit but bound to the customer-auth client; the !! throws
     * NullPointerException as soon as this provider runs if getBaseUrl() returns null.
     */
    @CustomerAuthRetrofit
    fun provideCustomerAuthRetrofit(
        @CustomerAuthOkHttpClient nonAuthOkHttpClient: OkHttpClient,
        fasciaConfigRepository: FasciaConfigRepository,
        @CustomGsonWithTypeAdapters gson: Gson
    ): Retrofit =
        Retrofit.Builder()
            .client(nonAuthOkHttpClient)
            .baseUrl(fasciaConfigRepository.getBaseUrl()!!)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /**
     * CustomerAuthService is the only service built on CustomerAuthRetrofit, so a 401 on its calls
     * is handed straight back to the caller instead of going to TokenAuthenticator.
     */
    fun provideCustomerAuthService(
        @CustomerAuthRetrofit retrofit: Retrofit
    ): CustomerAuthService = retrofit.create(CustomerAuthService::class.java)

    fun provideCustomerService(
        @NonAuthRetrofit retrofit: Retrofit
    ): CustomerService = retrofit.create(CustomerService::class.java)

    fun provideFAQService(
        @NonAuthRetrofit retrofit: Retrofit
    ): FAQService = retrofit.create(FAQService::class.java)

    /**
     * Added last on all three clients, making it the innermost application interceptor: it sees
     * requests after the auth and logging interceptors have run and sees responses before them.
     */
    @FirebaseLoggerInterceptors
    fun provideFirebaseLoggerInterceptor(firebaseLogger: FirebaseLogger): Interceptor = FirebaseLoggerInterceptor(firebaseLogger)

    fun provideGetTheLookService(
        @NonAuthRetrofit retrofit: Retrofit
    ): GetTheLookService = retrofit.create(GetTheLookService::class.java)

    fun provideGiftCardService(
        @NonAuthRetrofit retrofit: Retrofit
    ): GiftCardService = retrofit.create(GiftCardService::class.java)

    /**
     * Supplies the Gson that every Retrofit in this object converts with; registerTypeAdapter
     * matches only the exact class, so a subclass of Banner, SubNav or the others falls back to
     * Gson's reflective handling.
     */
    @CustomGsonWithTypeAdapters
    fun provideGson(
        bannerTypeAdapter: BannerTypeAdapter,
        navigationTypeAdapter: NavigationTypeAdapter,
        socialWallNavigationTypeAdapter: SocialWallNavigationTypeAdapter,
        resetDeliveryTypeAdapter: ResetDeliveryTypeAdapter
    ): Gson {
        // apply configures the builder in place, so create() runs once after all six
        // registrations; registering the same type twice would keep only the later adapter.
        return GsonBuilder().apply {
            registerTypeAdapter(Banner::class.java, bannerTypeAdapter)
            registerTypeAdapter(SubNav::class.java, navigationTypeAdapter)
            registerTypeAdapter(Navigation::class.java, socialWallNavigationTypeAdapter)
            registerTypeAdapter(
                ResetDeliveryAddressRequestBody::class.java, resetDeliveryTypeAdapter
            )
            // These two deserializers are constructed fresh for each Gson instead of being passed
            // in like the other four adapters.
            registerTypeAdapter(Product::class.java, ProductDeserializer())
            registerTypeAdapter(StoreAvailability::class.java, InstoreProductDeserializer())
        }.create()
    }

    /**
     * Registers only the reset-delivery adapter, so a Gson from here handles Banner, SubNav,
     * Navigation, Product and StoreAvailability with plain reflection.
     */
    @CustomGsonWithTypeAdapter
    fun provideGsonWithTypeAdapters(
        resetDeliveryTypeAdapter: ResetDeliveryTypeAdapter
    ): Gson {
        return GsonBuilder().apply {
            registerTypeAdapter(
                ResetDeliveryAddressRequestBody::class.java, resetDeliveryTypeAdapter
            )
        }.create()
    }

    /**
     * Credentials are read once when this provider runs; with makes the getCredentials() result
     * the receiver, so identifier and key are its properties, passed to the constructor along with
     * getOauth2storeCredential().
     */
    @HawInterceptor
    fun provideHawInterceptor(fasciaConfigRepository: FasciaConfigRepository): Interceptor =
        with(fasciaConfigRepository.getCredentials()) {
            HawkInterceptor(identifier, key, fasciaConfigRepository.getOauth2storeCredential())
        }

    /**
     * Shares the non-auth client and Gson but takes its host from getHomeContentEditorBaseUrl(),
     * read once here.
     */
    @ContentEditorRetrofit
    fun provideHomeContentRetrofit(
        @NonAuthOkHttpClient nonAuthOkHttpClient: OkHttpClient,
        fasciaConfigRepository: FasciaConfigRepository,
        @CustomGsonWithTypeAdapters gson: Gson
    ): Retrofit =
        Retrofit.Builder()
            .client(nonAuthOkHttpClient)
            .baseUrl(fasciaConfigRepository.getHomeContentEditorBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    fun provideHomeContentService(
        @ContentEditorRetrofit retrofit: Retrofit
    ): HomeContentService = retrofit.create(HomeContentService::class.java)

    /**
     * The level is fixed from isApiLoggingEnabled when the interceptor is created; later changes
     * to the flag don't update an existing instance. BODY logs request and response lines, headers
     * and bodies, and NONE passes calls through unlogged. It is added after the commerce, Hawk and
     * access-token interceptors, so BODY logs show the headers they set.
     */
    @HttpLoggingInterceptors
    fun provideHttpLoggingInterceptor(fasciaConfigRepository: FasciaConfigRepository): Interceptor {
        val loggingInterceptor = HttpLoggingInterceptor()

        loggingInterceptor.setLevel(
            if (fasciaConfigRepository.isApiLoggingEnabled) {
                HttpLoggingLevel.BODY
            } else {
                HttpLoggingLevel.NONE
            }
        )
        return loggingInterceptor
    }

    /**
     * Same client and Gson as the main API, with the host taken once from getLiveSearchUrl().
     */
    @LiveSearchRetrofit
    fun provideLiveSearchRetrofit(
        @NonAuthOkHttpClient nonAuthOkHttpClient: OkHttpClient,
        fasciaConfigRepository: FasciaConfigRepository,
        @CustomGsonWithTypeAdapters gson: Gson
    ): Retrofit =
        Retrofit.Builder()
            .client(nonAuthOkHttpClient)
            .baseUrl(fasciaConfigRepository.getLiveSearchUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    fun provideLiveSearchService(
        @LiveSearchRetrofit retrofit: Retrofit
    ): LiveSearchService = retrofit.create(LiveSearchService::class.java)

    fun provideRendavoService(
        @NonAuthRetrofit retrofit: Retrofit
    ): RendavoService = retrofit.create(RendavoService::class.java)

    fun provideNavigationService(
        @NonAuthRetrofit retrofit: Retrofit
    ): NavigationService = retrofit.create(NavigationService::class.java)

    /**
     * Wraps the given Context in a new DefaultAppNetworkStatus on each call.
     */
    fun provideNetworkStatus(context: Context): NetworkStatus = DefaultAppNetworkStatus(context)

    /**
     * Requests pass commerce, Hawk, access-token, logging and then Firebase logger; responses come
     * back in reverse order. Where authenticator(...) sits in the chain doesn't matter: OkHttp
     * calls it on a 401 response, and the request it returns is retried without re-entering these
     * application interceptors, so it must carry its own credentials. Returning null hands the 401
     * back to the caller.
     */
    @NonAuthOkHttpClient
    fun provideNonAuthOkHttp(
        @HttpLoggingInterceptors loggingInterceptor: Interceptor,
        @CommerceAuthInterceptors commerceAuthInterceptor: Interceptor,
        @HawInterceptor hawkInterceptor: Interceptor,
        @AccessTokenAuthInterceptors accessTokenAuth: Interceptor,
        @TokenAuthenticators authenticator: TokenAuthenticator,
        @FirebaseLoggerInterceptors firebaseLoggerInterceptor: Interceptor
    ): OkHttpClient =
        OkHttpClientBuilder()
            .connectTimeout(NETWORK_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(READ_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(READ_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(commerceAuthInterceptor)
            .addInterceptor(hawkInterceptor)
            .addInterceptor(accessTokenAuth)
            .addInterceptor(loggingInterceptor)
            .authenticator(authenticator)
            .addInterceptor(firebaseLoggerInterceptor)
            .build()

    /**
     * Backs most services in this object; the !! throws NullPointerException as soon as this
     * provider runs if getBaseUrl() returns null.
     */
    @NonAuthRetrofit
    fun provideNonAuthRetrofit(
        @NonAuthOkHttpClient nonAuthOkHttpClient: OkHttpClient,
        @CustomGsonWithTypeAdapters gson: Gson,
        fasciaConfigRepository: FasciaConfigRepository
    ): Retrofit =
        Retrofit.Builder()
            .client(nonAuthOkHttpClient)
            .baseUrl(fasciaConfigRepository.getBaseUrl()!!)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    fun provideOrdersService(
        @NonAuthRetrofit retrofit: Retrofit
    ): OrdersService = retrofit.create(OrdersService::class.java)

    fun providePaymentService(
        @NonAuthRetrofit retrofit: Retrofit
    ): PaymentServices = retrofit.create(PaymentServices::class.java)

    fun provideProductService(
        @NonAuthRetrofit retrofit: Retrofit
    ): ProductService = retrofit.create(ProductService::class.java)

    @SocialWallAuthInterceptors
    fun provideSocialWallAuthInterceptor(fasciaConfigRepository: FasciaConfigRepository): Interceptor =
        SocialWallAuthInterceptor(fasciaConfigRepository)

    /**
     * Carries only the social-wall auth, logging and Firebase logger interceptors, so social-wall
     * calls get none of the commerce, Hawk or access-token handling, and a 401 is returned without
     * any token refresh.
     */
    @SocialAuthOkHttpClient
    fun provideSocialWallAuthOkHttp(
        @HttpLoggingInterceptors loggingInterceptor: Interceptor,
        @SocialWallAuthInterceptors socialWallAuthInterceptor: Interceptor,
        @FirebaseLoggerInterceptors firebaseLoggerInterceptor: Interceptor
    ): OkHttpClient =
        OkHttpClientBuilder()
            .connectTimeout(NETWORK_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(READ_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(READ_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(socialWallAuthInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(firebaseLoggerInterceptor)
            .build()

    /**
     * Creates SocialWallService from the Retrofit that provideSocialWallService returns under the
     * SocialWallRetrofit tag.
     */
    fun provideSocialWallAuthService(
        @SocialWallRetrofit retrofit: Retrofit
    ): SocialWallService = retrofit.create(SocialWallService::class.java)

    /**
     * Pairs the social-wall client with the host from getSocialWallUrl(), read once here.
     */
    @SocialWallRetrofit
    fun provideSocialWallService(
        @SocialAuthOkHttpClient nonAuthOkHttpClient: OkHttpClient,
        @CustomGsonWithTypeAdapters gson: Gson,
        fasciaConfigRepository: FasciaConfigRepository
    ): Retrofit =
        Retrofit.Builder()
            .client(nonAuthOkHttpClient)
            .baseUrl(fasciaConfigRepository.getSocialWallUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    fun provideStockCheckerService(
        @NonAuthRetrofit retrofit: Retrofit
    ): StockCheckerService = retrofit.create(StockCheckerService::class.java)

    /**
     * Takes its host from AppConfigRepository rather than FasciaConfigRepository; if
     * appConfiguration, configuration or barcodeServiceURL is null, baseUrl receives null and
     * Retrofit throws, so the app configuration must already be loaded when this runs.
     */
    @StoresBarcodeRetrofit
    fun provideStoreBarcodeRetrofit(
        @NonAuthOkHttpClient nonAuthOkHttpClient: OkHttpClient,
        @CustomGsonWithTypeAdapters gson: Gson,
        appConfigRepository: AppConfigRepository
    ): Retrofit =
        Retrofit.Builder()
            .client(nonAuthOkHttpClient)
            .baseUrl(appConfigRepository.appConfiguration?.configuration?.barcodeServiceURL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    fun provideStoreLocatorService(
        @NonAuthRetrofit retrofit: Retrofit
    ): StoreLocatorService = retrofit.create(StoreLocatorService::class.java)

    fun provideStoresBarcodeService(
        @StoresBarcodeRetrofit retrofit: Retrofit
    ): StoreBarcodeService = retrofit.create(StoreBarcodeService::class.java)

    /**
     * Uses the non-auth client and Gson with the host from getMelneToUrl(), read once here.
     */
    @MelneToRetrofit
    fun provideMelneToRetrofit(
        @NonAuthOkHttpClient nonAuthOkHttpClient: OkHttpClient,
        fasciaConfigRepository: FasciaConfigRepository,
        @CustomGsonWithTypeAdapters gson: Gson
    ): Retrofit =
        Retrofit.Builder()
            .client(nonAuthOkHttpClient)
            .baseUrl(fasciaConfigRepository.getMelneToUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    fun provideMelneToService(
        @MelneToRetrofit retrofit: Retrofit
    ): MelneToService = retrofit.create(MelneToService::class.java)

    fun provideTrendingSearchService(
        @NonAuthRetrofit retrofit: Retrofit
    ): TrendingSearchService = retrofit.create(TrendingSearchService::class.java)

    fun provideTryOnRequestService(
        @NonAuthRetrofit retrofit: Retrofit
    ): TryOnRequestService = retrofit.create(TryOnRequestService::class.java)

    fun provideWishListService(
        @NonAuthRetrofit retrofit: Retrofit
    ): WishListService = retrofit.create(WishListService::class.java)

    /**
     * Set only on the non-auth client; it is built from the fascia configuration,
     * CustomerDataStore and CustomerAuthDataSource.
     */
    @TokenAuthenticators
    fun providesTokenAuthenticator(
        fasciaConfigRepository: FasciaConfigRepository,
        customerDataStore: CustomerDataStore,
        customerAuthDataSource: CustomerAuthDataSource
    ): TokenAuthenticator =
        TokenAuthenticator(fasciaConfigRepository, customerDataStore, customerAuthDataSource)

    /**
     * The nested annotations tag provider results and matching parameters, which is how the client
     * providers tell their several Interceptor parameters apart; RUNTIME retention keeps them
     * visible to reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AccessTokenAuthInterceptors

    @Retention(AnnotationRetention.RUNTIME)
    annotation class AmazonContentEditorRetrofit

    @Retention(AnnotationRetention.RUNTIME)
    annotation class AuthOkHttpClient

    @Retention(AnnotationRetention.RUNTIME)
    annotation class AuthRetrofit

    @Retention(AnnotationRetention.RUNTIME)
    annotation class CommerceAuthInterceptors

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ContentEditorRetrofit

    @Retention(AnnotationRetention.RUNTIME)
    annotation class CustomGsonWithTypeAdapter

    @Retention(AnnotationRetention.RUNTIME)
    annotation class CustomGsonWithTypeAdapters

    @Retention(AnnotationRetention.RUNTIME)
    annotation class CustomerAuthOkHttpClient

    @Retention(AnnotationRetention.RUNTIME)
    annotation class CustomerAuthRetrofit

    @Retention(AnnotationRetention.RUNTIME)
    annotation class DefaultNetworkStatus

    @Retention(AnnotationRetention.RUNTIME)
    annotation class FirebaseLoggerInterceptors

    @Retention(AnnotationRetention.RUNTIME)
    annotation class HawInterceptor

    @Retention(AnnotationRetention.RUNTIME)
    annotation class HttpLoggingInterceptors

    @Retention(AnnotationRetention.RUNTIME)
    annotation class LiveSearchRetrofit

    /**
     * Tags the client with the commerce, Hawk and access-token interceptors and
     * TokenAuthenticator; it backs every Retrofit here except the customer-auth and social-wall
     * ones.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NonAuthOkHttpClient

    /**
     * Tags the Retrofit on getBaseUrl() that the general service providers receive.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NonAuthRetrofit

    @Retention(AnnotationRetention.RUNTIME)
    annotation class SocialAuthOkHttpClient

    @Retention(AnnotationRetention.RUNTIME)
    annotation class SocialWallAuthInterceptors

    @Retention(AnnotationRetention.RUNTIME)
    annotation class SocialWallRetrofit

    @Retention(AnnotationRetention.RUNTIME)
    annotation class StoresBarcodeRetrofit

    @Retention(AnnotationRetention.RUNTIME)
    annotation class MelneToRetrofit

    /**
     * Tags the TokenAuthenticator, whose only consumer here is provideNonAuthOkHttp.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TokenAuthenticators
}
