package app.di;

import com.jd.vallario.JDApplication;
import com.jd.vallario.ui.AppBootLoader;
import com.vallario.data.api.services.CartService;
import com.vallario.data.api.services.ConfigurationService;
import com.vallario.data.api.services.CountiesService;
import com.vallario.data.api.services.CountriesService;
import com.vallario.data.api.services.CustomerAuthService;
import com.vallario.data.api.services.CustomerService;
import com.vallario.data.api.services.LiveSearchService;
import com.vallario.data.api.services.RendavoService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.di.NetworkModule_ProvideLiveSearchRetrofitFactory;
import com.vallario.data.di.NetworkModule_ProvideLiveSearchServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideNetworkStatusFactory;
import com.vallario.data.di.NetworkModule_ProvideNonAuthOkHttpFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideRendavoDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideRendavoDataStoreFactory;
import com.vallario.data.di.RepositoryModule_ProvideRendavoRepositoryFactory;
import com.vallario.data.repositories.rendavo.RendavoDataSource;
import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.RendavoRepository;
import com.vallario.domain.repositories.UniqueUserIDGenerator;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import requests.RequestContext;
import resources.ResourceSource;

import retrofit2.Retrofit;

public abstract class AppComponent {

    /**
     * Holds one Provider field per binding. The static getters take the component as an argument
     * and hand back a field or a built object. Code that holds an AppComponentImpl can then reach
     * bindings without a getter per instance.
     */
    private static final class AppComponentImpl extends ComponentBase {
        private Provider provider224;
        private Provider provider275;
        private Provider giftCardDataSourceProvider;
        private Provider bannerProvider;
        private Provider tryOnRequestDataSourceProvider;
        private Provider ordersDataSourceProvider;
        private Provider provider277;
        private Provider provider227;
        private Provider provider278;
        private Provider productDetailsProvider;
        private Provider provider228;
        private Provider provider281;
        private Provider provider229;
        private Provider provider282;
        private Provider validatePasswordUseCaseProvider;
        private Provider provider280;
        private Provider homeDataSourceProvider;
        private Provider switchingProvider231;
        private Provider provider279;
        private Provider provider231;
        private Provider provider283;
        private Provider provider232;
        private Provider provider284;
        private Provider provider233;
        private Provider provider285;
        private Provider provider234;
        private Provider provider286;
        private Provider provider80;
        private Provider provider132;
        private Provider provider235;
        private Provider provider287;
        private Provider provider236;
        private Provider notificationProvider;
        private Provider ownerProvider;
        private Provider provider237;
        private Provider provider289;
        private Provider provider238;
        private Provider provider290;
        private Provider provider188;
        private Provider provider239;
        private Provider provider291;
        private Provider provider240;
        private Provider provider292;
        private Provider provider190;
        private Provider provider243;
        private Provider provider293;
        private Provider provider242;
        private Provider provider294;
        private Provider provider241;
        private Provider provider295;
        private Provider provider244;
        private Provider provider298;
        private Provider provider196;
        private Provider provider245;
        private Provider provider297;
        private Provider provider194;
        private Provider provider246;
        private Provider provider296;
        private Provider yesProvider;
        private Provider provider249;
        private Provider provider299;
        private Provider provider197;
        private Provider provider248;
        private Provider provider300;
        private Provider provider198;
        private Provider provider247;
        private Provider provider301;
        private Provider provider199;
        private Provider provider250;
        private Provider provider302;
        private Provider bindingProvider1;
        private Provider provider96;
        private Provider bindingProvider2;
        private Provider provider200;
        private Provider provider251;
        private Provider provider303;
        private Provider bindingProvider3;
        private Provider bindingProvider4;
        private Provider bindingProvider5;
        private Provider dialogProvider;
        private Provider provider252;
        private Provider provider304;
        private Provider bindingProvider6;
        private Provider bindingProvider7;
        private Provider bindingProvider8;
        private Provider bindingProvider9;
        private Provider provider202;
        private Provider provider253;
        private Provider appConfigServiceProvider;
        private Provider bindingProvider10;
        private Provider bindingProvider11;
        private Provider bindingProvider12;
        private Provider bindingProvider13;
        private Provider provider203;
        private Provider provider254;
        private Provider countiesServiceProvider;
        private Provider bindingProvider14;
        private Provider bindingProvider15;
        private Provider provider100;
        private Provider provider152;
        private Provider provider204;
        private Provider provider255;
        private Provider provider307;
        private Provider bindingProvider16;
        private Provider bindingProvider17;
        private Provider helpProvider;
        private Provider bindingProvider18;
        private Provider provider205;
        private Provider provider256;
        private Provider provider308;
        private Provider fasciaConfigProvider;
        private Provider provider206;
        private Provider provider258;
        private Provider provider309;
        private Provider provider103;
        private Provider jsonProvider;
        private Provider provider257;
        private Provider provider310;
        private Provider provider208;
        private Provider keyProvider;
        private Provider provider311;
        private Provider provider209;
        private Provider setCustomerToCartUseCaseProvider;
        private Provider provider312;
        private Provider provider158;
        private Provider liveSearchLocalDataStoreProvider;
        private Provider provider261;
        private Provider provider313;
        private Provider provider159;
        private Provider liveSearchRepositoryProvider;
        private Provider provider262;
        private Provider provider314;
        private Provider provider213;
        private Provider provider263;
        private Provider provider109;
        private Provider provider161;
        private Provider provider212;
        private Provider provider264;
        private Provider provider214;
        private Provider provider265;
        private Provider provider215;
        private Provider provider266;
        private Provider provider112;
        private Provider moreMenuRepositoryProvider;
        private Provider provider267;
        private Provider provider217;
        private Provider storesDataStoreProvider;
        private Provider provider218;
        private Provider provider269;
        private Provider customerDataStoreProvider;
        private Provider provider167;
        private Provider navigationDataSourceProvider;
        private Provider storesRepositoryProvider;
        private Provider provider220;
        private Provider webProvider;
        private Provider provider221;
        private Provider provider272;
        private Provider provider222;
        private Provider provider273;
        private Provider provider22;
        private Provider provider223;
        private Provider provider274;
        /**
         * Set in the field initializer, which runs before any constructor body. It is therefore
         * already non-null when the init methods hand it to each SwitchingProvider.
         */
        private final AppComponentImpl component = this;
        private final RequestContext application;
        private final ApplicationContextModule applicationComponent;

        // Each binding is served by a switching provider, wrapped so that it is created only once.
        private void initCoreProviders(RequestContext requestContext, ApplicationContextModule configSource, ResourceSource resourceSource) {
            // DoubleCheck.provider only wraps; nothing is built until the first get(), and that
            // instance is then returned on every later call. So the order of these assignments
            // does not matter. What matters is that every field is assigned before any get() call
            // reaches it.
            provider196 = DoubleCheck.provider(new SwitchingProvider(component, 196));
            provider194 = DoubleCheck.provider(new SwitchingProvider(component, 194));
            // Field names do not follow the binding number. yesProvider wraps 193, dialogProvider
            // 201, jsonProvider 207 and keyProvider 259. Find a binding by the number passed in,
            // not by the field name.
            yesProvider = DoubleCheck.provider(new SwitchingProvider(component, 193));
            provider197 = DoubleCheck.provider(new SwitchingProvider(component, 197));
            provider198 = DoubleCheck.provider(new SwitchingProvider(component, 198));
            provider199 = DoubleCheck.provider(new SwitchingProvider(component, 199));
            provider200 = DoubleCheck.provider(new SwitchingProvider(component, 200));
            dialogProvider = DoubleCheck.provider(new SwitchingProvider(component, 201));
            provider202 = DoubleCheck.provider(new SwitchingProvider(component, 202));
            provider203 = DoubleCheck.provider(new SwitchingProvider(component, 203));
            provider204 = DoubleCheck.provider(new SwitchingProvider(component, 204));
            provider205 = DoubleCheck.provider(new SwitchingProvider(component, 205));
            provider206 = DoubleCheck.provider(new SwitchingProvider(component, 206));
            jsonProvider = DoubleCheck.provider(new SwitchingProvider(component, 207));
            provider208 = DoubleCheck.provider(new SwitchingProvider(component, 208));
            provider209 = DoubleCheck.provider(new SwitchingProvider(component, 209));
            liveSearchLocalDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 210));
            liveSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 211));
            // Number 213 is wrapped before 212, like 243/242/241 and 249/248/247 below. Since
            // wrapping is lazy, the order is harmless, and these lines can be reordered freely.
            provider213 = DoubleCheck.provider(new SwitchingProvider(component, 213));
            provider212 = DoubleCheck.provider(new SwitchingProvider(component, 212));
            provider214 = DoubleCheck.provider(new SwitchingProvider(component, 214));
            provider215 = DoubleCheck.provider(new SwitchingProvider(component, 215));
            moreMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 216));
            provider217 = DoubleCheck.provider(new SwitchingProvider(component, 217));
            provider218 = DoubleCheck.provider(new SwitchingProvider(component, 218));
            navigationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(component, 219));
            provider220 = DoubleCheck.provider(new SwitchingProvider(component, 220));
            provider221 = DoubleCheck.provider(new SwitchingProvider(component, 221));
            provider222 = DoubleCheck.provider(new SwitchingProvider(component, 222));
            provider223 = DoubleCheck.provider(new SwitchingProvider(component, 223));
            provider224 = DoubleCheck.provider(new SwitchingProvider(component, 224));
            bannerProvider = DoubleCheck.provider(new SwitchingProvider(component, 225));
            ordersDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(component, 226));
            provider227 = DoubleCheck.provider(new SwitchingProvider(component, 227));
            provider228 = DoubleCheck.provider(new SwitchingProvider(component, 228));
            provider229 = DoubleCheck.provider(new SwitchingProvider(component, 229));
            validatePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 230));
            // The unwrapped switching provider is kept as well as the single-instance one.
            provider231 = DoubleCheck.provider(switchingProvider231 = new SwitchingProvider(component, 231));
            provider232 = DoubleCheck.provider(new SwitchingProvider(component, 232));
            provider233 = DoubleCheck.provider(new SwitchingProvider(component, 233));
            provider234 = DoubleCheck.provider(new SwitchingProvider(component, 234));
            provider235 = DoubleCheck.provider(new SwitchingProvider(component, 235));
            provider236 = DoubleCheck.provider(new SwitchingProvider(component, 236));
            provider237 = DoubleCheck.provider(new SwitchingProvider(component, 237));
            provider238 = DoubleCheck.provider(new SwitchingProvider(component, 238));
            provider239 = DoubleCheck.provider(new SwitchingProvider(component, 239));
            provider240 = DoubleCheck.provider(new SwitchingProvider(component, 240));
            provider243 = DoubleCheck.provider(new SwitchingProvider(component, 243));
            provider242 = DoubleCheck.provider(new SwitchingProvider(component, 242));
            provider241 = DoubleCheck.provider(new SwitchingProvider(component, 241));
            provider244 = DoubleCheck.provider(new SwitchingProvider(component, 244));
            provider245 = DoubleCheck.provider(new SwitchingProvider(component, 245));
            provider246 = DoubleCheck.provider(new SwitchingProvider(component, 246));
            provider249 = DoubleCheck.provider(new SwitchingProvider(component, 249));
            provider248 = DoubleCheck.provider(new SwitchingProvider(component, 248));
            provider247 = DoubleCheck.provider(new SwitchingProvider(component, 247));
            provider250 = DoubleCheck.provider(new SwitchingProvider(component, 250));
            provider251 = DoubleCheck.provider(new SwitchingProvider(component, 251));
            provider252 = DoubleCheck.provider(new SwitchingProvider(component, 252));
            provider253 = DoubleCheck.provider(new SwitchingProvider(component, 253));
            provider254 = DoubleCheck.provider(new SwitchingProvider(component, 254));
            provider255 = DoubleCheck.provider(new SwitchingProvider(component, 255));
            provider256 = DoubleCheck.provider(new SwitchingProvider(component, 256));
            provider258 = DoubleCheck.provider(new SwitchingProvider(component, 258));
            provider257 = DoubleCheck.provider(new SwitchingProvider(component, 257));
            keyProvider = DoubleCheck.provider(new SwitchingProvider(component, 259));
            setCustomerToCartUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(component, 260));
            provider261 = DoubleCheck.provider(new SwitchingProvider(component, 261));
            provider262 = DoubleCheck.provider(new SwitchingProvider(component, 262));
            provider263 = DoubleCheck.provider(new SwitchingProvider(component, 263));
            provider264 = DoubleCheck.provider(new SwitchingProvider(component, 264));
            provider265 = DoubleCheck.provider(new SwitchingProvider(component, 265));
            provider266 = DoubleCheck.provider(new SwitchingProvider(component, 266));
            provider267 = DoubleCheck.provider(new SwitchingProvider(component, 267));
            storesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 268));
            provider269 = DoubleCheck.provider(new SwitchingProvider(component, 269));
            storesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 270));
            webProvider = DoubleCheck.provider(new SwitchingProvider(component, 271));
            provider272 = DoubleCheck.provider(new SwitchingProvider(component, 272));
            provider273 = DoubleCheck.provider(new SwitchingProvider(component, 273));
            provider274 = DoubleCheck.provider(new SwitchingProvider(component, 274));
            provider275 = DoubleCheck.provider(new SwitchingProvider(component, 275));
            tryOnRequestDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(component, 276));
            provider277 = DoubleCheck.provider(new SwitchingProvider(component, 277));
            provider278 = DoubleCheck.provider(new SwitchingProvider(component, 278));
            provider281 = DoubleCheck.provider(new SwitchingProvider(component, 281));
            provider282 = DoubleCheck.provider(new SwitchingProvider(component, 282));
            provider280 = DoubleCheck.provider(new SwitchingProvider(component, 280));
            provider279 = DoubleCheck.provider(new SwitchingProvider(component, 279));
            provider283 = DoubleCheck.provider(new SwitchingProvider(component, 283));
            provider284 = DoubleCheck.provider(new SwitchingProvider(component, 284));
            provider285 = DoubleCheck.provider(new SwitchingProvider(component, 285));
            provider286 = DoubleCheck.provider(new SwitchingProvider(component, 286));
            provider287 = DoubleCheck.provider(new SwitchingProvider(component, 287));
            notificationProvider = DoubleCheck.provider(new SwitchingProvider(component, 288));
            provider289 = DoubleCheck.provider(new SwitchingProvider(component, 289));
            provider290 = DoubleCheck.provider(new SwitchingProvider(component, 290));
            provider291 = DoubleCheck.provider(new SwitchingProvider(component, 291));
            provider292 = DoubleCheck.provider(new SwitchingProvider(component, 292));
        }

        /**
         * Returns the Provider itself, not the object it yields. The field is null until
         * initCoreProviders has assigned it, so callers must not read it earlier.
         */
        static Provider getStoresDataStore(AppComponentImpl component) {
            return component.storesDataStoreProvider;
        }

        static Provider getOwnerProvider(AppComponentImpl component) {
            return component.ownerProvider;
        }

        static Provider getProvider100(AppComponentImpl component) {
            return component.provider100;
        }

        static Provider getLiveSearchLocalDataStore(AppComponentImpl component) {
            return component.liveSearchLocalDataStoreProvider;
        }

        static Provider getOrdersDataSource(AppComponentImpl component) {
            return component.ordersDataSourceProvider;
        }

        /**
         * Unlike the Provider getters, this returns the result of appBootLoader() directly. The
         * caller gets an object, not a handle to fetch one later.
         */
        static AppBootLoader getAppBootLoader(AppComponentImpl component) {
            return component.appBootLoader();
        }

        /**
         * Covers numbers 293 to 314. Together with initCoreProviders this covers 193 to 292, so
         * both methods must have run before any provider in that range is read.
         */
        private void initExtraProviders(RequestContext requestContext, ApplicationContextModule configSource, ResourceSource resourceSource) {
            provider293 = DoubleCheck.provider(new SwitchingProvider(component, 293));
            provider294 = DoubleCheck.provider(new SwitchingProvider(component, 294));
            provider295 = DoubleCheck.provider(new SwitchingProvider(component, 295));
            provider298 = DoubleCheck.provider(new SwitchingProvider(component, 298));
            provider297 = DoubleCheck.provider(new SwitchingProvider(component, 297));
            provider296 = DoubleCheck.provider(new SwitchingProvider(component, 296));
            provider299 = DoubleCheck.provider(new SwitchingProvider(component, 299));
            provider300 = DoubleCheck.provider(new SwitchingProvider(component, 300));
            provider301 = DoubleCheck.provider(new SwitchingProvider(component, 301));
            provider302 = DoubleCheck.provider(new SwitchingProvider(component, 302));
            provider303 = DoubleCheck.provider(new SwitchingProvider(component, 303));
            provider304 = DoubleCheck.provider(new SwitchingProvider(component, 304));
            appConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider(component, 305));
            countiesServiceProvider = DoubleCheck.provider(new SwitchingProvider(component, 306));
            provider307 = DoubleCheck.provider(new SwitchingProvider(component, 307));
            provider308 = DoubleCheck.provider(new SwitchingProvider(component, 308));
            provider309 = DoubleCheck.provider(new SwitchingProvider(component, 309));
            provider310 = DoubleCheck.provider(new SwitchingProvider(component, 310));
            provider311 = DoubleCheck.provider(new SwitchingProvider(component, 311));
            provider312 = DoubleCheck.provider(new SwitchingProvider(component, 312));
            provider313 = DoubleCheck.provider(new SwitchingProvider(component, 313));
            provider314 = DoubleCheck.provider(new SwitchingProvider(component, 314));
        }

        /**
         * Returns the RequestContext stored in application. The field is final, so it keeps the
         * value it was given at construction.
         */
        static RequestContext getApplication(AppComponentImpl component) {
            return component.application;
        }

        static Provider getWebProvider(AppComponentImpl component) {
            return component.webProvider;
        }

        static Provider getProvider188(AppComponentImpl component) {
            return component.provider188;
        }

        static Provider getProvider109(AppComponentImpl component) {
            return component.provider109;
        }

        static Provider getHelpProvider(AppComponentImpl component) {
            return component.helpProvider;
        }

        static Provider getBannerProvider(AppComponentImpl component) {
            return component.bannerProvider;
        }

        /**
         * Returns what cartService() gives at call time, not a Provider. The same applies to the
         * other service getters that call a method instead of reading a field.
         */
        static CartService getCartService(AppComponentImpl component) {
            return component.cartService();
        }

        private JDApplication initApplication(JDApplication application) {
            // AppInitializer.initialize gets the application together with a boot loader from
            // appBootLoader(), before the application is returned. The same instance that came in
            // is returned.
            AppInitializer.initialize(application, appBootLoader());
            return application;
        }

        /**
         * Returns the module used by networkStatus() to supply the application Context.
         */
        static ApplicationContextModule getApplicationComponent(AppComponentImpl component) {
            return component.applicationComponent;
        }

        static Provider getProvider167(AppComponentImpl component) {
            return component.provider167;
        }

        static Provider getSetCustomerToCartUseCase(AppComponentImpl component) {
            return component.setCustomerToCartUseCaseProvider;
        }

        static Provider getProductDetails(AppComponentImpl component) {
            return component.productDetailsProvider;
        }

        static Provider getLiveSearchRepository(AppComponentImpl component) {
            return component.liveSearchRepositoryProvider;
        }

        static Provider getProvider161(AppComponentImpl component) {
            return component.provider161;
        }

        /**
         * The getter is named for ConfigurationService but calls appConfigService().
         * getAppConfigService below returns the separate appConfigServiceProvider field, which
         * wraps binding 305.
         */
        static ConfigurationService getConfigurationService(AppComponentImpl component) {
            return component.appConfigService();
        }

        private Retrofit provideLiveSearchRetrofit() {
            // None of these pieces is cached here, so each call builds a new Retrofit from a new
            // OkHttpClient and a new Gson. Provider is used raw, so get() returns Object and the
            // cast is checked only at run time. A binding of another type fails here with
            // ClassCastException.
            return NetworkModule_ProvideLiveSearchRetrofitFactory.provideLiveSearchRetrofit(httpClient(), (FasciaConfigRepository) fasciaConfigProvider.get(), createGson());
        }

        static Provider getProvider80(AppComponentImpl component) {
            return component.provider80;
        }

        static Provider getTryOnRequestDataSource(AppComponentImpl component) {
            return component.tryOnRequestDataSourceProvider;
        }

        static Provider getAppConfigService(AppComponentImpl component) {
            return component.appConfigServiceProvider;
        }

        static Provider getHomeDataSource(AppComponentImpl component) {
            return component.homeDataSourceProvider;
        }

        static Provider getProvider112(AppComponentImpl component) {
            return component.provider112;
        }

        static Provider getProvider132(AppComponentImpl component) {
            return component.provider132;
        }

        /**
         * Calls countiesService(), while getCountiesServiceProvider returns
         * countiesServiceProvider, which wraps binding 306. These are two separate paths to the
         * counties service.
         */
        static CountiesService getCountiesService(AppComponentImpl component) {
            return component.countiesService();
        }

        private LiveSearchService liveSearchService() {
            // Calls provideLiveSearchRetrofit() inline. Every LiveSearchService obtained this way
            // therefore sits on its own Retrofit and OkHttpClient rather than sharing one.
            return NetworkModule_ProvideLiveSearchServiceFactory.provideLiveSearchService(provideLiveSearchRetrofit());
        }

        static Provider getProvider158(AppComponentImpl component) {
            return component.provider158;
        }

        static Provider getStoresRepository(AppComponentImpl component) {
            return component.storesRepositoryProvider;
        }

        static Provider getProvider103(AppComponentImpl component) {
            return component.provider103;
        }

        static Provider getKeyProvider(AppComponentImpl component) {
            return component.keyProvider;
        }

        static Provider getProvider96(AppComponentImpl component) {
            return component.provider96;
        }

        static Provider getGiftCardDataSource(AppComponentImpl component) {
            return component.giftCardDataSourceProvider;
        }

        /**
         * Named for CountriesService but returns billingCountriesService().
         */
        static CountriesService getCountriesService(AppComponentImpl component) {
            return component.billingCountriesService();
        }

        private RendavoDataSource provideRendavoDataSource() {
            // networkStatus() is called inline, so each data source gets its own NetworkStatus.
            // The two get() results are cast at run time, as in provideLiveSearchRetrofit.
            return RemoteDataSourceModule_ProvideRendavoDataSourceFactory.provideRendavoDataSource(networkStatus(), (FasciaConfigRepository) fasciaConfigProvider.get(), (RendavoService) provider22.get());
        }

        static Provider getProvider159(AppComponentImpl component) {
            return component.provider159;
        }

        static Provider getProvider152(AppComponentImpl component) {
            return component.provider152;
        }

        static Provider getYesProvider(AppComponentImpl component) {
            return component.yesProvider;
        }

        static Provider getCustomerDataStore(AppComponentImpl component) {
            return component.customerDataStoreProvider;
        }

        static Provider getCountiesServiceProvider(AppComponentImpl component) {
            return component.countiesServiceProvider;
        }

        static Provider getProvider190(AppComponentImpl component) {
            return component.provider190;
        }

        static CustomerAuthService getCustomerAuthService(AppComponentImpl component) {
            return component.createCustomerAuthService();
        }

        private RendavoRepository rendavoRepository() {
            // Each call builds a new data source and a new data store through
            // provideRendavoDataSource() and the no-argument factory. Two calls never share them.
            return RepositoryModule_ProvideRendavoRepositoryFactory.provideRendavoRepository(provideRendavoDataSource(), RemoteDataSourceModule_ProvideRendavoDataStoreFactory.provideRendavoDataStore(), (UniqueUserIDGenerator) provider23.get());
        }

        static Provider getProvider157(AppComponentImpl component) {
            return component.provider157;
        }

        static Provider getNavigationDataSource(AppComponentImpl component) {
            return component.navigationDataSourceProvider;
        }

        static Provider getDialogProvider(AppComponentImpl component) {
            return component.dialogProvider;
        }

        static Provider getProvider64(AppComponentImpl component) {
            return component.provider64;
        }

        static Provider getProvider136(AppComponentImpl component) {
            return component.provider136;
        }

        static Provider getProvider25(AppComponentImpl component) {
            return component.provider25;
        }

        static CustomerService getCustomerService(AppComponentImpl component) {
            return component.createCustomerService();
        }

        private NetworkStatus networkStatus() {
            // The Context comes from the ApplicationContextModule held by this component. This
            // method therefore depends on applicationComponent being set.
            return NetworkModule_ProvideNetworkStatusFactory.provideNetworkStatus(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent));
        }

        static Provider getProvider160(AppComponentImpl component) {
            return component.provider160;
        }

        static Provider getProvider61(AppComponentImpl component) {
            return component.provider61;
        }

        static Provider getValidatePasswordUseCase(AppComponentImpl component) {
            return component.validatePasswordUseCaseProvider;
        }

        static Provider getMoreMenuRepository(AppComponentImpl component) {
            return component.moreMenuRepositoryProvider;
        }

        static Provider getProvider133(AppComponentImpl component) {
            return component.provider133;
        }

        static Provider getAppsFlyer(AppComponentImpl component) {
            return component.appsFlyer;
        }

        static FAQRepository getFaqRepository(AppComponentImpl component) {
            return component.createFaqRepository();
        }

        private OkHttpClient httpClient() {
            // A fresh client is built on each call. The six interceptor and authenticator
            // arguments are passed positionally, so their order must match the factory's parameter
            // order.
            return NetworkModule_ProvideNonAuthOkHttpFactory.provideNonAuthOkHttp(createHttpLoggingInterceptor(), commerceAuthInterceptor(), createHawInterceptor(), accessTokenInterceptor(), tokenAuthenticator(), createFirebaseLoggerInterceptor());
        }

        static ResourceSource getResourceSource(AppComponentImpl component) {
            return component.resourceSource;
        }

        static Provider getProvider62(AppComponentImpl component) {
            return component.provider62;
        }

        static Provider getJsonProvider(AppComponentImpl component) {
            return component.jsonProvider;
        }

        static Provider getNotificationProvider(AppComponentImpl component) {
            return component.notificationProvider;
        }

        static Provider getProvider114(AppComponentImpl component) {
            return component.provider114;
        }

        static Provider getAppConfigRepository(AppComponentImpl component) {
            return component.appConfigRepository;
        }
    }
}
