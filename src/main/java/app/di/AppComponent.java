package app.di;

import app.banner.BannerFactory;
import di.ConfigFactories;
import com.jd.vallario.ui.account.createaccount.CreateAccountActivity;
import com.jd.vallario.ui.account.createaccount.CreateAccountActivity_MembersInjector;
import com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreActivity;
import com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreActivity_MembersInjector;
import com.jd.vallario.ui.account.customer.klarnainstore.signup.KlarnaInstoreSignUpFragment;
import com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeFragment;
import com.jd.vallario.ui.brands.BrandListActivity;
import com.jd.vallario.ui.brands.BrandListActivity_MembersInjector;
import com.jd.vallario.ui.customviews.checkout.StoreDeliveryView;
import com.jd.vallario.ui.customviews.checkout.StoreDeliveryView_MembersInjector;
import com.jd.vallario.ui.newsletter.NewsletterActivity_MembersInjector;
import com.jd.vallario.ui.pickfromstore.CheckStoreStockActivity;
import com.jd.vallario.ui.pickfromstore.CheckStoreStockActivity_MembersInjector;
import com.jd.vallario.ui.presentation.brands.BrandsListActivity;
import com.jd.vallario.ui.presentation.brands.BrandsListActivity_MembersInjector;
import com.jd.vallario.ui.getthelook.GetTheLookActivity;
import com.jd.vallario.ui.getthelook.GetTheLookActivity_MembersInjector;
import com.jd.vallario.ui.getthelook.tag.GetTheLookTagFragment;
import com.jd.vallario.ui.getthelook.tag.GetTheLookTagFragment_MembersInjector;
import com.jd.vallario.ui.checkout.OrderDetailsFragment;
import com.jd.vallario.ui.checkout.OrderDetailsFragment_MembersInjector;
import com.jd.vallario.ui.socialwall.SocialWallActivity;
import com.jd.vallario.ui.socialwall.SocialWallActivity_MembersInjector;
import com.jd.vallario.ui.socialwall.SocialWallFragment;
import com.jd.vallario.ui.socialwall.SocialWallFragment_MembersInjector;
import com.vallario.domain.usecase.customer.ValidateCustomerUseCaseDefault;
import com.jd.vallario.config.RemoteConfigFirebase;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import com.vallario.domain.usecase.product.GetProductListByPLUsUseCaseDefault;
import com.jd.vallario.ui.AppBootLoaderDefault;
import airship.UrbanAirshipTracker;
import app.analytics.AnalyticsEventSender;
import app.navigation.BasketMenuUpdater;
import com.jd.vallario.config.FeatureTogglesDefault;
import com.jd.vallario.ui.instoremode.wifi.WifiUtil;
import com.jd.vallario.ui.splash.SplashContentManagerDefault;
import com.vallario.domain.usecase.account.AccountDeleteUseCaseDefault;
import com.vallario.domain.usecase.address.GetAddressesByPostCodeUseCaseDefault;
import com.vallario.domain.usecase.address.GetPredictedAddressByRefineUseCaseDefault;
import com.vallario.domain.usecase.address.GetPredictedAddressForIdUseCaseDefault;
import com.vallario.domain.usecase.cart.AddOrUpdateCustomerAddressUseCaseDefault;
import com.vallario.domain.usecase.cart.ApplyDiscountCodeUseCaseDefault;
import com.vallario.domain.usecase.cart.GetCachedCartUseCaseDefault;
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCaseDefault;
import com.vallario.domain.usecase.cart.GetDeliveryStoresForPostcodeUseCaseDefault;
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCaseDefault;
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCaseDefault;
import com.vallario.domain.usecase.config.DefaultDeviceConfigurationsUseCase;
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCaseDefault;
import com.vallario.domain.usecase.config.GetGiftCardConfigUseCaseDefault;
import com.vallario.domain.usecase.config.GetGiftCardConfigurationUseCaseDefault;
import com.vallario.domain.usecase.config.GetInstoreWifiCredentialsUseCaseDefault;
import com.vallario.domain.usecase.config.GetLatestVersionUseCaseDefault;
import com.vallario.domain.usecase.config.GetLoyaltyBannerUseCaseDefault;
import com.vallario.domain.usecase.config.GetLoyaltyConfigurationUseCaseDefault;
import com.vallario.domain.usecase.config.GetLoyaltyUseCaseDefault;
import com.vallario.domain.usecase.config.GetNikeConnectedConfigurationUseCaseDefault;
import com.vallario.domain.usecase.config.GetReturnPortalUrlUseCaseDefault;
import com.vallario.domain.usecase.config.GetSelectedStoreUseCaseDefault;
import com.vallario.domain.usecase.config.IsMarketingConsentNeededUseCaseDefault;
import com.vallario.domain.usecase.config.IsStoreChangedUseCaseDefault;
import com.vallario.domain.usecase.config.IsStoreSelectionRequiredUseCaseDefault;
import com.vallario.domain.usecase.config.IsThereMoreThanOneCountryInConfigUseCaseDefault;
import com.vallario.domain.usecase.config.StoreChangedUseCaseDefault;
import com.vallario.domain.usecase.counties.GetCountiesUseCaseDefault;
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCaseDefault;
import com.vallario.domain.usecase.customer.DeleteSavedCardUseCaseDefault;
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCaseDefault;
import com.vallario.domain.usecase.customer.GetCustomerBillingAddressUseCaseDefault;
import com.vallario.domain.usecase.customer.GetCustomerByIdUseCaseDefault;
import com.vallario.domain.usecase.customer.GetCustomerDeliveryAddressUseCaseDefault;
import com.vallario.domain.usecase.customer.GetSavedCardIdFromCustomerPreferenceUseCaseDefault;
import com.vallario.domain.usecase.customer.HasValidAgeUseCaseDefault;
import com.vallario.domain.usecase.customer.IsBillingAddressSameAsDeliveryUseCaseDefault;
import com.vallario.domain.usecase.customer.IsCustomerAccountValidUseCaseDefault;
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCaseDefault;
import com.vallario.domain.usecase.customer.IsJdXMemberEnrolledUseCaseDefault;
import com.vallario.domain.usecase.customer.IsJdxMemberUseCaseDefault;
import com.vallario.domain.usecase.customer.LoginCustomerUseCaseDefault;
import com.vallario.domain.usecase.customer.ResetDataForNewCustomerUseCaseDefault;
import com.vallario.domain.usecase.customer.ResetPasswordUseCaseDefault;
import com.vallario.domain.usecase.customer.SaveCustomerUsingGooglePayUseCaseDefault;
import com.vallario.domain.usecase.customer.SetAddressAsPrimaryUseCaseDefault;
import com.vallario.domain.usecase.customer.ValidateGuestCustomerUseCaseDefault;
import com.vallario.domain.usecase.giftcard.IsGiftCardsAllowedUseCaseDefault;
import com.vallario.domain.usecase.giftcard.RemoveGiftCardUseCaseDefault;
import com.vallario.domain.usecase.home.GetBottomNavMenuItemsUseCaseDefault;
import com.vallario.domain.usecase.instore.GetInstoreOrdersUseCaseDefault;
import com.vallario.domain.usecase.instore.GetStoreBarCodeUseCaseDefault;
import com.vallario.domain.usecase.instore.GetTryOnRequestsForUserUseCaseDefault;
import com.vallario.domain.usecase.instorelocator.ClearFavStoreUseCaseDefault;
import com.vallario.domain.usecase.instorelocator.GetStoreByClientIdUseCaseDefault;
import com.vallario.domain.usecase.instorelocator.RemoveStoreFromFavUseCaseDefault;
import com.vallario.domain.usecase.livesearch.GetRecentSearchKeywordListUseCaseDefault;
import com.vallario.domain.usecase.melneto.CreateBasketVisitUseCaseDefault;
import com.vallario.domain.usecase.melneto.CreateCategoryVisitUseCaseDefault;
import com.vallario.domain.usecase.melneto.CreateMelneToVisitUseCaseDefault;
import com.vallario.domain.usecase.melneto.CreateOrderConversionUseCaseDefault;
import com.vallario.domain.usecase.melneto.GetMelneToSiteKeyUseCaseDefault;
import com.vallario.domain.usecase.navigation.GetPagesUseCaseDefault;
import com.vallario.domain.usecase.newsletter.NewsLetterSubscriptionUseCaseDefault;
import com.vallario.domain.usecase.orders.ClearDataForOrderUseCaseDefault;
import com.vallario.domain.usecase.payments.CompletePaymentsUseCaseDefault;
import com.vallario.domain.usecase.payments.InitHoolahPaymentUseCaseDefault;
import com.vallario.domain.usecase.payments.InitHostedPaymentUseCaseDefault;
import com.vallario.domain.usecase.payments.InitKlarnaPaymentUseCaseDefault;
import com.vallario.domain.usecase.payments.InitLaybuyPaymentUseCaseDefault;
import com.vallario.domain.usecase.payments.InitPaypalExpressUseCaseDefault;
import com.vallario.domain.usecase.payments.InitRelyPaymentUseCaseDefault;
import com.vallario.domain.usecase.rendavo.GetRecommendedProductsForBasketUseCaseDefault;
import com.vallario.domain.usecase.rendavo.SendMonetiteAddToCartEventUseCaseDefault;
import com.vallario.domain.usecase.rendavo.SendRendavoEventUseCaseDefault;
import com.vallario.domain.usecase.rendavo.SendRendavoProductViewedEventUseCaseDefault;
import com.vallario.domain.usecase.rendavo.SendRendavoTrackOrderEventUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateAddress1UseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateAddress2UseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateAddressUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateCountyUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidatePostCodeUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateTownUseCaseDefault;
import com.vallario.domain.usecase.wishlist.CheckWishListItemPLUUseCaseDefault;
import com.vallario.domain.usecase.wishlist.ContainsWishListItemUseCaseDefault;
import com.vallario.domain.util.CartUtil;
import com.vallario.domain.util.ProductImageUtilsDefault;
import deeplink.DeepLinkRouter;
import tracking.CartTrackingService;
import com.vallario.data.di.NetworkModule_ProvideCommerceAuthInterceptorFactory;
import com.vallario.data.di.NetworkModule_ProvideAccessTokenInterceptorFactory;
import com.vallario.data.di.NetworkModule_ProvideHomeContentRetrofitFactory;
import com.vallario.data.di.NetworkModule_ProvideAmazonFallBackServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideAmazonFallBackRetrofitFactory;
import com.vallario.data.di.NetworkModule_ProvideCartServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideAppConfigServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideCountiesServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideBillingCountriesServiceFactory;
import com.google.gson.Gson;
import com.vallario.data.api.adapter.BannerTypeAdapter;
import com.vallario.data.api.adapter.NavigationTypeAdapter;
import com.vallario.data.api.adapter.ResetDeliveryTypeAdapter;
import com.vallario.data.api.adapter.SocialWallNavigationTypeAdapter;
import com.vallario.data.api.services.CustomerAuthService;
import com.vallario.data.api.services.CustomerService;
import com.vallario.data.api.services.FAQService;
import com.vallario.data.api.services.HomeContentService;
import com.vallario.data.di.NetworkModule_ProvideCustomerAuthOkHttpFactory;
import com.vallario.data.di.NetworkModule_ProvideCustomerAuthRetrofitFactory;
import com.vallario.data.di.NetworkModule_ProvideCustomerAuthServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideCustomerServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideFirebaseLoggerInterceptorFactory;
import com.vallario.data.di.NetworkModule_ProvideGsonFactory;
import com.vallario.data.di.NetworkModule_ProvideHawInterceptorFactory;
import com.vallario.data.di.NetworkModule_ProvideHomeContentServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideFAQDataSourceFactory;
import com.vallario.data.di.RepositoryModule_ProvideFAQRepositoryFactory;
import com.vallario.data.repositories.faq.FAQDataSource;
import com.vallario.data.repositories.faq.FAQDataStore;
import com.vallario.domain.repositories.BrandsListRepository;
import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.brands.GetBrandsUseCase;
import logging.FirebaseLoggerDefault;
import usecase.BrandsUseCaseFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Provider;
import retrofit2.Retrofit;
import com.vallario.data.api.services.AmazonHomeContentService;
import dagger.internal.DoubleCheck;
import app.navigation.NavigationMenuAdapter;
import com.jd.vallario.JDApplication;
import com.jd.vallario.ui.AppBootLoader;
import com.vallario.data.api.services.CartService;
import com.vallario.data.api.services.ConfigurationService;
import com.vallario.data.api.services.CountiesService;
import com.vallario.data.api.services.CountriesService;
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
import com.vallario.domain.repositories.RendavoRepository;
import com.vallario.domain.repositories.UniqueUserIDGenerator;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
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
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.brands.SearchBrandsUseCase;
import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase;
import usecase.SearchBrandsUseCaseFactory;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.collect.ImmutableSet;
import account.CustomerLoginProvider;
import account.CustomerUpdateProviderFactory;
import app.analytics.AnalyticsHub;
import app.analytics.AppTracker;
import app.analytics.AnalyticsTracker;
import app.analytics.AppsFlyerTracker;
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
import com.vallario.data.repositories.customer.CustomerDataSource;
import com.vallario.data.repositories.giftcard.GiftCardDataSource;
import com.vallario.data.repositories.navigation.NavigationDataSource;
import com.vallario.data.repositories.navigation.NavigationDataStore;
import com.vallario.data.repositories.melneto.MelneToDataSource;
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CountiesRepository;
import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.repositories.CustomerRepository;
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
import app.analytics.EnhancedEcommerceTracker;
import app.analytics.GoogleAnalyticsTracker;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.FirebaseTracker;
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
import app.analytics.RedeyeTracker;
import app.analytics.Navigator;
import app.analytics.ReferralTracker;
import melneto.MelneToFilterProvider;
import melneto.MelneToUseCaseProvider;
import usecases.AddressListProvider;
import usecases.AddressSelectProvider;
import usecases.AppConfigStateProvider;
import usecases.AppConfigUseCaseProvider;
import usecases.CartCountProvider;
import usecases.CartSummaryProvider;
import usecases.CartTotalsProvider;
import usecases.CheckoutStateProvider;
import usecases.CoreUseCaseAProvider;
import usecases.CountiesUseCaseProvider;
import usecases.CustomerDetailsProvider;
import usecases.CustomerUpdateProvider;
import usecases.CustomerUseCaseProvider;
import usecases.FasciaUseCaseProvider;
import usecases.GiftCardUseCaseProvider;
import usecases.ProcessPaymentProvider;
import usecases.UpdateCartProvider;
import validation.ValidatorProvider;
import config.GetAppConfigFlagsProvider;
import config.GetAppConfigItemsProvider;
import config.GetCachedAppConfigProvider;
import config.GetFasciaListProvider;
import config.GetFasciaProvider;
import config.GetFasciaSettingsProvider;
import config.GetFasciaStateProvider;
import customer.AttachCustomerToCartProvider;
import customer.CheckEmailAvailabilityProvider;
import customer.GetAddressProvider;
import customer.GetCustomerAccountProvider;
import customer.GetCustomerCartProvider;
import customer.GetCustomerDetailsProvider;
import customer.GetCustomerOrdersProvider;
import customer.GetCustomerPreferencesProvider;
import customer.GetLoggedInCustomerProvider;
import app.faq.ArticlesByCategoryModule;
import app.faq.ArticlesVoteListModule;
import app.faq.FaqCategoryListModule;
import app.faq.FaqVoteStatusModule;
import app.faq.PostVoteModule;
import app.faq.SearchArticlesModule;
import app.faq.StoredFaqListModule;
import usecase.GetAppConfigUseCaseProvider;
import usecase.GetCartIdProvider;
import usecase.GetCartItemsProvider;
import usecase.GetCartProvider;
import usecase.GetCustomerOnLoginProvider;
import usecase.SavePaymentStatusProvider;
import usecase.UpdateCustomerPreferencesProvider;
import validation.ValidateCardNumberProvider;
import validation.ValidateCreateAccountUseCaseProvider;
import validation.ValidateCustomerProvider;
import validation.ValidateDateOfBirthUseCaseProvider;
import validation.ValidateEmailUseCaseProvider;
import validation.ValidateFirstnameUseCaseProvider;
import validation.ValidateLastnameUseCaseProvider;
import validation.ValidatePasswordConfigProvider;
import validation.ValidatePasswordForCreateAccountProvider;
import validation.ValidatePasswordUseCaseProvider;
import validation.ValidatePhoneNumberUseCaseProvider;
import validation.ValidateRegistrationProvider;
import validation.ValidateSearchQueryProvider;
import validation.ValidateUKPostcodeProvider;
import com.vallario.data.api.services.BrandsListService;
import com.vallario.data.api.services.PaymentServices;
import com.vallario.data.common.DistanceCalculator;
import com.vallario.data.di.NetworkModule_ProvideBrandsListServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideFAQServiceFactory;
import com.vallario.data.di.NetworkModule_ProvidePaymentServiceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideBrandDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideBrandDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideDistanceCalculatorFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideFAQDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideHomeDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideHomeDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideLiveSearchDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideLiveSearchLocalDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvidePaymentRemoteDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideRecentlyViewedLocalDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideStoresLocalDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideStoresRemoteDataSourceFactory;
import com.vallario.data.di.RepositoryModule_ProvideBrandRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideLiveSearchRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvidePaymentServiceRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideStoresRepositoryFactory;
import com.vallario.data.repositories.brands.BrandDataSource;
import com.vallario.data.repositories.brands.BrandDataStore;
import com.vallario.data.repositories.home.HomeDataSource;
import com.vallario.data.repositories.home.HomeDataStore;
import com.vallario.data.repositories.livesearch.LiveSearchLocalDataStore;
import com.vallario.data.repositories.livesearch.LiveSearchRemoteDataSource;
import com.vallario.data.repositories.payment.PaymentServiceDataSource;
import com.vallario.data.repositories.stores.StoresDataSource;
import com.vallario.data.repositories.stores.StoresDataStore;
import com.vallario.domain.repositories.HomeRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase;
import com.vallario.domain.usecase.cart.SetDeliveryMethodUseCase;
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase;
import com.vallario.domain.usecase.customer.GetCustomerUseCase;
import com.vallario.domain.usecase.customer.ValidateCustomerUseCase;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase;
import com.vallario.domain.usecase.validation.ValidateEmailUseCase;
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase;
import com.vallario.domain.util.ICartUtil;
import com.vallario.data.di.RemoteDataSourceModule_ProvideOrdersDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideOrdersPagingSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideStoresBarcodeRemoteDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideDefaultTryOnRequestRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideMoreMenuRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideOrdersRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideStoreBarcodeRepositoryFactory;
import com.vallario.data.repositories.moremenu.MoreMenuDataStore;
import com.vallario.data.repositories.order.OrdersDataSource;
import com.vallario.data.repositories.stores.instorebarcode.StoreBarcodeDataSource;
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataSource;
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataStore;
import com.vallario.domain.repositories.LiveSearchRepository;
import com.vallario.domain.repositories.MoreMenuRepository;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.repositories.StoreBarcodeRepository;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.repositories.TryOnRequestRepository;
import com.vallario.domain.repositories.pagingsource.OrdersListPagingSource;
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import app.customer.CreateAccountUseCase_Factory;
import app.customer.GetCountriesForCartUseCase_Factory;
import app.customer.GetCustomerAddressesUseCase_Factory;
import app.customer.GetCustomerPaymentsUseCase_Factory;
import app.customer.GetCustomerProfileUseCase_Factory;
import app.lifecycle.ApplicationHolder;
import app.modules.AppRepositoryModule;
import app.modules.AppRepositoryModule_ProvideAppConfigFactory;
import app.modules.AppRepositoryModule_ProvideAppSettingsFactory;
import app.modules.AppRepositoryModule_ProvideFasciaFactory;
import app.modules.AppRepositoryModule_ProvideNavigationFactory;
import app.modules.AppRepositoryModule_ProvidePreferencesFactory;
import app.modules.AppRepositoryModule_ProvideSessionFactory;
import app.rendavo.RendavoRepositoryModule;
import app.rendavo.RendavoRepositoryModule_ProvideGetRendavoExperiencesFactory;
import app.rendavo.RendavoRepositoryModule_ProvideRendavoPersonalisationFactory;
import app.settings.AppConfigOptionsProvider;
import app.settings.AppConfigSettingsProvider;
import app.settings.FasciaSettingsProvider;
import app.state.AppState;
import app.melneto.MelneToOrderUseCaseProvider;
import app.melneto.MelneToPaymentUseCaseProvider;
import app.usecases.ContextUseCaseProvider;
import app.usecases.OrdersUseCaseProvider;
import app.usecases.StoreBarcodeUseCaseProvider;
import app.usecases.StoresUseCaseProvider;
import app.usecases.TryOnRequestUseCaseProvider;
import app.validation.ValidateUserDetailsUseCase_Factory;
import app.validation.ValidationUseCase_Factory;
import com.jd.vallario.ui.home.HomeViewModel;
import com.jd.vallario.ui.home.HomeViewModel_MembersInjector;
import com.vallario.data.di.ProductRemoteDataSourceModule;
import com.vallario.domain.usecase.basket.AddProductUseCaseDefault;
import com.vallario.domain.usecase.cart.GetProductBySkuUseCaseDefault;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault;
import com.vallario.domain.usecase.rendavo.SendRendavoProductClickEventUseCaseDefault;
import com.vallario.domain.usecase.wishlist.AddToWishListUseCaseDefault;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import airship.WebViewBridgeListener;
import analytics.facebook.FacebookTracker;
import analytics.facebook.FacebookAnalytics;
import app.navigation.ActionBarManager;
import com.jd.vallario.ui.MainActivityViewModel;
import com.jd.vallario.ui.account.accountdeletion.AccountDeletionViewModel;
import com.jd.vallario.ui.account.addressedit.AddressEditViewModel;
import com.jd.vallario.ui.account.addressmanager.AddressesViewModel;
import com.jd.vallario.ui.account.createaccount.CreateAccountViewModel;
import com.jd.vallario.ui.account.customer.CustomerAccountViewModel;
import com.jd.vallario.ui.account.details.CustomerDetailsViewModel;
import com.jd.vallario.ui.account.login.LoginViewModel;
import com.jd.vallario.ui.banners.views.HomePageFragmentViewModel;
import com.jd.vallario.ui.checkout.CheckoutViewModel;
import com.jd.vallario.ui.checkout.basket.BasketViewModel;
import com.jd.vallario.ui.checkout.details.OrderSummaryViewModel;
import com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressViewModel;
import com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressViewModel;
import com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodViewModel;
import com.jd.vallario.ui.checkout.details.payments.PaymentTypesViewModel;
import com.jd.vallario.ui.checkout.payment.PaymentDetailsViewModel;
import com.jd.vallario.ui.checkout.payment.PaymentErrorDialogViewModel;
import com.jd.vallario.ui.customerconnected.BrandConnectedViewModel;
import com.jd.vallario.ui.customisation.CustomisationViewModel;
import com.jd.vallario.ui.faq.faqdetails.FAQDetailViewModel;
import com.jd.vallario.ui.faq.faqhome.FAQHomeViewModel;
import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationViewModel;
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceViewModel;
import com.jd.vallario.ui.home.HomeViewModel_Factory;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel;
import com.jd.vallario.ui.home.tab.HomeTabViewModel;
import com.jd.vallario.ui.infopage.InfoPageViewModel;
import com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectViewModel;
import com.jd.vallario.ui.instoremode.wifi.WifiUtilContract;
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivityViewModel;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledViewModel;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeViewModel;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginViewModel;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseViewModel;
import com.jd.vallario.ui.microsite.MicroSiteViewModel;
import com.jd.vallario.ui.modal.ModalViewModel;
import com.jd.vallario.ui.rendavo.RecommendedProductsViewModel;
import com.jd.vallario.ui.moremenu.MoreMenuViewModel;
import com.jd.vallario.ui.navigation.NavigationViewModel;
import com.jd.vallario.ui.onboarding.OnboardingViewModel;
import com.jd.vallario.ui.onboarding.countryselection.CountrySelectorViewModel;
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationViewModel;
import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel;
import com.jd.vallario.ui.orders.orderslist.OrdersListViewModel;
import com.jd.vallario.ui.payment.ActionComponentDataSerializer;
import com.jd.vallario.ui.payment.ActionSerializer;
import com.jd.vallario.ui.payment.DefaultPaymentViewModel;
import com.jd.vallario.ui.payment.PaymentActivityViewModel;
import com.jd.vallario.ui.payment.PaymentMethodsResponseSerializer;
import com.jd.vallario.ui.payment.paypal.PaypalPaymentsViewModel;
import com.jd.vallario.ui.payment.storedcard.DefaultStoredCardViewModel;
import com.jd.vallario.ui.presentation.brands.BrandsActivityViewModel;
import com.jd.vallario.ui.presentation.brands.BrandsListViewModel;
import com.jd.vallario.ui.presentation.newsletter.NewsLetterViewModel;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogViewModel;
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketViewModel;
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel;
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageViewModel;
import com.jd.vallario.ui.productListing.ProductListViewModel;
import com.jd.vallario.ui.search.LiveSearchViewModel;
import com.jd.vallario.ui.settings.country.CountryViewModel;
import com.jd.vallario.ui.splash.SplashContentManager;
import com.vallario.data.di.ProductRemoteDataSourceModule_ProvideProductLocalDataStoreFactory;
import com.vallario.data.di.ProductRemoteDataSourceModule_ProvideProductRemoteDataSourceFactory;
import com.vallario.data.di.ProductRepositoryModule_ProvideProductRepositoryFactory;
import com.vallario.data.repositories.product.ProductDataSource;
import com.vallario.data.repositories.product.ProductDataStore;
import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore;
import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.repositories.GetTheLookRepository;
import com.vallario.domain.repositories.SocialWallRepository;
import com.vallario.data.di.NetworkModule_ProvideGetTheLookServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideSocialWallAuthInterceptorFactory;
import com.vallario.data.di.NetworkModule_ProvideSocialWallAuthOkHttpFactory;
import com.vallario.data.di.NetworkModule_ProvideSocialWallAuthServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideSocialWallServiceFactory;
import com.vallario.data.di.ProductRepositoryModule_ProvideProductRepositoryFactory;
import com.vallario.data.di.ProductRemoteDataSourceModule_ProvideProductLocalDataStoreFactory;
import com.vallario.data.di.ProductRemoteDataSourceModule_ProvideProductRemoteDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule;
import com.vallario.data.di.RemoteDataSourceModule_ProvideGetTheLookDataStoreFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideSocialWallDataSourceFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideSocialWallDataStoreFactory;
import com.vallario.data.di.RepositoryModule_ProvideGetTheLookRepositoryFactory;
import com.vallario.data.di.RepositoryModule_ProvideSocialWallRepositoryFactory;
import com.vallario.domain.repositories.StockCheckerRepository;
import com.vallario.data.di.RepositoryModule_ProvideStockCheckerRepositoryFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideStockCheckerDataSourceFactory;
import com.vallario.data.di.NetworkModule_ProvideStockCheckerServiceFactory;
import com.vallario.domain.usecase.account.AccountDeleteUseCase;
import com.vallario.domain.usecase.address.AddAddressUseCase;
import com.vallario.domain.usecase.address.GetAddressesByPostCodeUseCase;
import com.vallario.domain.usecase.address.GetAddressesByPostalCodeUseCase;
import com.vallario.domain.usecase.address.GetPredictedAddressByRefineUseCase;
import com.vallario.domain.usecase.address.GetPredictedAddressForIdUseCase;
import com.vallario.domain.usecase.address.IsPredictiveAddressUseCase;
import com.vallario.domain.usecase.basket.AddProductUseCase;
import com.vallario.domain.usecase.cart.AddOrUpdateCustomerAddressUseCase;
import com.vallario.domain.usecase.cart.AddProductsToCartUseCase;
import com.vallario.domain.usecase.cart.ApplyDiscountCodeUseCase;
import com.vallario.domain.usecase.cart.ChangeProductQuantityUseCase;
import com.vallario.domain.usecase.cart.CheckGooglePayEnabledUseCase;
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase;
import com.vallario.domain.usecase.cart.GetCachedCartUseCase;
import com.vallario.domain.usecase.cart.GetCartDeliveryMethodsByPostcodeUseCase;
import com.vallario.domain.usecase.cart.GetDeliveryMethodByIDUseCase;
import com.vallario.domain.usecase.cart.GetDeliveryMethodsByPostcodeUseCase;
import com.vallario.domain.usecase.cart.GetPaymentMethodsUseCase;
import com.vallario.domain.usecase.cart.GetPeekDeliveryMethodsUseCase;
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase;
import com.vallario.domain.usecase.cart.GetRemoteCartUseCase;
import com.vallario.domain.usecase.cart.ResetCartDeliveryAddressUseCase;
import com.vallario.domain.usecase.cart.ResetCartUseCase;
import com.vallario.domain.usecase.cart.SetDeliveryOptionToCart;
import com.vallario.domain.usecase.cart.StoreDeliveryPostcodeLookupUseCase;
import com.vallario.domain.usecase.cart.UpdateCartProductsUseCase;
import com.vallario.domain.usecase.config.ClearAppDataUseCase;
import com.vallario.domain.usecase.config.DeviceConfigurationsUseCase;
import com.vallario.domain.usecase.config.GetAllStoresForFasciaUseCase;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCase;
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCase;
import com.vallario.domain.usecase.config.GetGiftCardConfigUseCase;
import com.vallario.domain.usecase.config.GetGiftCardConfigurationUseCase;
import com.vallario.domain.usecase.config.GetInstoreWifiCredentialsUseCase;
import com.vallario.domain.usecase.config.GetLatestVersionUseCase;
import com.vallario.domain.usecase.config.GetLoyaltyBannerUseCase;
import com.vallario.domain.usecase.config.GetLoyaltyConfigurationUseCase;
import com.vallario.domain.usecase.config.GetLoyaltyUseCase;
import com.vallario.domain.usecase.config.GetNikeConnectedConfigurationUseCase;
import com.vallario.domain.usecase.config.GetPasswordConfigUseCase;
import com.vallario.domain.usecase.config.GetReturnPortalUrlUseCase;
import com.vallario.domain.usecase.config.GetSelectedStoreUseCase;
import com.vallario.domain.usecase.config.IsMarketingConsentNeededUseCase;
import com.vallario.domain.usecase.config.IsStoreChangedUseCase;
import com.vallario.domain.usecase.config.IsStoreSelectionRequiredUseCase;
import com.vallario.domain.usecase.config.IsThereMoreThanOneCountryInConfigUseCase;
import com.vallario.domain.usecase.config.StoreChangedUseCase;
import com.vallario.domain.usecase.counties.GetCountiesUseCase;
import com.vallario.domain.usecase.countries.GetBillingCountriesUseCase;
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase;
import com.vallario.domain.usecase.countries.GetPeekBillingCountriesUseCase;
import com.vallario.domain.usecase.countries.GetPeekDeliveryCountriesUseCase;
import com.vallario.domain.usecase.customer.CreateOrUpdateCustomerPreferencesForPaymentUseCase;
import com.vallario.domain.usecase.customer.DeleteAddressUseCase;
import com.vallario.domain.usecase.customer.DeleteSavedCardUseCase;
import com.vallario.domain.usecase.customer.DisConnectCustomerUseCase;
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCase;
import com.vallario.domain.usecase.customer.GetCustomerBillingAddressUseCase;
import com.vallario.domain.usecase.customer.GetCustomerByIdUseCase;
import com.vallario.domain.usecase.customer.GetCustomerDeliveryAddressUseCase;
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase;
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase;
import com.vallario.domain.usecase.customer.GetCustomerPreferenceIdForTypePaymentUseCase;
import com.vallario.domain.usecase.customer.GetKlarnaInstoreTokenUseCase;
import com.vallario.domain.usecase.customer.GetSavedCardIdFromCustomerPreferenceUseCase;
import com.vallario.domain.usecase.customer.GetSavedCardUseCase;
import com.vallario.domain.usecase.customer.HasValidAgeUseCase;
import com.vallario.domain.usecase.customer.IsBillingAddressSameAsDeliveryUseCase;
import com.vallario.domain.usecase.customer.IsCustomerAccountValidUseCase;
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase;
import com.vallario.domain.usecase.customer.IsJdXMemberEnrolledUseCase;
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase;
import com.vallario.domain.usecase.customer.LoginCustomerUseCase;
import com.vallario.domain.usecase.customer.LogoutUseCase;
import com.vallario.domain.usecase.customer.NikeConnectCustomerUseCase;
import com.vallario.domain.usecase.customer.NikeConnectedCustomerUseCase;
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase;
import com.vallario.domain.usecase.customer.ResetDataForNewCustomerUseCase;
import com.vallario.domain.usecase.customer.ResetPasswordUseCase;
import com.vallario.domain.usecase.customer.SaveCustomerUsingGooglePayUseCase;
import com.vallario.domain.usecase.customer.SetAddressAsPrimaryUseCase;
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase;
import com.vallario.domain.usecase.customer.ValidateCustomerAccountAddressUseCase;
import com.vallario.domain.usecase.customer.ValidateGuestCustomerUseCase;
import com.vallario.domain.usecase.customer.createaccount.CreateAccountUseCase;
import com.vallario.domain.usecase.customer.createaccount.GetSnippetUseCase;
import com.vallario.domain.usecase.customer.createaccount.IsAddressNeededForCreateAccountUseCase;
import com.vallario.domain.usecase.faq.GetArticlesByCategoryIDUseCase;
import com.vallario.domain.usecase.faq.GetArticlesVoteListUseCase;
import com.vallario.domain.usecase.faq.GetFAQCategoryListUseCase;
import com.vallario.domain.usecase.faq.PeekStoredFAQListUseCase;
import com.vallario.domain.usecase.faq.PostVoteUseCase;
import com.vallario.domain.usecase.faq.SearchArticlesUseCase;
import com.vallario.domain.usecase.giftcard.GetGiftCardUseCase;
import com.vallario.domain.usecase.giftcard.IsGiftCardsAllowedUseCase;
import com.vallario.domain.usecase.giftcard.RedeemGiftCardUseCase;
import com.vallario.domain.usecase.giftcard.RemoveGiftCardUseCase;
import com.vallario.domain.usecase.home.GetBluePrintSpotDataUseCase;
import com.vallario.domain.usecase.home.GetBottomNavMenuItemsUseCase;
import com.vallario.domain.usecase.home.GetCacheHomeTabContentUseCase;
import com.vallario.domain.usecase.home.GetHomeContentUseCase;
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase;
import com.vallario.domain.usecase.livesearch.AddKeyWordToRecentSearchUseCase;
import com.vallario.domain.usecase.livesearch.GetLiveSearchUseCase;
import com.vallario.domain.usecase.livesearch.GetRecentSearchKeywordListUseCase;
import com.vallario.domain.usecase.livesearch.GetTrendingListUseCase;
import com.vallario.domain.usecase.microsite.CloseMicroSiteUseCase;
import com.vallario.domain.usecase.microsite.GetOAuthUseCase;
import com.vallario.domain.usecase.microsite.RefreshOAuthUseCase;
import com.vallario.domain.usecase.rendavo.GetRecommendedProductsForBasketUseCase;
import com.vallario.domain.usecase.rendavo.SendRendavoEventUseCase;
import com.vallario.domain.usecase.moremenu.GetMoreMenuUseCase;
import com.vallario.domain.usecase.navigation.GetAllSnippetUseCase;
import com.vallario.domain.usecase.navigation.GetInfoPageIdByTypeUseCase;
import com.vallario.domain.usecase.navigation.GetInfoPageUseCase;
import com.vallario.domain.usecase.navigation.GetNavPageByTargetUseCase;
import com.vallario.domain.usecase.navigation.GetNavPageForSlugUseCase;
import com.vallario.domain.usecase.navigation.GetNavUseCase;
import com.vallario.domain.usecase.navigation.GetPagesUseCase;
import com.vallario.domain.usecase.newsletter.NewsLetterSubscriptionUseCase;
import com.vallario.domain.usecase.orderdetails.GetDeliveryMessageFromCartUseCase;
import com.vallario.domain.usecase.orders.ClearDataForOrderUseCase;
import com.vallario.domain.usecase.orders.GetCustomerOrderByIdUseCase;
import com.vallario.domain.usecase.orders.GetOrderDetailsForGuestUseCase;
import com.vallario.domain.usecase.orders.GetOrderTrackingForCustomerUseCase;
import com.vallario.domain.usecase.orders.GetOrdersUseCase;
import com.vallario.domain.usecase.orders.GetTrackingStatusForCustomerOrderUseCase;
import com.vallario.domain.usecase.orders.GetTrackingStatusForGuestOrderUseCase;
import com.vallario.domain.usecase.payments.CheckPaymentInProcessUseCase;
import com.vallario.domain.usecase.payments.CompleteAfterPayPaymentUseCase;
import com.vallario.domain.usecase.payments.CompleteHoolahPaymentUseCase;
import com.vallario.domain.usecase.payments.CompleteHostedPaymentUseCase;
import com.vallario.domain.usecase.payments.CompleteKlarnaPaymentUseCase;
import com.vallario.domain.usecase.payments.CompleteLaybuyPaymentUseCase;
import com.vallario.domain.usecase.payments.CompletePaymentsUseCase;
import com.vallario.domain.usecase.payments.CompletePaypalExpressUseCase;
import com.vallario.domain.usecase.payments.CompleteRelyPaymentUseCase;
import com.vallario.domain.usecase.payments.GetAvailablePaymentMethodsUseCase;
import com.vallario.domain.usecase.payments.GetPrePaymentCheckUseCase;
import com.vallario.domain.usecase.payments.InitAfterPayUseCase;
import com.vallario.domain.usecase.payments.InitClearpayExpressUseCase;
import com.vallario.domain.usecase.payments.InitHoolahPaymentUseCase;
import com.vallario.domain.usecase.payments.InitHostedPaymentUseCase;
import com.vallario.domain.usecase.payments.InitKlarnaPaymentUseCase;
import com.vallario.domain.usecase.payments.InitLaybuyPaymentUseCase;
import com.vallario.domain.usecase.payments.InitPaymentsUseCase;
import com.vallario.domain.usecase.payments.InitPaypalExpressUseCase;
import com.vallario.domain.usecase.payments.InitRelyPaymentUseCase;
import com.vallario.domain.usecase.payments.PayWithGiftCardUseCase;
import com.vallario.domain.usecase.payments.PayWithGooglePayUseCase;
import com.vallario.domain.usecase.payments.ProcessClearPayExpressPaymentUseCase;
import com.vallario.domain.usecase.payments.SavePaymentDetailsUseCase;
import com.vallario.domain.usecase.payments.UpdatePaymentsUseCase;
import com.vallario.domain.usecase.payments.UpdatePaypalExpressPaymentUseCase;
import com.vallario.domain.usecase.payments.VerifyClearPayExpressUseCase;
import com.vallario.domain.usecase.product.AddProductToRecentlyViewedUseCase;
import com.vallario.domain.usecase.product.ApplyFiltersUseCase;
import com.vallario.domain.usecase.product.ApplySortingUseCase;
import com.vallario.domain.usecase.product.GetApplyingFiltersUseCase;
import com.vallario.domain.usecase.product.GetAvailableFiltersUseCase;
import com.vallario.domain.usecase.product.GetImageSpinSetUseCase;
import com.vallario.domain.usecase.product.GetPeekProductUseCase;
import com.vallario.domain.usecase.product.GetProductBasedOnPluUseCase;
import com.vallario.domain.usecase.product.GetProductByPLUUseCase;
import com.vallario.domain.usecase.product.GetProductDeliveryContentUseCase;
import com.vallario.domain.usecase.product.GetProductDetailsUseCase;
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCase;
import com.vallario.domain.usecase.product.GetProductListCountUseCase;
import com.vallario.domain.usecase.product.GetProductListNameUseCase;
import com.vallario.domain.usecase.product.GetProductListSortingOptionsUseCase;
import com.vallario.domain.usecase.product.GetProductListUseCase;
import com.vallario.domain.usecase.product.GetProductReturnContentUseCase;
import com.vallario.domain.usecase.product.GetProductSizesUseCase;
import com.vallario.domain.usecase.product.GetQuickRefineFilterUseCase;
import com.vallario.domain.usecase.product.GetRecentlyViewedProductsUseCase;
import com.vallario.domain.usecase.product.GetRecommendedProductsUseCase;
import com.vallario.domain.usecase.product.GetSelectedFiltersUseCase;
import com.vallario.domain.usecase.product.GetSortSelectedValueUseCase;
import com.vallario.domain.usecase.product.GetSortingOptionsUseCase;
import com.vallario.domain.usecase.product.GetStoreStockForProductUseCase;
import com.vallario.domain.usecase.product.IsLoyaltyProductUseCase;
import com.vallario.domain.usecase.product.IsMoreAvailableUseCase;
import com.vallario.domain.usecase.product.IsVirtualProductUseCase;
import com.vallario.domain.usecase.product.RemoveAllFiltersUseCase;
import com.vallario.domain.usecase.product.RemoveFilterUseCase;
import com.vallario.domain.usecase.product.ResetFiltersUseCase;
import com.vallario.domain.usecase.product.ResetIsMoreAvailableUseCase;
import com.vallario.domain.usecase.product.SetBaseFiltersUseCase;
import com.vallario.domain.usecase.product.SetCategoryUseCase;
import com.vallario.domain.usecase.product.SetSearchKeywordUseCase;
import com.vallario.domain.usecase.product.SetSortSelectedValueUseCase;
import com.vallario.domain.usecase.product.SetStartUseCase;
import com.vallario.domain.usecase.melneto.CreateBasketVisitUseCase;
import com.vallario.domain.usecase.melneto.CreateCategoryVisitUseCase;
import com.vallario.domain.usecase.melneto.CreateOrderConversionUseCase;
import com.vallario.domain.usecase.melneto.CreateMelneToVisitUseCase;
import com.vallario.domain.usecase.melneto.GetMelneToSiteKeyUseCase;
import com.vallario.domain.usecase.tryon.AddTryonRequestUseCase;
import com.vallario.domain.usecase.validation.ValidateAddress1UseCase;
import com.vallario.domain.usecase.validation.ValidateAddress2UseCase;
import com.vallario.domain.usecase.validation.ValidateAddressUseCase;
import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCase;
import com.vallario.domain.usecase.validation.ValidateCountyUseCase;
import com.vallario.domain.usecase.validation.ValidatePostCodeUseCase;
import com.vallario.domain.usecase.validation.ValidateTownUseCase;
import com.vallario.domain.usecase.wishlist.AddItemToWishListUseCase;
import com.vallario.domain.usecase.wishlist.AddToLocalWishListUseCase;
import com.vallario.domain.usecase.wishlist.CheckWishListItemPLUUseCase;
import com.vallario.domain.usecase.wishlist.ContainsWishListItemUseCase;
import com.vallario.domain.usecase.wishlist.GetAllWishListUseCase;
import com.vallario.domain.usecase.wishlist.GetAllWishListsUseCase;
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCase;
import com.vallario.domain.util.IProductImageUtils;
import deeplink.DeepLinkHandler;
import tracking.CartTracker;
import usecasemodule.AddProductToRecentlyViewedUseCaseFactory;
import usecasemodule.ApplyFiltersUseCaseFactory;
import usecasemodule.ApplySortingUseCaseFactory;
import usecasemodule.ClearAppDataUseCaseFactory;
import usecasemodule.GetApplyingFiltersUseCaseFactory;
import usecasemodule.GetAvailableFiltersUseCaseFactory;
import usecasemodule.GetImageSpinSetUseCaseFactory;
import usecasemodule.GetPeekProductUseCaseFactory;
import usecasemodule.GetProductBasedOnPluUseCaseFactory;
import usecasemodule.GetProductByPLUUseCaseFactory;
import usecasemodule.GetProductDeliveryContentUseCaseFactory;
import usecasemodule.GetProductDetailsUseCaseFactory;
import usecasemodule.GetProductFromBarCodeUseCaseFactory;
import usecasemodule.GetProductListCountUseCaseFactory;
import usecasemodule.GetProductListNameUseCaseFactory;
import usecasemodule.GetProductListSortingOptionsUseCaseFactory;
import usecasemodule.GetProductListUseCaseFactory;
import usecasemodule.GetProductReturnContentUseCaseFactory;
import usecasemodule.GetProductSizesUseCaseFactory;
import usecasemodule.GetQuickRefineFilterUseCaseFactory;
import usecasemodule.GetRecentlyViewedProductsUseCaseFactory;
import usecasemodule.GetRecommendedProductsUseCaseFactory;
import usecasemodule.GetSelectedFiltersUseCaseFactory;
import usecasemodule.GetSortSelectedValueUseCaseFactory;
import usecasemodule.GetSortingOptionsUseCaseFactory;
import usecasemodule.GetStoreStockForProductUseCaseFactory;
import usecasemodule.IsLoyaltyProductUseCaseFactory;
import usecasemodule.IsMoreAvailableUseCaseFactory;
import usecasemodule.IsVirtualProductUseCaseFactory;
import usecasemodule.RemoveAllFiltersUseCaseFactory;
import usecasemodule.RemoveFilterUseCaseFactory;
import usecasemodule.ResetFiltersUseCaseFactory;
import usecasemodule.ResetIsMoreAvailableUseCaseFactory;
import usecasemodule.SetBaseFiltersUseCaseFactory;
import usecasemodule.SetCategoryUseCaseFactory;
import usecasemodule.SetSearchKeywordUseCaseFactory;
import usecasemodule.SetSortSelectedValueUseCaseFactory;
import usecasemodule.SetStartUseCaseFactory;
import com.jd.vallario.ui.MainActivity;
import com.jd.vallario.ui.MainActivity_MembersInjector;
import com.jd.vallario.ui.account.MyAccountActivity;
import com.jd.vallario.ui.account.MyAccountActivity_MembersInjector;
import com.jd.vallario.ui.account.storedCards.StoredCardsViewModel;
import com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel;
import com.jd.vallario.ui.checkout.details.store.StoreDeliveryViewModel;
import com.jd.vallario.ui.customerconnected.BrandConnectedActivity;
import com.jd.vallario.ui.customerconnected.BrandConnectedActivity_MembersInjector;
import com.jd.vallario.ui.giftcards.activity.GiftCardActivity;
import com.jd.vallario.ui.giftcards.activity.GiftCardActivity_MembersInjector;
import com.jd.vallario.ui.instoremode.InstoreModeActivity;
import com.jd.vallario.ui.instoremode.InstoreModeActivity_MembersInjector;
import com.jd.vallario.ui.instoremode.storehome.StoreHomeViewModel;
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorViewModel;
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListViewModel;
import com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicatorViewModel;
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsViewModel;
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity;
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity_MembersInjector;
import com.jd.vallario.ui.onboarding.OnboardingActivity;
import com.jd.vallario.ui.onboarding.OnboardingActivity_MembersInjector;
import com.jd.vallario.ui.orders.OrdersActivity;
import com.jd.vallario.ui.orders.OrdersActivity_MembersInjector;
import com.jd.vallario.ui.payment.PaymentActivity;
import com.jd.vallario.ui.payment.PaymentActivity_MembersInjector;
import com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity;
import com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity_MembersInjector;
import com.jd.vallario.ui.presentation.productdetail.sizeguide.SizeGuideViewModel;
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel;
import com.jd.vallario.ui.storelocator.StoreFinderActivity;
import com.jd.vallario.ui.storelocator.StoreFinderActivity_MembersInjector;
import com.jd.vallario.ui.storelocator.storedetails.StoreDetailsViewModel;
import com.jd.vallario.ui.webview.WebViewActivityViewModel;
import com.jd.vallario.ui.wishlist.WishListActivityViewModel;
import com.jd.vallario.ui.wishlist.wishlistdetail.WishListViewModel;
import com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeViewModel;
import com.vallario.domain.usecase.barcode.GetBarcodeUseCase;
import com.vallario.domain.usecase.cart.GetDeliveryStoresForPostcodeUseCase;
import com.vallario.domain.usecase.customer.IsRefreshTokenValidUseCase;
import com.vallario.domain.usecase.instore.GetInstoreOrdersUseCase;
import com.vallario.domain.usecase.instore.GetStoreBarCodeUseCase;
import com.vallario.domain.usecase.instore.GetTryOnRequestsForUserUseCase;
import com.vallario.domain.usecase.instorelocator.AddStoreToFavUseCase;
import com.vallario.domain.usecase.instorelocator.ClearFavStoreUseCase;
import com.vallario.domain.usecase.instorelocator.GetAllStoresUseCase;
import com.vallario.domain.usecase.instorelocator.GetFavouriteStoresUseCase;
import com.vallario.domain.usecase.instorelocator.GetNearestStoresByLocationUseCase;
import com.vallario.domain.usecase.instorelocator.GetStoreByClientIdUseCase;
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCase;
import com.vallario.domain.usecase.instorelocator.RemoveStoreFromFavUseCase;
import com.vallario.domain.usecase.instorelocator.UpdateDistanceUseCase;
import com.vallario.domain.usecase.product.GetProductListByPLUsUseCase;
import com.vallario.domain.usecase.wishlist.CreateNewWishListUseCase;
import com.vallario.domain.usecase.wishlist.DeleteRemoteWishListItemUseCase;
import com.vallario.domain.usecase.wishlist.DeleteWishListUseCase;
import com.vallario.domain.usecase.wishlist.EditWishListUseCase;
import com.vallario.domain.usecase.wishlist.GetWishListByIdUseCase;
import com.vallario.domain.usecase.wishlist.RemoveFromLocalWishListUseCase;
import com.vallario.domain.usecase.wishlist.UpdateSkuInLocalUseCase;
import com.vallario.domain.usecase.wishlist.UpdateSkuInRemoteUseCase;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.jd.vallario.ui.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.account.accountdeletion.AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.account.addressedit.AddressEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.account.addressmanager.AddressesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.account.createaccount.CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.account.customer.CustomerAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.account.details.CustomerDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.account.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.account.storedCards.StoredCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.banners.views.HomePageFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.CheckoutActivity;
import com.jd.vallario.ui.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.basket.BasketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.details.OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.details.payments.PaymentTypesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.details.store.StoreDeliveryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.payment.PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.checkout.payment.PaymentErrorDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.customerconnected.BrandConnectedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.customerconnected.NikeConnectedWebViewActivity;
import com.jd.vallario.ui.customisation.CustomisationActivity;
import com.jd.vallario.ui.customisation.CustomisationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.faq.FAQActivity;
import com.jd.vallario.ui.faq.faqdetails.FAQDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.faq.faqhome.FAQHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationActivity;
import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsDetailsActivity;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.home.tab.HomeTabViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.infopage.InfoPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.storehome.StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicatorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.microsite.MicroSiteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.modal.ModalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.modal.views.ModalActivity;
import com.jd.vallario.ui.rendavo.RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.moremenu.MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.navigation.NavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.onboarding.countryselection.CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.orders.orderslist.OrdersListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.payment.DefaultPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.payment.PaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.payment.paypal.PaypalPaymentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.payment.storedcard.DefaultStoredCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.brands.BrandsActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.brands.BrandsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.newsletter.NewsLetterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.newsletter.NewsletterActivity;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.productdetail.sizeguide.SizeGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.productListing.ProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.search.LiveSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.settings.country.CountryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.storelocator.storedetails.StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.webview.WebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.wishlist.WishListActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.wishlist.wishlistdetail.WishListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.jd.vallario.ui.PaymentStatusDialogActivity;
import com.jd.vallario.ui.banners.adapters.WebAppInterface;
import com.jd.vallario.ui.banners.views.HomePageFragment;
import com.jd.vallario.ui.banners.views.HomePageFragment_MembersInjector;
import com.jd.vallario.ui.banners.views.sharestory.ShareStoryBottomSheetDialog;
import com.jd.vallario.ui.banners.views.sharestory.ShareStoryBottomSheetDialog_MembersInjector;
import com.jd.vallario.ui.checkout.basket.BasketFragment;
import com.jd.vallario.ui.checkout.basket.BasketFragment_MembersInjector;
import com.jd.vallario.ui.checkout.payment.PaymentDetailsFragment;
import com.jd.vallario.ui.checkout.payment.PaymentDetailsFragment_MembersInjector;
import com.jd.vallario.ui.customerconnected.BrandConnectedFragment;
import com.jd.vallario.ui.customerconnected.BrandConnectedFragment_MembersInjector;
import com.jd.vallario.ui.customisation.CustomisationFragment;
import com.jd.vallario.ui.customisation.CustomisationFragment_MembersInjector;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.LoadingProgressView_MembersInjector;
import com.jd.vallario.ui.customviews.TransparentLoadingProgressView;
import com.jd.vallario.ui.customviews.TransparentLoadingProgressView_MembersInjector;
import com.jd.vallario.ui.customviews.checkout.OrderTotalsView;
import com.jd.vallario.ui.customviews.checkout.OrderTotalsView_MembersInjector;
import com.jd.vallario.ui.home.tab.HomeTabFragment;
import com.jd.vallario.ui.home.tab.HomeTabFragment_MembersInjector;
import com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicator;
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsActivity;
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsFragment;
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsFragment_MembersInjector;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledFragment_MembersInjector;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeFragment_MembersInjector;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage.JDXUnlimitedInfoPageFragment_MembersInjector;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginDialogFragment_MembersInjector;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseFragment_MembersInjector;
import com.jd.vallario.ui.microsite.MicroSiteFragment_MembersInjector;
import com.jd.vallario.ui.instoremode.storehome.StoreHomeFragment_MembersInjector;
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsActivity_MembersInjector;
import com.jd.vallario.ui.messages.CustomMessageListFragment;
import com.jd.vallario.ui.messages.CustomMessageListFragment_MembersInjector;
import com.jd.vallario.ui.rendavo.RecommendedProductsFragment;
import com.jd.vallario.ui.rendavo.RecommendedProductsFragment_MembersInjector;
import com.jd.vallario.ui.navigationcontainers.AccountFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.AccountFragmentHolder_MembersInjector;
import com.jd.vallario.ui.navigationcontainers.HomeFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.HomeFragmentHolder_MembersInjector;
import com.jd.vallario.ui.navigationcontainers.WishListFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.WishListFragmentHolder_MembersInjector;
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationFragment;
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationFragment_MembersInjector;
import com.jd.vallario.ui.orders.orderdetails.dialogs.OrderStatusDialog;
import com.jd.vallario.ui.orders.orderdetails.dialogs.OrderStatusDialog_MembersInjector;
import com.jd.vallario.ui.payment.DefaultIdentifyComponent;
import com.jd.vallario.ui.payment.DefaultIdentifyComponent_MembersInjector;
import com.jd.vallario.ui.payment.DefaultRedirectComponent;
import com.jd.vallario.ui.payment.DefaultRedirectComponent_MembersInjector;
import com.jd.vallario.ui.payment.PaymentFragment;
import com.jd.vallario.ui.payment.PaymentFragment_MembersInjector;
import com.jd.vallario.ui.payment.paypal.PaypalPaymentFragment;
import com.jd.vallario.ui.payment.paypal.PaypalPaymentFragment_MembersInjector;
import com.jd.vallario.ui.payment.storedcard.StoredCardListFragment;
import com.jd.vallario.ui.payment.storedcard.StoredCardListFragment_MembersInjector;
import com.jd.vallario.ui.payment.wechat.WeChatSdkPaymentComponent;
import com.jd.vallario.ui.payment.wechat.WeChatSdkPaymentComponent_MembersInjector;
import com.jd.vallario.ui.presentation.brands.BrandsListFragment;
import com.jd.vallario.ui.presentation.brands.BrandsListFragment_MembersInjector;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity;
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageActivity;
import com.jd.vallario.ui.presentation.productdetail.thumbindicator.ThumbnailIndicator;
import com.jd.vallario.ui.settings.SettingsActivity;
import com.jd.vallario.ui.settings.main.SettingsFragment;
import com.jd.vallario.ui.settings.main.SettingsFragment_MembersInjector;
import com.jd.vallario.ui.storelocator.storedetails.StoreDetailsActivity;
import com.jd.vallario.ui.melneto.MelneToView;
import com.jd.vallario.ui.melneto.MelneToView_MembersInjector;
import com.jd.vallario.ui.upgrade.UpgradeDialogFragment;
import com.jd.vallario.ui.upgrade.UpgradeDialogFragment_MembersInjector;
import com.jd.vallario.ui.webview.WebViewActivity;
import com.jd.vallario.ui.webview.WebViewFragment;
import com.jd.vallario.ui.webview.WebViewFragment_MembersInjector;
import com.jd.vallario.ui.wishlist.WishListActivity;
import com.jd.vallario.util.CustomSearchView;
import search.CustomSearchViewInjector;
import com.jd.vallario.ui.account.accountdeletion.AccountDeletionFragment;
import com.jd.vallario.ui.account.addressedit.AddressEditFragment;
import com.jd.vallario.ui.account.addressmanager.AddressesFragment;
import com.jd.vallario.ui.account.createaccount.CreateAccountFragment;
import com.jd.vallario.ui.account.createaccount.JDXOverlayPopupDialog;
import com.jd.vallario.ui.account.createaccount.JDXOverlayPopupDialog_MembersInjector;
import com.jd.vallario.ui.account.customer.CustomerAccountFragment;
import com.jd.vallario.ui.account.details.CustomerDetailsFragment;
import com.jd.vallario.ui.account.login.LoginFragment;
import com.jd.vallario.ui.checkout.details.OrderSummaryFragment;
import com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressFragment;
import com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressFragment;
import com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodFragment;
import com.jd.vallario.ui.checkout.details.payments.PaymentTypesFragment;
import com.jd.vallario.ui.customerconnected.NikeConnectedWebViewFragment;
import com.jd.vallario.ui.faq.faqdetails.FAQDetailFragment;
import com.jd.vallario.ui.faq.faqhome.FAQHomeFragment;
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceFragment;
import com.jd.vallario.ui.giftcards.fragments.GiftCardCustomisationFragment;
import com.jd.vallario.ui.home.HomeFragmentV2;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsDetailsFragment;
import com.jd.vallario.ui.infopage.InfoPageFragment;
import com.jd.vallario.ui.instoremode.tutorial.InstoreTutorialContainerFragment;
import com.jd.vallario.ui.instoremode.tutorial.InstoreTutorialContainerFragment_MembersInjector;
import com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectFragment;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledFragment;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeFragment;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage.JDXUnlimitedInfoPageFragment;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginDialogFragment;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseFragment;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister.JDXUnlimitedRegisterFragment;
import com.jd.vallario.ui.microsite.MicroSiteFragment;
import com.jd.vallario.ui.modal.views.ModalFragment;
import com.jd.vallario.ui.moremenu.MoreMenuFragment;
import com.jd.vallario.ui.moremenu.MoreMenuFragment_MembersInjector;
import com.jd.vallario.ui.navigation.NavigationFragment;
import com.jd.vallario.ui.navigation.NavigationFragment_MembersInjector;
import com.jd.vallario.ui.navigationcontainers.LoyaltyFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.LoyaltyFragmentHolder_MembersInjector;
import com.jd.vallario.ui.navigationcontainers.MicrositeFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.MicrositeFragmentHolder_MembersInjector;
import com.jd.vallario.ui.navigationcontainers.MoreFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.MoreFragmentHolder_MembersInjector;
import com.jd.vallario.ui.onboarding.account.AccountRequestFragment;
import com.jd.vallario.ui.onboarding.countryselection.CountrySelectorFragment;
import com.jd.vallario.ui.onboarding.location.LocationPermissionFragment;
import com.jd.vallario.ui.onboarding.location.LocationPermissionFragment_MembersInjector;
import com.jd.vallario.ui.onboarding.notification.NotificationPermissionFragment;
import com.jd.vallario.ui.orders.orderdetails.OrderDetailFragmentV2;
import com.jd.vallario.ui.orders.orderslist.OrdersListFragment;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialog;
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketBottomSheetDialogFragment;
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketBottomSheetDialogFragment_MembersInjector;
import com.jd.vallario.ui.search.LiveSearchFragment;
import com.jd.vallario.ui.settings.country.CountryFragment;
import com.jd.vallario.ui.settings.licence.LicensePageFragment;
import com.jd.vallario.ui.settings.licence.LicensePageFragment_MembersInjector;
import com.jd.vallario.ui.storelocator.map.HuaweiMapsFragment;
import com.jd.vallario.ui.storelocator.map.HuaweiMapsFragment_MembersInjector;
import com.jd.vallario.ui.storelocator.map.JDStoreMapsFragment;
import com.jd.vallario.ui.storelocator.map.JDStoreMapsFragment_MembersInjector;
import com.jd.vallario.ui.storelocator.neareststorelist.NearestStoresFragment;
import app.navigation.MenuItemController;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import app.modules.AnalyticsModule_ProvideAnalyticsFactory;
import com.jd.vallario.ui.account.storedCards.StoredCardsFragment;
import com.jd.vallario.ui.checkout.details.store.StoreDeliveryFragment;
import com.jd.vallario.ui.instoremode.storehome.StoreHomeFragment;
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorFragment;
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListFragment;
import com.jd.vallario.ui.presentation.productdetail.delivery.ProductDetailDeliveryFragment;
import com.jd.vallario.ui.presentation.productdetail.description.ProductDetailDescriptionFragment;
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewFragment;
import com.jd.vallario.ui.presentation.productdetail.returns.ProductDetailReturnsFragment;
import com.jd.vallario.ui.presentation.productdetail.sizeguide.SizeGuideFragment;
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageViewFragment;
import com.jd.vallario.ui.productListing.ProductListFragment;
import com.jd.vallario.ui.productListing.refine.RefineFragment;
import com.jd.vallario.ui.wishlist.wishlistdetail.WishListFragment;
import com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeFragment;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Root of the dependency graph. Everything below wires a binding to the code that builds it, so
 * only the nested classes carry behaviour.
 */
public abstract class AppComponent {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes the application's context module and builds the singleton component around it.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public CoreInjectorBase build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponentImpl(new AppRepositoryModule(), applicationContextModule, new RendavoRepositoryModule());
        }
    }

    /**
     * Holds one Provider field per binding. The static getters take the component as an argument
     * and hand back a field or a built object. Code that holds an AppComponentImpl can then reach
     * bindings without a getter per instance.
     */
    private static final class AppComponentImpl extends CoreInjectorBase {

        /**
         * Fields are raw Provider, so every get() result below is cast to its target type. A
         * binding of the wrong type fails at runtime with ClassCastException, not at compile time.
         */
		private Provider brandsListProvider;

        private Provider faqServiceProvider;
		private Provider faqStoreProvider;

        private Provider fasciaConfigRepositoryProvider;

		private Gson createGson() {
			// The four adapters are created anew on every call, so each Gson gets its own adapter
			// instances.
			return NetworkModule_ProvideGsonFactory.provideGson(new BannerTypeAdapter(), new NavigationTypeAdapter(),
					new SocialWallNavigationTypeAdapter(), new ResetDeliveryTypeAdapter());
		}

		private OkHttpClient createCustomerAuthOkHttp() {
			// Every call builds a new client: all five interceptor factories run again and nothing
			// here caches the result. The arguments are positional, and several share the
			// Interceptor type, so swapping two still compiles but hands the factory the wrong
			// interceptor in that slot.
			return NetworkModule_ProvideCustomerAuthOkHttpFactory.provideCustomerAuthOkHttp(createHttpLoggingInterceptor(), commerceAuthInterceptor(), createHawInterceptor(), accessTokenInterceptor(),
					createFirebaseLoggerInterceptor());
		}

		private Retrofit authRetrofit() {
			// Each call creates a fresh OkHttp client and Gson and reads the fascia config
			// repository from its provider at that moment. The cast is checked only at run time,
			// so a provider bound to another type throws ClassCastException here.
			return NetworkModule_ProvideCustomerAuthRetrofitFactory.provideCustomerAuthRetrofit(createCustomerAuthOkHttp(),
					(FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), createGson());
		}

		private CustomerAuthService createCustomerAuthService() {
			// Two calls yield two services on separate Retrofit, OkHttp and Gson instances, so
			// nothing held by those objects is shared between them.
			return NetworkModule_ProvideCustomerAuthServiceFactory.provideCustomerAuthService(authRetrofit());
		}

		private CustomerService createCustomerService() {
			return NetworkModule_ProvideCustomerServiceFactory.provideCustomerService(nonAuthRetrofit());
		}

		private FAQDataSource createFaqDataSource() {
			// networkStatus() is called again for each data source, and the FAQ service cast fails
			// at run time if its provider holds another type.
			return RemoteDataSourceModule_ProvideFAQDataSourceFactory.provideFAQDataSource(networkStatus(), (FAQService) faqServiceProvider.get());
		}

		private FAQRepository createFaqRepository() {
			// A new data source is built for each repository, while the store comes from
			// faqStoreProvider, so whether repositories share a store depends only on how that
			// provider is bound.
			return RepositoryModule_ProvideFAQRepositoryFactory.provideFAQRepository(createFaqDataSource(), (FAQDataStore) faqStoreProvider.get());
		}

		private Interceptor createFirebaseLoggerInterceptor() {
			// FirebaseLoggerDefault.instance() is called each time an interceptor is built, not once per
			// component.
			return NetworkModule_ProvideFirebaseLoggerInterceptorFactory.provideFirebaseLoggerInterceptor(FirebaseLoggerDefault.instance());
		}

		private StockCheckerRepository stockCheckerRepository() {
			return RepositoryModule_ProvideStockCheckerRepositoryFactory.provideStockCheckerRepository(RemoteDataSourceModule_ProvideStockCheckerDataSourceFactory.provideStockCheckerDataSource(NetworkModule_ProvideStockCheckerServiceFactory.provideStockCheckerService(nonAuthRetrofit()), networkStatus(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get()));
		}

		private GetBrandsUseCase createBrandsUseCase() {
			// The brands repository comes from its provider on every call, and each call returns a
			// new use case from the factory.
			return BrandsUseCaseFactory.create((BrandsListRepository) brandsListProvider.get());
		}

		private Interceptor createHawInterceptor() {
			// The interceptor receives the repository object itself, fetched from the provider
			// when the interceptor is created.
			return NetworkModule_ProvideHawInterceptorFactory.provideHawInterceptor((FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
		}

		private HomeContentService createHomeContentService() {
			return NetworkModule_ProvideHomeContentServiceFactory.provideHomeContentService(homeContentRetrofit());
		}

		private Interceptor createHttpLoggingInterceptor() {
			// Takes the same fascia config provider as the auth interceptor, so a wrong binding
			// there breaks logging, auth Retrofit and this one alike.
			return NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor((FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
		}
        /**
         * Set in the field initializer, which runs before any constructor body. It is therefore
         * already non-null when the init methods hand it to each SwitchingProvider.
         */
        private final AppComponentImpl component = this;
        /**
         * Declaration order does not follow id order and does not set creation order; only the
         * order of statements in the init methods does that. Every field starts as null until an
         * init method assigns it.
         */
        private Provider cachedProvider1;
        private Provider cachedProvider4;
        private Provider cachedProvider3;
        private Provider cachedProvider2;
        private Provider cachedProvider0;
        private Provider cachedProvider6;
        private Provider cachedProvider7;
        /**
         * The switchingProviderN fields keep the unwrapped SwitchingProvider for ids 8, 9, 10, 11,
         * 17 and 35. Each is the same instance that is passed to DoubleCheck.provider for the matching
         * cachedProviderN. So for those ids both the raw form and the wrapped form can be reached.
         */
        private Provider switchingProvider9;
        private Provider cachedProvider9;
        private Provider switchingProvider10;
        private Provider cachedProvider10;
        private Provider cachedProvider12;
        private Provider cachedProvider15;
        private Provider cachedProvider16;
        private Provider cachedProvider14;
        private Provider cachedProvider13;
        private Provider switchingProvider11;
        private Provider cachedProvider11;
        private Provider cachedProvider20;
        private Provider cachedProvider19;
        private Provider cachedProvider18;
        private Provider cachedProvider22;
        private Provider cachedProvider24;
        private Provider cachedProvider23;
        private Provider cachedProvider21;
        private Provider cachedProvider25;
        private Provider cachedProvider26;
        private Provider switchingProvider17;
        private Provider cachedProvider17;
        private Provider cachedProvider27;
        private Provider cachedProvider32;
        private Provider cachedProvider33;
        private Provider cachedProvider31;
        private Provider cachedProvider30;
        private Provider cachedProvider34;
        private Provider cachedProvider29;
        private Provider cachedProvider28;
        private Provider switchingProvider8;
        private Provider cachedProvider8;
        private Provider switchingProvider35;
        private Provider cachedProvider35;
        private Provider cachedProvider5;
        private Provider cachedProvider36;
        private Provider cachedProvider37;
        private Provider cachedProvider40;
        private Provider cachedProvider39;
        private Provider cachedProvider41;
        private Provider cachedProvider38;
        private Provider cachedProvider42;
        private Provider cachedProvider44;
        private Provider cachedProvider43;
        private Provider cachedProvider45;
        private Provider cachedProvider46;
        private Provider cachedProvider47;
        private Provider cachedProvider50;
        private Provider cachedProvider49;
        private Provider cachedProvider51;
        private Provider cachedProvider48;
        private Provider cachedProvider53;
        private Provider cachedProvider52;
        private Provider cachedProvider54;
        private Provider cachedProvider55;
        private Provider cachedProvider58;
        private Provider cachedProvider57;
        private Provider cachedProvider56;
        private Provider cachedProvider61;
        private Provider cachedProvider62;
        private Provider cachedProvider60;
        private Provider cachedProvider59;
        private Provider cachedProvider63;
        private Provider cachedProvider64;
        private Provider cachedProvider65;
        private Provider cachedProvider66;
        private Provider cachedProvider67;
        private Provider cachedProvider68;
        private Provider cachedProvider69;
        private Provider cachedProvider70;
        private Provider cachedProvider71;
        private Provider cachedProvider72;
        private Provider cachedProvider76;
        private Provider cachedProvider75;
        private Provider cachedProvider74;
        private Provider cachedProvider73;
        private Provider cachedProvider77;
        private Provider cachedProvider78;
        private Provider cachedProvider79;
        private Provider cachedProvider80;
        private Provider cachedProvider81;
        private Provider cachedProvider85;
        private Provider cachedProvider84;
        private Provider cachedProvider83;
        private Provider cachedProvider82;
        private Provider cachedProvider86;
        private Provider cachedProvider87;
        private Provider cachedProvider88;
        private Provider cachedProvider89;
        private Provider cachedProvider90;
        private Provider cachedProvider91;
        private Provider cachedProvider92;
        private Provider cachedProvider93;
        private Provider cachedProvider94;
        private Provider cachedProvider95;
        private Provider cachedProvider96;
        private Provider cachedProvider97;
        private Provider cachedProvider98;
        private Provider cachedProvider99;
        private Provider cachedProvider100;
        private Provider cachedProvider101;
        private Provider cachedProvider102;
        private Provider cachedProvider103;
        private Provider cachedProvider104;
        private Provider cachedProvider105;
        private Provider cachedProvider106;
        private Provider cachedProvider107;
        private Provider cachedProvider108;
        private Provider cachedProvider109;
        private Provider cachedProvider110;
        private Provider cachedProvider111;
        private Provider cachedProvider112;
        private Provider cachedProvider113;
        private Provider cachedProvider114;
        private Provider cachedProvider115;
        private Provider cachedProvider116;
        private Provider cachedProvider117;
        private Provider cachedProvider118;
        private Provider cachedProvider119;
        private Provider cachedProvider152;
        private Provider cachedProvider154;
        private Provider cachedProvider155;
        private Provider cachedProvider156;
        private Provider cachedProvider157;
        private Provider cachedProvider158;
        private Provider cachedProvider159;
        private Provider cachedProvider160;
        private Provider cachedProvider161;
        private Provider cachedProvider162;
        private Provider cachedProvider163;
        private Provider cachedProvider164;
        private Provider cachedProvider165;
        private Provider cachedProvider166;
        private Provider cachedProvider167;
        private Provider cachedProvider168;
        private Provider cachedProvider169;
        private Provider cachedProvider170;
        private Provider cachedProvider171;
        private Provider cachedProvider120;
        private Provider cachedProvider121;
        private Provider cachedProvider123;
        private Provider cachedProvider124;
        private Provider cachedProvider122;
        private Provider cachedProvider125;
        private Provider cachedProvider126;
        private Provider cachedProvider127;
        private Provider cachedProvider130;
        private Provider cachedProvider129;
        private Provider cachedProvider131;
        private Provider cachedProvider128;
        private Provider cachedProvider132;
        private Provider cachedProvider133;
        private Provider cachedProvider134;
        private Provider cachedProvider135;
        private Provider cachedProvider136;
        private Provider cachedProvider137;
        private Provider cachedProvider139;
        private Provider cachedProvider141;
        private Provider cachedProvider140;
        private Provider cachedProvider138;
        private Provider cachedProvider143;
        private Provider cachedProvider144;
        private Provider cachedProvider142;
        private Provider cachedProvider145;
        private Provider cachedProvider146;
        private Provider cachedProvider147;
        private Provider cachedProvider149;
        private Provider cachedProvider150;
        private Provider cachedProvider148;
        private Provider cachedProvider151;
        private Provider cachedProvider153;
        private Provider cachedProvider172;
        private Provider cachedProvider173;
        private Provider cachedProvider174;
        private Provider cachedProvider175;
        private Provider cachedProvider176;
        private Provider cachedProvider177;
        private Provider cachedProvider178;
        private Provider cachedProvider179;
        private Provider cachedProvider180;
        private Provider cachedProvider181;
        private Provider cachedProvider182;
        private Provider cachedProvider184;
        private Provider cachedProvider185;
        private Provider cachedProvider186;
        private Provider cachedProvider183;
        private Provider cachedProvider187;
        private Provider cachedProvider188;
        private Provider cachedProvider189;
        private Provider cachedProvider190;
        private Provider cachedProvider191;
        private Provider cachedProvider192;
        private Provider cachedProvider195;
        private Provider cachedProvider315;
        private Provider cachedProvider316;
        private Provider cachedProvider318;
        private Provider cachedProvider319;
        private Provider cachedProvider320;
        private Provider cachedProvider321;
        private Provider cachedProvider322;
        private Provider cachedProvider323;
        private Provider cachedProvider324;
        private Provider cachedProvider325;
        private Provider cachedProvider326;
        private Provider cachedProvider327;
        private Provider cachedProvider328;
        private Provider cachedProvider329;
        private Provider cachedProvider330;
        private Provider cachedProvider331;
        private Provider cachedProvider332;
        private Provider cachedProvider333;
        private Provider cachedProvider334;
        private Provider cachedProvider335;
        private Provider cachedProvider336;
        private Provider cachedProvider337;
        private Provider cachedProvider338;
        private Provider cachedProvider339;
        private Provider cachedProvider340;
        private Provider cachedProvider341;
        private Provider cachedProvider342;
        private Provider cachedProvider343;
        private Provider cachedProvider344;
        private Provider cachedProvider345;
        private Provider cachedProvider346;
        private Provider cachedProvider347;
        private Provider cachedProvider348;
        private Provider cachedProvider349;
        private Provider cachedProvider350;
        private Provider cachedProvider351;
        private Provider cachedProvider352;
        private Provider cachedProvider353;
        private Provider cachedProvider354;
        private Provider cachedProvider355;
        private Provider cachedProvider356;
        private Provider cachedProvider357;
        private Provider cachedProvider358;
        private Provider cachedProvider359;
        private Provider cachedProvider360;
        private Provider cachedProvider361;
        private Provider cachedProvider362;
        private Provider cachedProvider363;
        private Provider cachedProvider364;
        private Provider cachedProvider365;
        private Provider cachedProvider366;
        private Provider cachedProvider367;
        private Provider cachedProvider368;
        private Provider cachedProvider369;
        private Provider cachedProvider370;
        private Provider cachedProvider371;
        private Provider cachedProvider372;
        private Provider cachedProvider373;
        private Provider cachedProvider374;
        private Provider cachedProvider375;
        private Provider cachedProvider376;
        private Provider cachedProvider377;
        private Provider cachedProvider378;
        private Provider cachedProvider379;
        private Provider cachedProvider380;
        private Provider cachedProvider381;
        private Provider cachedProvider382;
        private Provider cachedProvider383;
        private Provider cachedProvider384;
        private Provider cachedProvider385;
        private Provider cachedProvider386;
        private Provider cachedProvider387;
        private Provider cachedProvider388;
        private Provider cachedProvider389;
        private Provider cachedProvider390;
        private Provider cachedProvider391;
        private Provider cachedProvider393;
        private Provider cachedProvider394;
        private Provider cachedProvider395;
        private Provider cachedProvider396;
        private Provider cachedProvider397;
        private Provider cachedProvider398;
        private Provider cachedProvider399;
        private Provider cachedProvider400;
        private Provider cachedProvider401;
        private Provider cachedProvider402;
        private Provider cachedProvider403;
        private Provider cachedProvider404;
        private Provider cachedProvider405;
        private Provider cachedProvider406;
        private Provider cachedProvider407;
        private Provider cachedProvider409;
        private Provider cachedProvider411;
        private Provider cachedProvider412;
        private Provider cachedProvider413;
        private Provider cachedProvider415;
        private Provider cachedProvider416;
        private Provider cachedProvider417;
        private Provider cachedProvider419;
        private Provider cachedProvider420;
        private Provider cachedProvider421;
        private Provider cachedProvider422;
        private Provider cachedProvider423;
        /**
         * None of these fields is assigned in either init method, so each one stays null unless
         * something else sets it.
         */
        private Provider auxiliaryProvider;
        private Provider supportProvider;
        private Provider backingProvider;
        private Provider scopedProvider;
        private Provider sharedProvider;
        private Provider boundProvider;
        private Provider linkedProvider;
        private Provider injectedProvider;
        private Provider registeredProvider;
        private Provider exposedProvider;

        // Each binding is created lazily by a switching provider and cached by a double-check wrapper.
        private void initFirstProviders(AppRepositoryModule requestContext, ApplicationContextModule configSource, RendavoRepositoryModule resourceSource) {
            // Assignments follow a fixed order that is not numeric. For example, 4, 3 and 2 come
            // before 0, and 12 comes before 15, 16, 14 and 13. Each call here only receives this
            // and an id, so reordering it does not change which id a field gets. The field name
            // and the id argument must still match on every line.
            this.cachedProvider1 = DoubleCheck.provider(new SwitchingProvider(this, 1));
            this.cachedProvider4 = DoubleCheck.provider(new SwitchingProvider(this, 4));
            this.cachedProvider3 = DoubleCheck.provider(new SwitchingProvider(this, 3));
            this.cachedProvider2 = DoubleCheck.provider(new SwitchingProvider(this, 2));
            this.cachedProvider0 = DoubleCheck.provider(new SwitchingProvider(this, 0));
            this.cachedProvider6 = DoubleCheck.provider(new SwitchingProvider(this, 6));
            this.cachedProvider7 = DoubleCheck.provider(new SwitchingProvider(this, 7));
            // The SwitchingProvider is first held in a local variable so that the same object can
            // be stored raw in switchingProvider9 and passed to the wrapper in cachedProvider9.
            // Creating two separate instances here would mean the two fields no longer share one
            // SwitchingProvider.
            SwitchingProvider switchingProvider = new SwitchingProvider(this, 9);
            this.switchingProvider9 = switchingProvider;
            this.cachedProvider9 = DoubleCheck.provider(switchingProvider);
            // This is the same raw-plus-wrapped pattern as id 9, applied to id 10.
            SwitchingProvider switchingProvider2 = new SwitchingProvider(this, 10);
            this.switchingProvider10 = switchingProvider2;
            this.cachedProvider10 = DoubleCheck.provider(switchingProvider2);
            this.cachedProvider12 = DoubleCheck.provider(new SwitchingProvider(this, 12));
            this.cachedProvider15 = DoubleCheck.provider(new SwitchingProvider(this, 15));
            this.cachedProvider16 = DoubleCheck.provider(new SwitchingProvider(this, 16));
            this.cachedProvider14 = DoubleCheck.provider(new SwitchingProvider(this, 14));
            this.cachedProvider13 = DoubleCheck.provider(new SwitchingProvider(this, 13));
            // Id 11 is created after ids 12 through 16, and it also keeps its raw
            // SwitchingProvider in switchingProvider11.
            SwitchingProvider switchingProvider3 = new SwitchingProvider(this, 11);
            this.switchingProvider11 = switchingProvider3;
            this.cachedProvider11 = DoubleCheck.provider(switchingProvider3);
            this.cachedProvider20 = DoubleCheck.provider(new SwitchingProvider(this, 20));
            this.cachedProvider19 = DoubleCheck.provider(new SwitchingProvider(this, 19));
            this.cachedProvider18 = DoubleCheck.provider(new SwitchingProvider(this, 18));
            this.cachedProvider22 = DoubleCheck.provider(new SwitchingProvider(this, 22));
            this.cachedProvider24 = DoubleCheck.provider(new SwitchingProvider(this, 24));
            this.cachedProvider23 = DoubleCheck.provider(new SwitchingProvider(this, 23));
            this.cachedProvider21 = DoubleCheck.provider(new SwitchingProvider(this, 21));
            this.cachedProvider25 = DoubleCheck.provider(new SwitchingProvider(this, 25));
            this.cachedProvider26 = DoubleCheck.provider(new SwitchingProvider(this, 26));
            // Id 17 follows the raw-plus-wrapped pattern and is assigned after ids 18 through 26.
            SwitchingProvider switchingProvider4 = new SwitchingProvider(this, 17);
            this.switchingProvider17 = switchingProvider4;
            this.cachedProvider17 = DoubleCheck.provider(switchingProvider4);
            this.cachedProvider27 = DoubleCheck.provider(new SwitchingProvider(this, 27));
            this.cachedProvider32 = DoubleCheck.provider(new SwitchingProvider(this, 32));
            this.cachedProvider33 = DoubleCheck.provider(new SwitchingProvider(this, 33));
            this.cachedProvider31 = DoubleCheck.provider(new SwitchingProvider(this, 31));
            this.cachedProvider30 = DoubleCheck.provider(new SwitchingProvider(this, 30));
            this.cachedProvider34 = DoubleCheck.provider(new SwitchingProvider(this, 34));
            this.cachedProvider29 = DoubleCheck.provider(new SwitchingProvider(this, 29));
            this.cachedProvider28 = DoubleCheck.provider(new SwitchingProvider(this, 28));
            // Id 8 is only assigned here, after ids 27 through 34. Before this point, both
            // switchingProvider8 and cachedProvider8 are still null.
            SwitchingProvider switchingProvider5 = new SwitchingProvider(this, 8);
            this.switchingProvider8 = switchingProvider5;
            this.cachedProvider8 = DoubleCheck.provider(switchingProvider5);
            // Id 35 also keeps its raw SwitchingProvider in switchingProvider35.
            SwitchingProvider switchingProvider6 = new SwitchingProvider(this, 35);
            this.switchingProvider35 = switchingProvider6;
            this.cachedProvider35 = DoubleCheck.provider(switchingProvider6);
            // Id 5 is assigned late, after id 35, even though its id is lower.
            this.cachedProvider5 = DoubleCheck.provider(new SwitchingProvider(this, 5));
            this.cachedProvider36 = DoubleCheck.provider(new SwitchingProvider(this, 36));
            this.cachedProvider37 = DoubleCheck.provider(new SwitchingProvider(this, 37));
            this.cachedProvider40 = DoubleCheck.provider(new SwitchingProvider(this, 40));
            this.cachedProvider39 = DoubleCheck.provider(new SwitchingProvider(this, 39));
            this.cachedProvider41 = DoubleCheck.provider(new SwitchingProvider(this, 41));
            this.cachedProvider38 = DoubleCheck.provider(new SwitchingProvider(this, 38));
            this.cachedProvider42 = DoubleCheck.provider(new SwitchingProvider(this, 42));
            this.cachedProvider44 = DoubleCheck.provider(new SwitchingProvider(this, 44));
            this.cachedProvider43 = DoubleCheck.provider(new SwitchingProvider(this, 43));
            this.cachedProvider45 = DoubleCheck.provider(new SwitchingProvider(this, 45));
            this.cachedProvider46 = DoubleCheck.provider(new SwitchingProvider(this, 46));
            this.cachedProvider47 = DoubleCheck.provider(new SwitchingProvider(this, 47));
            this.cachedProvider50 = DoubleCheck.provider(new SwitchingProvider(this, 50));
            this.cachedProvider49 = DoubleCheck.provider(new SwitchingProvider(this, 49));
            this.cachedProvider51 = DoubleCheck.provider(new SwitchingProvider(this, 51));
            this.cachedProvider48 = DoubleCheck.provider(new SwitchingProvider(this, 48));
            this.cachedProvider53 = DoubleCheck.provider(new SwitchingProvider(this, 53));
            this.cachedProvider52 = DoubleCheck.provider(new SwitchingProvider(this, 52));
            this.cachedProvider54 = DoubleCheck.provider(new SwitchingProvider(this, 54));
            this.cachedProvider55 = DoubleCheck.provider(new SwitchingProvider(this, 55));
            this.cachedProvider58 = DoubleCheck.provider(new SwitchingProvider(this, 58));
            this.cachedProvider57 = DoubleCheck.provider(new SwitchingProvider(this, 57));
            this.cachedProvider56 = DoubleCheck.provider(new SwitchingProvider(this, 56));
            this.cachedProvider61 = DoubleCheck.provider(new SwitchingProvider(this, 61));
            this.cachedProvider62 = DoubleCheck.provider(new SwitchingProvider(this, 62));
            this.cachedProvider60 = DoubleCheck.provider(new SwitchingProvider(this, 60));
            this.cachedProvider59 = DoubleCheck.provider(new SwitchingProvider(this, 59));
            this.cachedProvider63 = DoubleCheck.provider(new SwitchingProvider(this, 63));
            this.cachedProvider64 = DoubleCheck.provider(new SwitchingProvider(this, 64));
            this.cachedProvider65 = DoubleCheck.provider(new SwitchingProvider(this, 65));
            this.cachedProvider66 = DoubleCheck.provider(new SwitchingProvider(this, 66));
            this.cachedProvider67 = DoubleCheck.provider(new SwitchingProvider(this, 67));
            this.cachedProvider68 = DoubleCheck.provider(new SwitchingProvider(this, 68));
            this.cachedProvider69 = DoubleCheck.provider(new SwitchingProvider(this, 69));
            this.cachedProvider70 = DoubleCheck.provider(new SwitchingProvider(this, 70));
            this.cachedProvider71 = DoubleCheck.provider(new SwitchingProvider(this, 71));
            this.cachedProvider72 = DoubleCheck.provider(new SwitchingProvider(this, 72));
            this.cachedProvider76 = DoubleCheck.provider(new SwitchingProvider(this, 76));
            this.cachedProvider75 = DoubleCheck.provider(new SwitchingProvider(this, 75));
            this.cachedProvider74 = DoubleCheck.provider(new SwitchingProvider(this, 74));
            this.cachedProvider73 = DoubleCheck.provider(new SwitchingProvider(this, 73));
            this.cachedProvider77 = DoubleCheck.provider(new SwitchingProvider(this, 77));
            this.cachedProvider78 = DoubleCheck.provider(new SwitchingProvider(this, 78));
            this.cachedProvider79 = DoubleCheck.provider(new SwitchingProvider(this, 79));
            this.cachedProvider80 = DoubleCheck.provider(new SwitchingProvider(this, 80));
            this.cachedProvider81 = DoubleCheck.provider(new SwitchingProvider(this, 81));
            this.cachedProvider85 = DoubleCheck.provider(new SwitchingProvider(this, 85));
            this.cachedProvider84 = DoubleCheck.provider(new SwitchingProvider(this, 84));
            this.cachedProvider83 = DoubleCheck.provider(new SwitchingProvider(this, 83));
            this.cachedProvider82 = DoubleCheck.provider(new SwitchingProvider(this, 82));
            this.cachedProvider86 = DoubleCheck.provider(new SwitchingProvider(this, 86));
            this.cachedProvider87 = DoubleCheck.provider(new SwitchingProvider(this, 87));
            this.cachedProvider88 = DoubleCheck.provider(new SwitchingProvider(this, 88));
            this.cachedProvider89 = DoubleCheck.provider(new SwitchingProvider(this, 89));
            this.cachedProvider90 = DoubleCheck.provider(new SwitchingProvider(this, 90));
            this.cachedProvider91 = DoubleCheck.provider(new SwitchingProvider(this, 91));
            this.cachedProvider92 = DoubleCheck.provider(new SwitchingProvider(this, 92));
            this.cachedProvider93 = DoubleCheck.provider(new SwitchingProvider(this, 93));
        }

        /**
         * These static accessors take the instance as a parameter and return a private field as it
         * currently stands. A call made before the init method that assigns that field returns
         * null. sharedProvider is not assigned in either init method, so it stays null unless
         * something else sets it.
         */
        static Provider getSharedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.sharedProvider;
        }

        static Provider getBoundProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.boundProvider;
        }

        /**
         * cachedProvider153 is assigned in initSecondProviders. It is null until that method has
         * run.
         */
        static Provider getCachedProvider153(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider153;
        }

        static Provider getScopedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.scopedProvider;
        }

        static Provider getLinkedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.linkedProvider;
        }

        /**
         * cachedProvider181 is assigned in initSecondProviders. It is null until that method has
         * run.
         */
        static Provider getCachedProvider181(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider181;
        }

        /**
         * This method covers ids 94 through 195, and initFirstProviders covers ids 0 through 93. A
         * new binding id goes into whichever method holds its range, together with a matching
         * field. This method ends at id 195, and ids 193 and 194 get no assignment in either
         * method.
         */
        private void initSecondProviders(AppRepositoryModule requestContext, ApplicationContextModule configSource, RendavoRepositoryModule resourceSource) {
            // Every id in this method is wrapped directly, and no raw SwitchingProvider is kept in
            // a field.
            this.cachedProvider94 = DoubleCheck.provider(new SwitchingProvider(this, 94));
            this.cachedProvider95 = DoubleCheck.provider(new SwitchingProvider(this, 95));
            this.cachedProvider96 = DoubleCheck.provider(new SwitchingProvider(this, 96));
            this.cachedProvider97 = DoubleCheck.provider(new SwitchingProvider(this, 97));
            this.cachedProvider98 = DoubleCheck.provider(new SwitchingProvider(this, 98));
            this.cachedProvider99 = DoubleCheck.provider(new SwitchingProvider(this, 99));
            this.cachedProvider100 = DoubleCheck.provider(new SwitchingProvider(this, 100));
            this.cachedProvider101 = DoubleCheck.provider(new SwitchingProvider(this, 101));
            this.cachedProvider102 = DoubleCheck.provider(new SwitchingProvider(this, 102));
            this.cachedProvider103 = DoubleCheck.provider(new SwitchingProvider(this, 103));
            this.cachedProvider104 = DoubleCheck.provider(new SwitchingProvider(this, 104));
            this.cachedProvider105 = DoubleCheck.provider(new SwitchingProvider(this, 105));
            this.cachedProvider107 = DoubleCheck.provider(new SwitchingProvider(this, 107));
            this.cachedProvider106 = DoubleCheck.provider(new SwitchingProvider(this, 106));
            this.cachedProvider108 = DoubleCheck.provider(new SwitchingProvider(this, 108));
            this.cachedProvider109 = DoubleCheck.provider(new SwitchingProvider(this, 109));
            this.cachedProvider110 = DoubleCheck.provider(new SwitchingProvider(this, 110));
            this.cachedProvider111 = DoubleCheck.provider(new SwitchingProvider(this, 111));
            this.cachedProvider112 = DoubleCheck.provider(new SwitchingProvider(this, 112));
            this.cachedProvider113 = DoubleCheck.provider(new SwitchingProvider(this, 113));
            this.cachedProvider114 = DoubleCheck.provider(new SwitchingProvider(this, 114));
            this.cachedProvider115 = DoubleCheck.provider(new SwitchingProvider(this, 115));
            this.cachedProvider116 = DoubleCheck.provider(new SwitchingProvider(this, 116));
            this.cachedProvider117 = DoubleCheck.provider(new SwitchingProvider(this, 117));
            this.cachedProvider118 = DoubleCheck.provider(new SwitchingProvider(this, 118));
            this.cachedProvider119 = DoubleCheck.provider(new SwitchingProvider(this, 119));
            this.cachedProvider120 = DoubleCheck.provider(new SwitchingProvider(this, 120));
            this.cachedProvider121 = DoubleCheck.provider(new SwitchingProvider(this, 121));
            // Id 122 is assigned after ids 123 and 124.
            this.cachedProvider123 = DoubleCheck.provider(new SwitchingProvider(this, 123));
            this.cachedProvider124 = DoubleCheck.provider(new SwitchingProvider(this, 124));
            this.cachedProvider122 = DoubleCheck.provider(new SwitchingProvider(this, 122));
            this.cachedProvider125 = DoubleCheck.provider(new SwitchingProvider(this, 125));
            this.cachedProvider126 = DoubleCheck.provider(new SwitchingProvider(this, 126));
            this.cachedProvider127 = DoubleCheck.provider(new SwitchingProvider(this, 127));
            // Ids 128 to 131 are assigned in the order 130, 129, 131, 128.
            this.cachedProvider130 = DoubleCheck.provider(new SwitchingProvider(this, 130));
            this.cachedProvider129 = DoubleCheck.provider(new SwitchingProvider(this, 129));
            this.cachedProvider131 = DoubleCheck.provider(new SwitchingProvider(this, 131));
            this.cachedProvider128 = DoubleCheck.provider(new SwitchingProvider(this, 128));
            this.cachedProvider132 = DoubleCheck.provider(new SwitchingProvider(this, 132));
            this.cachedProvider133 = DoubleCheck.provider(new SwitchingProvider(this, 133));
            this.cachedProvider134 = DoubleCheck.provider(new SwitchingProvider(this, 134));
            this.cachedProvider135 = DoubleCheck.provider(new SwitchingProvider(this, 135));
            this.cachedProvider136 = DoubleCheck.provider(new SwitchingProvider(this, 136));
            this.cachedProvider137 = DoubleCheck.provider(new SwitchingProvider(this, 137));
            // Ids 138 to 141 are assigned in the order 139, 141, 140, 138.
            this.cachedProvider139 = DoubleCheck.provider(new SwitchingProvider(this, 139));
            this.cachedProvider141 = DoubleCheck.provider(new SwitchingProvider(this, 141));
            this.cachedProvider140 = DoubleCheck.provider(new SwitchingProvider(this, 140));
            this.cachedProvider138 = DoubleCheck.provider(new SwitchingProvider(this, 138));
            this.cachedProvider143 = DoubleCheck.provider(new SwitchingProvider(this, 143));
            this.cachedProvider144 = DoubleCheck.provider(new SwitchingProvider(this, 144));
            this.cachedProvider142 = DoubleCheck.provider(new SwitchingProvider(this, 142));
            this.cachedProvider145 = DoubleCheck.provider(new SwitchingProvider(this, 145));
            this.cachedProvider146 = DoubleCheck.provider(new SwitchingProvider(this, 146));
            this.cachedProvider147 = DoubleCheck.provider(new SwitchingProvider(this, 147));
            this.cachedProvider149 = DoubleCheck.provider(new SwitchingProvider(this, 149));
            this.cachedProvider150 = DoubleCheck.provider(new SwitchingProvider(this, 150));
            this.cachedProvider148 = DoubleCheck.provider(new SwitchingProvider(this, 148));
            this.cachedProvider151 = DoubleCheck.provider(new SwitchingProvider(this, 151));
            this.cachedProvider152 = DoubleCheck.provider(new SwitchingProvider(this, 152));
            this.cachedProvider153 = DoubleCheck.provider(new SwitchingProvider(this, 153));
            this.cachedProvider154 = DoubleCheck.provider(new SwitchingProvider(this, 154));
            this.cachedProvider155 = DoubleCheck.provider(new SwitchingProvider(this, 155));
            this.cachedProvider156 = DoubleCheck.provider(new SwitchingProvider(this, 156));
            this.cachedProvider157 = DoubleCheck.provider(new SwitchingProvider(this, 157));
            this.cachedProvider158 = DoubleCheck.provider(new SwitchingProvider(this, 158));
            this.cachedProvider159 = DoubleCheck.provider(new SwitchingProvider(this, 159));
            this.cachedProvider160 = DoubleCheck.provider(new SwitchingProvider(this, 160));
            this.cachedProvider161 = DoubleCheck.provider(new SwitchingProvider(this, 161));
            // Ids 162 to 165 are assigned in descending order.
            this.cachedProvider165 = DoubleCheck.provider(new SwitchingProvider(this, 165));
            this.cachedProvider164 = DoubleCheck.provider(new SwitchingProvider(this, 164));
            this.cachedProvider163 = DoubleCheck.provider(new SwitchingProvider(this, 163));
            this.cachedProvider162 = DoubleCheck.provider(new SwitchingProvider(this, 162));
            this.cachedProvider166 = DoubleCheck.provider(new SwitchingProvider(this, 166));
            this.cachedProvider167 = DoubleCheck.provider(new SwitchingProvider(this, 167));
            this.cachedProvider168 = DoubleCheck.provider(new SwitchingProvider(this, 168));
            this.cachedProvider169 = DoubleCheck.provider(new SwitchingProvider(this, 169));
            this.cachedProvider170 = DoubleCheck.provider(new SwitchingProvider(this, 170));
            this.cachedProvider171 = DoubleCheck.provider(new SwitchingProvider(this, 171));
            this.cachedProvider172 = DoubleCheck.provider(new SwitchingProvider(this, 172));
            this.cachedProvider173 = DoubleCheck.provider(new SwitchingProvider(this, 173));
            this.cachedProvider174 = DoubleCheck.provider(new SwitchingProvider(this, 174));
            this.cachedProvider175 = DoubleCheck.provider(new SwitchingProvider(this, 175));
            this.cachedProvider176 = DoubleCheck.provider(new SwitchingProvider(this, 176));
            this.cachedProvider177 = DoubleCheck.provider(new SwitchingProvider(this, 177));
            this.cachedProvider178 = DoubleCheck.provider(new SwitchingProvider(this, 178));
            this.cachedProvider179 = DoubleCheck.provider(new SwitchingProvider(this, 179));
            this.cachedProvider180 = DoubleCheck.provider(new SwitchingProvider(this, 180));
            this.cachedProvider181 = DoubleCheck.provider(new SwitchingProvider(this, 181));
            this.cachedProvider182 = DoubleCheck.provider(new SwitchingProvider(this, 182));
            // Id 183 is assigned after ids 184 through 186.
            this.cachedProvider184 = DoubleCheck.provider(new SwitchingProvider(this, 184));
            this.cachedProvider185 = DoubleCheck.provider(new SwitchingProvider(this, 185));
            this.cachedProvider186 = DoubleCheck.provider(new SwitchingProvider(this, 186));
            this.cachedProvider183 = DoubleCheck.provider(new SwitchingProvider(this, 183));
            this.cachedProvider187 = DoubleCheck.provider(new SwitchingProvider(this, 187));
            this.cachedProvider188 = DoubleCheck.provider(new SwitchingProvider(this, 188));
            this.cachedProvider189 = DoubleCheck.provider(new SwitchingProvider(this, 189));
            this.cachedProvider190 = DoubleCheck.provider(new SwitchingProvider(this, 190));
            this.cachedProvider191 = DoubleCheck.provider(new SwitchingProvider(this, 191));
            this.cachedProvider192 = DoubleCheck.provider(new SwitchingProvider(this, 192));
            this.cachedProvider195 = DoubleCheck.provider(new SwitchingProvider(this, 195));
        }

        static Provider getInjectedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.injectedProvider;
        }

        static Provider getRegisteredProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.registeredProvider;
        }

        /**
         * cachedProvider156 is assigned in initSecondProviders. It is null until that method has
         * run.
         */
        static Provider getCachedProvider156(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider156;
        }

        static Provider getExposedProvider(AppComponentImpl appComponentImpl) {
            return appComponentImpl.exposedProvider;
        }

        /**
         * cachedProvider77 is assigned in initFirstProviders. It is null until that method has
         * run.
         */
        static Provider getCachedProvider77(AppComponentImpl appComponentImpl) {
            return appComponentImpl.cachedProvider77;
        }

        /**
         * This is the only accessor here that calls a method on the instance instead of reading a
         * field. The result therefore comes from amazonFallBackService on every call and is not
         * read from a cachedProvider field.
         */
        static AmazonHomeContentService getAmazonHomeContentService(AppComponentImpl appComponentImpl) {
            return appComponentImpl.amazonFallBackService();
        }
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
        private Provider provider235;
        private Provider provider287;
        private Provider provider236;
        private Provider notificationProvider;
        private Provider ownerProvider;
        private Provider provider237;
        private Provider provider289;
        private Provider provider238;
        private Provider provider290;
        private Provider provider239;
        private Provider provider291;
        private Provider provider240;
        private Provider provider292;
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
        private Provider jsonProvider;
        private Provider provider257;
        private Provider provider310;
        private Provider provider208;
        private Provider keyProvider;
        private Provider provider311;
        private Provider provider209;

        private Provider setCustomerToCartUseCaseProvider;
        private Provider provider312;

        private Provider liveSearchLocalDataStoreProvider;
        private Provider provider261;
        private Provider provider313;
        private Provider liveSearchRepositoryProvider;
        private Provider provider262;
        private Provider provider314;
        private Provider provider213;
        private Provider provider263;
        private Provider provider212;
        private Provider provider264;
        private Provider provider214;
        private Provider provider265;
        private Provider provider215;
        private Provider provider266;
        private Provider moreMenuRepositoryProvider;
        private Provider provider267;
        private Provider provider217;

        private Provider storesDataStoreProvider;
        private Provider provider218;
        private Provider provider269;
        private Provider customerDataStoreProvider;
        private Provider navigationDataSourceProvider;
        private Provider storesRepositoryProvider;
        private Provider provider220;
        private Provider webProvider;
        private Provider provider221;
        private Provider provider260;
        private Provider provider272;
        private Provider provider222;
        private Provider provider273;
        private Provider provider223;
        private Provider provider274;

        // Each binding is served by a switching provider, wrapped so that it is created only once.
        private void initCoreProviders(AppRepositoryModule requestContext, ApplicationContextModule configSource, RendavoRepositoryModule resourceSource) {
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
            liveSearchRepositoryProvider = cachedProvider142;
            // Number 213 is wrapped before 212, like 243/242/241 and 249/248/247 below. Since
            // wrapping is lazy, the order is harmless, and these lines can be reordered freely.
            provider213 = DoubleCheck.provider(new SwitchingProvider(component, 213));
            provider212 = DoubleCheck.provider(new SwitchingProvider(component, 212));
            provider214 = DoubleCheck.provider(new SwitchingProvider(component, 214));
            provider215 = DoubleCheck.provider(new SwitchingProvider(component, 215));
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
            moreMenuRepositoryProvider = provider242;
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
            provider258 = new SwitchingProvider(component, 258);
            provider257 = DoubleCheck.provider(new SwitchingProvider(component, 257));
            keyProvider = DoubleCheck.provider(new SwitchingProvider(component, 259));
            provider260 = DoubleCheck.provider(new SwitchingProvider(component, 260));
            provider261 = DoubleCheck.provider(new SwitchingProvider(component, 261));
            provider262 = DoubleCheck.provider(new SwitchingProvider(component, 262));
            provider263 = DoubleCheck.provider(new SwitchingProvider(component, 263));
            provider264 = DoubleCheck.provider(new SwitchingProvider(component, 264));
            provider265 = DoubleCheck.provider(new SwitchingProvider(component, 265));
            provider266 = DoubleCheck.provider(new SwitchingProvider(component, 266));
            provider267 = DoubleCheck.provider(new SwitchingProvider(component, 267));
            storesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, 268));
            provider269 = DoubleCheck.provider(new SwitchingProvider(component, 269));
            storesRepositoryProvider = cachedProvider138;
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
            return component.cachedProvider100;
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
        private void initExtraProviders(AppRepositoryModule requestContext, ApplicationContextModule configSource, RendavoRepositoryModule resourceSource) {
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
         * Returns the AppRepositoryModule stored in application. The field is final, so it keeps the
         * value it was given at construction.
         */
        static AppRepositoryModule getApplication(AppComponentImpl component) {
            return component.repositoryModule;
        }

        static Provider getWebProvider(AppComponentImpl component) {
            return component.webProvider;
        }

        static Provider getProvider188(AppComponentImpl component) {
            return component.cachedProvider188;
        }

        static Provider getProvider109(AppComponentImpl component) {
            return component.cachedProvider109;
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
            return component.contextModule;
        }

        static Provider getProvider167(AppComponentImpl component) {
            return component.cachedProvider167;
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
            return component.cachedProvider161;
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
            return component.cachedProvider80;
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
            return component.cachedProvider112;
        }

        static Provider getProvider132(AppComponentImpl component) {
            return component.cachedProvider132;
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
            return component.cachedProvider158;
        }

        static Provider getStoresRepository(AppComponentImpl component) {
            return component.storesRepositoryProvider;
        }

        static Provider getProvider103(AppComponentImpl component) {
            return component.cachedProvider103;
        }

        static Provider getKeyProvider(AppComponentImpl component) {
            return component.keyProvider;
        }

        static Provider getProvider96(AppComponentImpl component) {
            return component.cachedProvider96;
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
            return RemoteDataSourceModule_ProvideRendavoDataSourceFactory.provideRendavoDataSource(networkStatus(), (FasciaConfigRepository) fasciaConfigProvider.get(), (RendavoService) cachedProvider22.get());
        }

        static Provider getProvider159(AppComponentImpl component) {
            return component.cachedProvider159;
        }

        static Provider getProvider152(AppComponentImpl component) {
            return component.cachedProvider152;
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
            return component.cachedProvider190;
        }

        static CustomerAuthService getCustomerAuthService(AppComponentImpl component) {
            return component.createCustomerAuthService();
        }

        private RendavoRepository rendavoRepository() {
            // Each call builds a new data source and a new data store through
            // provideRendavoDataSource() and the no-argument factory. Two calls never share them.
            return RepositoryModule_ProvideRendavoRepositoryFactory.provideRendavoRepository(provideRendavoDataSource(), RemoteDataSourceModule_ProvideRendavoDataStoreFactory.provideRendavoDataStore(), (UniqueUserIDGenerator) cachedProvider23.get());
        }

        static Provider getProvider157(AppComponentImpl component) {
            return component.cachedProvider157;
        }

        static Provider getNavigationDataSource(AppComponentImpl component) {
            return component.navigationDataSourceProvider;
        }

        static Provider getDialogProvider(AppComponentImpl component) {
            return component.dialogProvider;
        }

        static Provider getProvider64(AppComponentImpl component) {
            return component.cachedProvider64;
        }

        static Provider getProvider136(AppComponentImpl component) {
            return component.cachedProvider136;
        }

        static Provider getProvider25(AppComponentImpl component) {
            return component.cachedProvider25;
        }

        static CustomerService getCustomerService(AppComponentImpl component) {
            return component.createCustomerService();
        }

        private NetworkStatus networkStatus() {
            // The Context comes from the ApplicationContextModule held by this component. This
            // method therefore depends on applicationComponent being set.
            return NetworkModule_ProvideNetworkStatusFactory.provideNetworkStatus(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
        }

        static Provider getProvider160(AppComponentImpl component) {
            return component.cachedProvider160;
        }

        static Provider getProvider61(AppComponentImpl component) {
            return component.cachedProvider61;
        }

        static Provider getValidatePasswordUseCase(AppComponentImpl component) {
            return component.validatePasswordUseCaseProvider;
        }

        static Provider getMoreMenuRepository(AppComponentImpl component) {
            return component.moreMenuRepositoryProvider;
        }

        static Provider getProvider133(AppComponentImpl component) {
            return component.cachedProvider133;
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

        static RendavoRepositoryModule getResourceSource(AppComponentImpl component) {
            return component.rendavoModule;
        }

        static Provider getProvider62(AppComponentImpl component) {
            return component.cachedProvider62;
        }

        static Provider getJsonProvider(AppComponentImpl component) {
            return component.jsonProvider;
        }

        static Provider getNotificationProvider(AppComponentImpl component) {
            return component.notificationProvider;
        }

        static Provider getProvider114(AppComponentImpl component) {
            return component.cachedProvider114;
        }

        static Provider getAppConfigRepository(AppComponentImpl component) {
            return component.appConfigRepository;
        }

        private Provider coroutineScopeProvider;
        private Provider brandsListRepositoryProvider;
        private Provider paymentDataSourceProvider;
        private Provider paymentDataStoreProvider;
        private Provider wishListDataSourceProvider;
        private Provider wishListRemoteDataStoreProvider;
        private Provider wishListLocalDataStoreProvider;

        private Provider validatePasswordForCreateAccountUseCaseProvider;
        private Provider customerAuthDataSourceProvider;

        /**
         * All binding fields except appModule and applicationContextModule are not final, so they
         * can be assigned after construction. A case that reads one while it is still null fails
         * with a NullPointerException at the get() call.
         */
        private Provider appConfigRepositoryProvider;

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
         * A customer's orders go through nonAuthRetrofit, whose client refreshes an expired access
         * token (TokenAuthenticator); authRetrofit's client is the one that asks for tokens.
         */
        private OrdersService ordersService() {
            return NetworkModule_ProvideOrdersServiceFactory.provideOrdersService(nonAuthRetrofit());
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
            return ServiceModule_ProvidePaymentServiceFactory.providePaymentService(nonAuthRetrofit());
        }

        private ProductService productService() {
            return NetworkModule_ProvideProductServiceFactory.provideProductService(nonAuthRetrofit());
        }

        /**
         * The get-the-look repository of an older screen, with its own cache of the collection:
         * the screen's fragments share it through their activity.
         */
        private GetTheLookRepository getTheLookRepository() {
            return RepositoryModule_ProvideGetTheLookRepositoryFactory.provideGetTheLookRepository(
                    RemoteDataSourceModule.INSTANCE.provideGetTheLookDataSource(networkStatus(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(),
                            NetworkModule_ProvideGetTheLookServiceFactory.provideGetTheLookService(nonAuthRetrofit())),
                    RemoteDataSourceModule_ProvideGetTheLookDataStoreFactory.provideGetTheLookDataStore());
        }

        /** The social wall repository over the social wall's own Retrofit and authenticated client. */
        private SocialWallRepository socialWallRepository() {
            FasciaConfigRepository fasciaConfig = (FasciaConfigRepository) fasciaConfigRepositoryProvider.get();
            Retrofit retrofit = NetworkModule_ProvideSocialWallServiceFactory.provideSocialWallService(
                    NetworkModule_ProvideSocialWallAuthOkHttpFactory.provideSocialWallAuthOkHttp(createHttpLoggingInterceptor(),
                            NetworkModule_ProvideSocialWallAuthInterceptorFactory.provideSocialWallAuthInterceptor(fasciaConfig), createFirebaseLoggerInterceptor()),
                    createGson(), fasciaConfig);
            return RepositoryModule_ProvideSocialWallRepositoryFactory.provideSocialWallRepository(
                    RemoteDataSourceModule_ProvideSocialWallDataStoreFactory.provideSocialWallDataStore(),
                    RemoteDataSourceModule_ProvideSocialWallDataSourceFactory.provideSocialWallDataSource(
                            NetworkModule_ProvideSocialWallAuthServiceFactory.provideSocialWallAuthService(retrofit), networkStatus(), fasciaConfig));
        }

        /**
         * A product repository for an older screen that reads it itself, built as the view models'
         * one is (which is per view model), with the app's recently viewed store.
         */
        private ProductRepository productRepository() {
            ProductRemoteDataSourceModule module = new ProductRemoteDataSourceModule();
            FasciaConfigRepository fasciaConfig = (FasciaConfigRepository) fasciaConfigRepositoryProvider.get();
            return ProductRepositoryModule_ProvideProductRepositoryFactory.provideProductRepository(
                    ProductRemoteDataSourceModule_ProvideProductRemoteDataSourceFactory.provideProductRemoteDataSource(module, productService(), networkStatus(), fasciaConfig),
                    ProductRemoteDataSourceModule_ProvideProductLocalDataStoreFactory.provideProductLocalDataStore(module, fasciaConfig),
                    (RecentlyViewedDataStore) recentlyViewedDataStoreProvider(this).get());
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
            return NetworkModule_ProvideWishListServiceFactory.provideWishListService(nonAuthRetrofit());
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
            return new ActivityModuleBuilder(component);
        }

        // Providers are set up in four batches.
        private AppComponentImpl(AppRepositoryModule referral, ApplicationContextModule marketingAnalytics, RendavoRepositoryModule wishlistNotifications) {
            // These three fields are assigned before any init batch runs. A batch that reads them
            // rather than its parameters therefore sees them already set.
            this.repositoryModule = referral;
            this.contextModule = marketingAnalytics;
            this.rendavoModule = wishlistNotifications;
            // The batches run in this fixed order. If a later batch wraps a provider field from an
            // earlier one, reordering them would make it capture null.
            initFirstProviders(referral, marketingAnalytics, wishlistNotifications);
            initSecondProviders(referral, marketingAnalytics, wishlistNotifications);
            initCoreProviders(referral, marketingAnalytics, wishlistNotifications);
            initExtraProviders(referral, marketingAnalytics, wishlistNotifications);
            initNamedProviders();
        }

        // Named handles of the bindings above: the children and the provider cases read each
        // binding through one of these.
        static Provider actionComponentDataSerializerProvider(AppComponentImpl component) { return component.cachedProvider172; }
        static Provider actionSerializerProvider(AppComponentImpl component) { return component.cachedProvider171; }
        static Provider addAddressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider66; }
        static Provider addItemToWishListUseCaseProvider(AppComponentImpl component) { return component.provider218; }
        static Provider addKeyWordToRecentSearchUseCaseProvider(AppComponentImpl component) { return component.provider287; }
        static Provider addProductUseCaseProvider(AppComponentImpl component) { return component.provider214; }
        static Provider addProductsToCartUseCaseProvider(AppComponentImpl component) { return component.provider217; }
        static Provider addToLocalWishListUseCaseProvider(AppComponentImpl component) { return component.provider220; }
        static Provider addTryonRequestUseCaseProvider(AppComponentImpl component) { return component.provider279; }
        static Provider addressDataSourceProviderFrom(AppComponentImpl component) { return component.cachedProvider39; }
        static Provider addressDataStoreProviderFrom(AppComponentImpl component) { return component.cachedProvider41; }
        static Provider addressRepository(AppComponentImpl component) { return component.cachedProvider38; }
        static Provider addressRepositoryFrom(AppComponentImpl component) { return component.cachedProvider38; }
        static Provider addressRepositoryProvider(AppComponentImpl component) { return component.cachedProvider38; }
        static Provider addressServiceFrom(AppComponentImpl component) { return component.cachedProvider40; }
        static Provider analyticsTrackerProvider(AppComponentImpl component) { return component.cachedProvider10; }
        static Provider appConfigDataSourceFrom(AppComponentImpl component) { return component.cachedProvider14; }
        static Provider appConfigRepositoryFrom(AppComponentImpl component) { return component.cachedProvider13; }
        static Provider appConfigRepositoryProvider(AppComponentImpl component) { return component.cachedProvider13; }
        static Provider appTracker(AppComponentImpl component) { return component.cachedProvider8; }
        static Provider appTrackerProvider(AppComponentImpl component) { return component.cachedProvider8; }
        static Provider appsFlyerFrom(AppComponentImpl component) { return component.cachedProvider11; }
        static Provider bannerProvider(AppComponentImpl component) { return component.provider237; }
        static Provider billingCountriesDataSourceFrom(AppComponentImpl component) { return component.cachedProvider58; }
        static Provider brandDataSourceProvider(AppComponentImpl component) { return component.cachedProvider129; }
        static Provider brandDataStoreProvider(AppComponentImpl component) { return component.cachedProvider131; }
        static Provider brandsListServiceProvider(AppComponentImpl component) { return component.cachedProvider130; }
        static Provider cartDataSourceFrom(AppComponentImpl component) { return component.cachedProvider30; }
        static Provider cartDataStoreFrom(AppComponentImpl component) { return component.cachedProvider34; }
        static Provider cartMapper(AppComponentImpl component) { return component.cachedProvider8; }
        static Provider cartMapperFrom(AppComponentImpl component) { return component.cachedProvider8; }
        static Provider cartRepositoryFrom(AppComponentImpl component) { return component.cachedProvider29; }
        static Provider cartRepositoryImplProvider(AppComponentImpl component) { return component.cachedProvider29; }
        static Provider cartRepositoryProvider(AppComponentImpl component) { return component.cachedProvider29; }
        static Provider cartUseCaseFrom(AppComponentImpl component) { return component.cachedProvider35; }
        static Provider changeProductQuantityUseCaseProvider(AppComponentImpl component) { return component.cachedProvider87; }
        static Provider checkGooglePayEnabledUseCaseProvider(AppComponentImpl component) { return component.cachedProvider180; }
        static Provider checkIsLoggedInUseCaseProvider(AppComponentImpl component) { return component.cachedProvider80; }
        static Provider checkPaymentInProcessUseCaseProvider(AppComponentImpl component) { return component.provider234; }
        static Provider closeMicroSiteUseCaseProvider(AppComponentImpl component) { return component.provider240; }
        static Provider completeAfterPayPaymentUseCaseProvider(AppComponentImpl component) { return component.provider273; }
        static Provider completeHoolahPaymentUseCaseProvider(AppComponentImpl component) { return component.provider272; }
        static Provider completeHostedPaymentUseCaseProvider(AppComponentImpl component) { return component.provider269; }
        static Provider completeKlarnaPaymentUseCaseProvider(AppComponentImpl component) { return component.storesDataStoreProvider; }
        static Provider completeLaybuyPaymentUseCaseProvider(AppComponentImpl component) { return component.webProvider; }
        static Provider completePaypalExpressUseCaseProvider(AppComponentImpl component) { return component.tryOnRequestDataSourceProvider; }
        static Provider completeRelyPaymentUseCaseProvider(AppComponentImpl component) { return DoubleCheck.provider(new SwitchingProvider(component, 270)); }
        static Provider coroutineScopeFrom(AppComponentImpl component) { return component.cachedProvider33; }
        static Provider coroutineScopeProvider(AppComponentImpl component) { return component.cachedProvider33; }
        static Provider countiesDataSourceFrom(AppComponentImpl component) { return component.cachedProvider61; }
        static Provider countiesDataStoreFrom(AppComponentImpl component) { return component.cachedProvider62; }
        static Provider countiesRepositoryProviderFrom(AppComponentImpl component) { return component.cachedProvider60; }
        static Provider countriesRepositoryFrom(AppComponentImpl component) { return component.cachedProvider57; }
        static Provider countriesRepositoryProvider(AppComponentImpl component) { return component.cachedProvider57; }
        static Provider createAccountUseCaseProvider(AppComponentImpl component) { return component.provider212; }
        static Provider createNewWishListUseCaseProvider(AppComponentImpl component) { return component.provider308; }
        static Provider createOrUpdateCustomerPreferencesForPaymentUseCaseProvider(AppComponentImpl component) { return component.cachedProvider168; }
        static Provider credentialProviderFrom(AppComponentImpl component) { return component.cachedProvider3; }
        static Provider customerAuthDataSourceFrom(AppComponentImpl component) { return component.cachedProvider16; }
        static Provider customerDataSourceFrom(AppComponentImpl component) { return component.cachedProvider32; }
        static Provider customerDataStoreFrom(AppComponentImpl component) { return component.cachedProvider15; }
        static Provider customerRepository(AppComponentImpl component) { return component.cachedProvider31; }
        static Provider customerRepositoryFrom(AppComponentImpl component) { return component.cachedProvider31; }
        static Provider customerRepositoryImplProvider(AppComponentImpl component) { return component.cachedProvider31; }
        static Provider customerRepositoryProvider(AppComponentImpl component) { return component.cachedProvider31; }
        static Provider deleteAddressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider70; }
        static Provider deleteWishListUseCaseProvider(AppComponentImpl component) { return component.provider309; }
        static Provider deliverySlotMapperProvider(AppComponentImpl component) { return component.cachedProvider6; }
        static Provider disConnectCustomerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider126; }
        static Provider distanceCalculatorProvider(AppComponentImpl component) { return component.cachedProvider141; }
        static Provider fasciaConfigDataStoreFrom(AppComponentImpl component) { return component.cachedProvider1; }
        static Provider fasciaConfigRepository(AppComponentImpl component) { return component.cachedProvider0; }
        static Provider fasciaConfigRepositoryFrom(AppComponentImpl component) { return component.cachedProvider0; }
        static Provider fasciaConfigRepositoryProvider(AppComponentImpl component) { return component.cachedProvider0; }
        static Provider firebaseTrackerProvider(AppComponentImpl component) { return component.cachedProvider10; }
        static Provider fitProvider(AppComponentImpl component) { return component.appConfigServiceProvider; }
        static Provider getAddressesByPostalCodeUseCaseProvider(AppComponentImpl component) { return component.cachedProvider151; }
        static Provider getAlertProvider(AppComponentImpl component) { return component.provider301; }
        static Provider getAllSnippetUseCaseProvider(AppComponentImpl component) { return component.provider197; }
        static Provider getAllStoresForFasciaUseCaseProvider(AppComponentImpl component) { return component.cachedProvider134; }
        static Provider getAllWishListUseCaseProvider(AppComponentImpl component) { return component.provider285; }
        static Provider getAllWishListsUseCaseProvider(AppComponentImpl component) { return component.provider237; }
        static Provider getArticlesByCategoryIDUseCaseProvider(AppComponentImpl component) { return component.cachedProvider183; }
        static Provider getArticlesVoteListUseCaseProvider(AppComponentImpl component) { return component.cachedProvider186; }
        static Provider getAvailablePaymentMethodsUseCaseProvider(AppComponentImpl component) { return component.provider260; }
        static Provider getBillingCountriesUseCaseProvider(AppComponentImpl component) { return component.cachedProvider103; }
        static Provider getBluePrintSpotDataUseCaseProvider(AppComponentImpl component) { return component.yesProvider; }
        static Provider getCacheHomeTabContentUseCaseProvider(AppComponentImpl component) { return component.dialogProvider; }
        static Provider getCachedAppConfigUseCaseProvider(AppComponentImpl component) { return component.cachedProvider127; }
        static Provider getCachedCartQuantityUseCaseProvider(AppComponentImpl component) { return component.jsonProvider; }
        static Provider getCartDeliveryMethodsByPostcodeUseCaseProvider(AppComponentImpl component) { return component.cachedProvider89; }
        static Provider getCtaProvider(AppComponentImpl component) { return component.provider303; }
        static Provider getCustomerDetailsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider112; }
        static Provider getCustomerIdUseCaseProvider(AppComponentImpl component) { return component.cachedProvider67; }
        static Provider getCustomerOrderByIdUseCaseProvider(AppComponentImpl component) { return component.provider252; }
        static Provider getCustomerPreferenceIdForTypePaymentUseCaseProvider(AppComponentImpl component) { return component.cachedProvider170; }
        static Provider getCustomerUseCase(AppComponentImpl component) { return component.cachedProvider68; }
        static Provider getCustomerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider68; }
        static Provider getDeliveryMessageFromCartUseCaseProvider(AppComponentImpl component) { return component.cachedProvider178; }
        static Provider getDeliveryMethodByIDUseCaseProvider(AppComponentImpl component) { return component.cachedProvider182; }
        static Provider getDeliveryMethodsByPostcodeUseCaseProvider(AppComponentImpl component) { return component.cachedProvider177; }
        static Provider getFAQCategoryListUseCaseProvider(AppComponentImpl component) { return component.cachedProvider187; }
        static Provider getFAQVoteStatusUseCaseProvider(AppComponentImpl component) { return component.cachedProvider188; }
        static Provider getFavouriteStoresUseCaseProvider(AppComponentImpl component) { return component.provider304; }
        static Provider getGiftCardProvider(AppComponentImpl component) { return component.provider307; }
        static Provider getGiftCardUseCaseProvider(AppComponentImpl component) { return component.cachedProvider192; }
        static Provider getHomeContentUseCaseProvider(AppComponentImpl component) { return component.provider202; }
        static Provider getIAppConfigRepositoryProvider(AppComponentImpl component) { return component.cachedProvider13; }
        static Provider getInfoPageIdByTypeUseCaseProvider(AppComponentImpl component) { return component.provider208; }
        static Provider getInfoPageUseCaseProvider(AppComponentImpl component) { return component.provider206; }
        static Provider getJwtProvider(AppComponentImpl component) { return component.cachedProvider155; }
        static Provider getKlarnaInstoreTokenUseCaseProvider(AppComponentImpl component) { return component.cachedProvider158; }
        static Provider getLiveChatProvider(AppComponentImpl component) { return component.provider221; }
        static Provider getLiveSearchUseCaseProvider(AppComponentImpl component) { return component.provider222; }
        static Provider getLocalWishListUseCaseProvider(AppComponentImpl component) { return component.provider221; }
        static Provider getMoreMenuUseCaseProvider(AppComponentImpl component) { return component.provider241; }
        static Provider getNavPageByTargetUseCaseProvider(AppComponentImpl component) { return component.provider199; }
        static Provider getNavPageForSlugUseCaseProvider(AppComponentImpl component) { return component.provider198; }
        static Provider getNavUseCaseProvider(AppComponentImpl component) { return component.provider200; }
        static Provider getNavigationProvider(AppComponentImpl component) { return component.cachedProvider29; }
        static Provider getOAuthUseCaseProvider(AppComponentImpl component) { return component.provider238; }
        static Provider getOrderDetailsForGuestUseCaseProvider(AppComponentImpl component) { return component.provider254; }
        static Provider getOrderTrackingForCustomerUseCaseProvider(AppComponentImpl component) { return component.provider253; }
        static Provider getOrdersUseCaseProvider(AppComponentImpl component) { return component.provider257; }
        static Provider getPasswordConfigUseCaseProvider(AppComponentImpl component) { return component.cachedProvider153; }
        static Provider getPaymentMethodsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider100; }
        static Provider getPeekBillingCountriesUseCaseProvider(AppComponentImpl component) { return component.cachedProvider109; }
        static Provider getPeekDeliveryCountriesUseCaseProvider(AppComponentImpl component) { return component.cachedProvider176; }
        static Provider getPeekDeliveryMethodsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider179; }
        static Provider getPrePaymentCheckUseCaseProvider(AppComponentImpl component) { return component.keyProvider; }
        static Provider getQueueProvider(AppComponentImpl component) { return component.provider291; }
        static Provider getRemoteCartUseCaseProvider(AppComponentImpl component) { return component.cachedProvider102; }
        static Provider getSavedCardUseCaseProvider(AppComponentImpl component) { return component.cachedProvider156; }
        static Provider getSnippetUseCaseProvider(AppComponentImpl component) { return component.cachedProvider146; }
        static Provider getStoreBySearchUseCaseProvider(AppComponentImpl component) { return component.provider299; }
        static Provider getStoreDetailsUseCaseProvider(AppComponentImpl component) { return component.provider203; }
        static Provider getTrackingStatusForCustomerOrderUseCaseProvider(AppComponentImpl component) { return component.provider250; }
        static Provider getTrackingStatusForGuestOrderUseCaseProvider(AppComponentImpl component) { return component.provider247; }
        static Provider getTrendingListUseCaseProvider(AppComponentImpl component) { return component.provider215; }
        static Provider getWishListByIdUseCaseProvider(AppComponentImpl component) { return component.provider310; }
        static Provider giftCardDataSourceFrom(AppComponentImpl component) { return component.cachedProvider75; }
        static Provider giftCardRepositoryFrom(AppComponentImpl component) { return component.cachedProvider74; }
        static Provider giftCardRepositoryProvider(AppComponentImpl component) { return component.cachedProvider74; }
        static Provider giftCardServiceFrom(AppComponentImpl component) { return component.cachedProvider76; }
        static Provider googleAnalyticsTrackerProvider(AppComponentImpl component) { return component.cachedProvider9; }
        static Provider homeDataSourceProvider(AppComponentImpl component) { return component.cachedProvider195; }
        static Provider homeDataStoreProvider(AppComponentImpl component) { return component.provider196; }
        static Provider homeRepositoryProvider(AppComponentImpl component) { return component.provider194; }
        static Provider imageProvider(AppComponentImpl component) { return component.provider312; }
        static Provider initAfterPayUseCaseProvider(AppComponentImpl component) { return component.provider275; }
        static Provider initClearpayExpressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider92; }
        static Provider initPaymentsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider162; }
        static Provider isAddressNeededForCreateAccountUseCaseProvider(AppComponentImpl component) { return component.provider224; }
        static Provider isPredictiveAddressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider147; }
        static Provider isRefreshTokenValidUseCaseProvider(AppComponentImpl component) { return component.countiesServiceProvider; }
        static Provider jobProvider(AppComponentImpl component) { return component.provider313; }
        static Provider liveSearchLocalDataStoreProvider(AppComponentImpl component) { return component.cachedProvider144; }
        static Provider liveSearchRemoteDataSourceProvider(AppComponentImpl component) { return component.cachedProvider143; }
        static Provider liveSearchRepositoryProvider(AppComponentImpl component) { return component.cachedProvider142; }
        static Provider logoutUseCaseProvider(AppComponentImpl component) { return component.cachedProvider160; }
        static Provider melneToDataSourceFrom(AppComponentImpl component) { return component.cachedProvider84; }
        static Provider melneToRepositoryFrom(AppComponentImpl component) { return component.cachedProvider83; }
        static Provider melneToServiceFrom(AppComponentImpl component) { return component.cachedProvider85; }
        static Provider navigationDataSourceFrom(AppComponentImpl component) { return component.cachedProvider49; }
        static Provider navigationDataStoreFrom(AppComponentImpl component) { return component.cachedProvider51; }
        static Provider navigationRepository(AppComponentImpl component) { return component.cachedProvider48; }
        static Provider navigationRepositoryImplProvider(AppComponentImpl component) { return component.cachedProvider48; }
        static Provider navigationRepositoryProvider(AppComponentImpl component) { return component.cachedProvider48; }
        static Provider navigationServiceFrom(AppComponentImpl component) { return component.cachedProvider50; }
        static Provider navigatorProvider(AppComponentImpl component) { return component.cachedProvider35; }
        static Provider networkConfigurationFrom(AppComponentImpl component) { return component.cachedProvider2; }
        static Provider networkConfigurationProvider(AppComponentImpl component) { return component.cachedProvider2; }
        static Provider nikeConnectCustomerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider125; }
        static Provider nikeConnectedCustomerUseCaseProvider(AppComponentImpl component) { return component.provider283; }
        static Provider payWithGiftCardUseCaseProvider(AppComponentImpl component) { return component.provider264; }
        static Provider payWithGooglePayUseCaseProvider(AppComponentImpl component) { return component.provider277; }
        static Provider paymentMethodsResponseSerializerProvider(AppComponentImpl component) { return component.provider261; }
        static Provider paymentServiceDataSourceProvider(AppComponentImpl component) { return component.cachedProvider164; }
        static Provider paymentServiceRepositoryProvider(AppComponentImpl component) { return component.cachedProvider163; }
        static Provider paymentServicesProvider(AppComponentImpl component) { return component.cachedProvider165; }
        static Provider peekOrGetCustomerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider155; }
        static Provider peekStoredFAQListUseCaseProvider(AppComponentImpl component) { return component.cachedProvider189; }
        static Provider postVoteUseCaseProvider(AppComponentImpl component) { return component.cachedProvider190; }
        static Provider processClearPayExpressPaymentUseCaseProvider(AppComponentImpl component) { return component.cachedProvider95; }
        static Provider productDetailsFrom(AppComponentImpl component) { return component.cachedProvider9; }
        static Provider productPricingFrom(AppComponentImpl component) { return component.cachedProvider10; }
        static Provider randomIdGeneratorFrom(AppComponentImpl component) { return component.cachedProvider24; }
        static Provider recentlyViewedDataStoreProvider(AppComponentImpl component) { return component.cachedProvider145; }
        static Provider redeemGiftCardUseCaseProvider(AppComponentImpl component) { return component.cachedProvider73; }
        static Provider refreshOAuthUseCaseProvider(AppComponentImpl component) { return component.provider239; }
        static Provider remoteConfigFrom(AppComponentImpl component) { return component.cachedProvider419; }
        static Provider removeFromLocalWishListUseCaseProvider(AppComponentImpl component) { return component.provider311; }
        static Provider rendavoRepositoryFrom(AppComponentImpl component) { return component.cachedProvider17; }
        static Provider rendavoTrackerProvider(AppComponentImpl component) { return component.cachedProvider17; }
        static Provider resetCartDeliveryAddressUseCaseProvider(AppComponentImpl component) { return component.ordersDataSourceProvider; }
        static Provider resetCartUseCaseProvider(AppComponentImpl component) { return component.cachedProvider88; }
        static Provider savePaymentDetailsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider173; }
        static Provider searchArticlesUseCaseProvider(AppComponentImpl component) { return component.cachedProvider191; }
        static Provider setDeliveryMethodUseCase(AppComponentImpl component) { return component.cachedProvider91; }
        static Provider setDeliveryMethodUseCaseProvider(AppComponentImpl component) { return component.cachedProvider91; }
        static Provider setDeliveryOptionToCartProvider(AppComponentImpl component) { return component.cachedProvider181; }
        static Provider storeDeliveryPostcodeLookupUseCaseProvider(AppComponentImpl component) { return component.cachedProvider90; }
        static Provider storesDataSourceProvider(AppComponentImpl component) { return component.cachedProvider139; }
        static Provider storesDataStoreProvider(AppComponentImpl component) { return component.cachedProvider140; }
        static Provider storesRepositoryProvider(AppComponentImpl component) { return component.cachedProvider138; }
        static Provider uniqueUserIDGeneratorProvider(AppComponentImpl component) { return component.cachedProvider23; }
        static Provider updateCartProductsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider121; }
        static Provider updateCustomerDetailsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider122; }
        static Provider updateDistanceUseCaseProvider(AppComponentImpl component) { return component.provider293; }
        static Provider updatePaymentsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider166; }
        static Provider updatePaypalExpressPaymentUseCaseProvider(AppComponentImpl component) { return component.provider274; }
        static Provider updateSkuInRemoteUseCaseProvider(AppComponentImpl component) { return component.provider314; }
        static Provider validateCustomerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider420; }
        static Provider validateDateOfBirthUseCaseProvider(AppComponentImpl component) { return component.cachedProvider113; }
        static Provider validateEmailUseCaseProvider(AppComponentImpl component) { return component.cachedProvider114; }
        static Provider validateFirstnameUseCaseProvider(AppComponentImpl component) { return component.cachedProvider123; }
        static Provider validateLastnameUseCaseProvider(AppComponentImpl component) { return component.cachedProvider115; }
        static Provider validatePasswordForCreateAccountUseCaseProvider(AppComponentImpl component) { return component.cachedProvider150; }
        static Provider validatePhonenumberUseCaseProvider(AppComponentImpl component) { return component.cachedProvider118; }
        static Provider verifyClearPayExpressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider93; }
        static Provider wishListRemoteDataStoreFrom(AppComponentImpl component) { return component.cachedProvider44; }

        static AmazonHomeContentService amazonHomeContentService(AppComponentImpl component) { return component.amazonFallBackService(); }
        static HomeContentService homeContentService(AppComponentImpl component) { return component.createHomeContentService(); }
        static ConfigurationService appConfigServiceFrom(AppComponentImpl component) { return component.appConfigService(); }
        static CountriesService billingCountriesServiceFrom(AppComponentImpl component) { return component.billingCountriesService(); }
        static CountiesService countiesServiceFrom(AppComponentImpl component) { return component.countiesService(); }
        static CustomerAuthService customerAuthServiceFrom(AppComponentImpl component) { return component.createCustomerAuthService(); }
        static CustomerService customerServiceFrom(AppComponentImpl component) { return component.createCustomerService(); }
        static PaymentService paymentServiceFrom(AppComponentImpl component) { return component.paymentService(); }
        static WishListService wishListServiceProvider(AppComponentImpl component) { return component.wishListService(); }
        static NetworkStatus networkStatusFrom(AppComponentImpl component) { return component.networkStatus(); }
        static NetworkStatus networkStatus(AppComponentImpl component) { return component.networkStatus(); }
        static ApplicationContextModule applicationContextFrom(AppComponentImpl component) { return component.contextModule; }
        static ApplicationContextModule applicationContextModule(AppComponentImpl component) { return component.contextModule; }
        static Retrofit retrofitFrom(AppComponentImpl component) { return component.nonAuthRetrofit(); }
        static Retrofit retrofit(AppComponentImpl component) { return component.nonAuthRetrofit(); }
        static Retrofit melneToRetrofitFrom(AppComponentImpl component) { return component.melneToRetrofit(); }
        static RendavoService rendavoServiceFrom(AppComponentImpl component) { return (RendavoService) component.cachedProvider22.get(); }
        static CartService uniqueUserIdFrom(AppComponentImpl component) { return component.cartService(); }
        static AppComponentImpl componentFrom(AppComponentImpl component) { return component; }
        static Provider getKeyProviderFrom(AppComponentImpl component) { return component.keyProvider; }
        static PaymentRepository paymentRepositoryFrom(AppComponentImpl component) { return component.paymentRepository(); }
        static PaymentRepository paymentRepository(AppComponentImpl component) { return component.paymentRepository(); }
        static WishListRepository wishListRepository(AppComponentImpl component) { return component.wishListRepository(); }
        static WishListRepository getWishListRepositorySecondaryImpl(AppComponentImpl component) { return component.wishListRepository(); }
        static FAQRepository faqRepository(AppComponentImpl component) { return component.createFaqRepository(); }
        static RendavoRepository rendavoRepository(AppComponentImpl component) { return component.rendavoRepository(); }
        static RendavoRepository getRendavoRepository(AppComponentImpl component) { return component.rendavoRepository(); }
        static GetBrandsUseCase brandsUseCase(AppComponentImpl component) { return component.createBrandsUseCase(); }
        static SearchBrandsUseCase searchBrandsUseCase(AppComponentImpl component) { return component.searchBrandsUseCase(); }
        static ProductService productService(AppComponentImpl component) { return component.productService(); }
        static StoreLocatorService storeLocatorService(AppComponentImpl component) { return component.storeLocatorService(); }
        static TrendingSearchService trendingSearchService(AppComponentImpl component) { return component.trendingSearchService(); }
        static LiveSearchService liveSearchService(AppComponentImpl component) { return component.liveSearchService(); }
        static ValidateConfirmPasswordForCreateAccountUseCaseDefault validateConfirmPasswordForCreateAccountUseCaseDefault(AppComponentImpl component) { return component.validateConfirmPasswordForCreateAccountUseCase(); }

        private Interceptor commerceAuthInterceptor() {
            return NetworkModule_ProvideCommerceAuthInterceptorFactory.provideCommerceAuthInterceptor((FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
        }

        private Interceptor accessTokenInterceptor() {
            return NetworkModule_ProvideAccessTokenInterceptorFactory.provideAccessTokenInterceptor((CustomerDataStore) customerDataStoreProvider.get());
        }

        private Retrofit homeContentRetrofit() {
            return NetworkModule_ProvideHomeContentRetrofitFactory.provideHomeContentRetrofit(httpClient(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), createGson());
        }

        private AmazonHomeContentService amazonFallBackService() {
            return NetworkModule_ProvideAmazonFallBackServiceFactory.provideAmazonFallBackService(NetworkModule_ProvideAmazonFallBackRetrofitFactory.provideAmazonFallBackRetrofit(httpClient(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), createGson()));
        }

        private CartService cartService() {
            return NetworkModule_ProvideCartServiceFactory.provideCartService(nonAuthRetrofit());
        }

        private ConfigurationService appConfigService() {
            return NetworkModule_ProvideAppConfigServiceFactory.provideAppConfigService(nonAuthRetrofit());
        }

        private CountiesService countiesService() {
            return NetworkModule_ProvideCountiesServiceFactory.provideCountiesService(nonAuthRetrofit());
        }

        private CountriesService billingCountriesService() {
            return NetworkModule_ProvideBillingCountriesServiceFactory.provideBillingCountriesService(nonAuthRetrofit());
        }

        static Provider accountDeleteUseCaseProvider(AppComponentImpl component) { return component.cachedProvider315; }
        static Provider actionBarManagerProvider(AppComponentImpl component) { return component.cachedProvider318; }
        static Provider addOrUpdateCustomerAddressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider320; }
        static Provider addToCartEventFrom(AppComponentImpl component) { return component.cachedProvider321; }
        static Provider applyDiscountCodeUseCaseProvider(AppComponentImpl component) { return component.cachedProvider322; }
        static Provider cartProductsByTypeUseCaseFrom(AppComponentImpl component) { return component.cachedProvider323; }
        static Provider cartTrackerProvider(AppComponentImpl component) { return component.cachedProvider325; }
        static Provider cartUtilProvider(AppComponentImpl component) { return component.cachedProvider324; }
        static Provider checkWishListItemPLUUseCaseProvider(AppComponentImpl component) { return component.cachedProvider326; }
        static Provider clearDataForOrderUseCaseProvider(AppComponentImpl component) { return component.cachedProvider327; }
        static Provider clearFavStoreUseCaseProvider(AppComponentImpl component) { return component.cachedProvider328; }
        static Provider completePaymentsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider329; }
        static Provider configProvider(AppComponentImpl component) { return component.cachedProvider5; }
        static Provider configProviderFrom(AppComponentImpl component) { return component.cachedProvider5; }
        static Provider containsWishListItemUseCaseProvider(AppComponentImpl component) { return component.cachedProvider330; }
        static Provider createBasketVisitUseCaseProvider(AppComponentImpl component) { return component.cachedProvider331; }
        static Provider createCategoryVisitUseCaseProvider(AppComponentImpl component) { return component.cachedProvider332; }
        static Provider createMelneToVisitUseCaseProvider(AppComponentImpl component) { return component.cachedProvider333; }
        static Provider createOrderConversionUseCaseProvider(AppComponentImpl component) { return component.cachedProvider334; }
        static Provider deepLinkHandlerProvider(AppComponentImpl component) { return component.cachedProvider335; }
        static Provider deleteSavedCardUseCaseProvider(AppComponentImpl component) { return component.cachedProvider336; }
        static Provider deviceConfigurationsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider337; }
        static Provider faqStoreProvider(AppComponentImpl component) { return component.cachedProvider380; }
        static Provider featureToggles(AppComponentImpl component) { return component.cachedProvider316; }
        static Provider featureTogglesFrom(AppComponentImpl component) { return component.cachedProvider316; }
        static Provider featureTogglesProvider(AppComponentImpl component) { return component.cachedProvider316; }
        static Provider getAddressesByPostCodeUseCaseProvider(AppComponentImpl component) { return component.cachedProvider338; }
        static Provider getBottomNavMenuItemsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider339; }
        static Provider getCachedCartUseCaseProvider(AppComponentImpl component) { return component.cachedProvider340; }
        static Provider getCachedCustomerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider341; }
        static Provider getCartProductsByTypeUseCaseProvider(AppComponentImpl component) { return component.cachedProvider323; }
        static Provider getCountiesUseCaseProvider(AppComponentImpl component) { return component.cachedProvider342; }
        static Provider getCurrentSelectedCountryUseCaseProvider(AppComponentImpl component) { return component.cachedProvider343; }
        static Provider getCustomerBillingAddressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider344; }
        static Provider getCustomerByIdUseCaseProvider(AppComponentImpl component) { return component.cachedProvider345; }
        static Provider getCustomerDeliveryAddressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider346; }
        static Provider getDealsProvider(AppComponentImpl component) { return component.cachedProvider324; }
        static Provider getDeliveryCountriesUseCaseProvider(AppComponentImpl component) { return component.cachedProvider347; }
        static Provider getFilterProvider(AppComponentImpl component) { return component.cachedProvider348; }
        static Provider getGiftCardConfigUseCaseProvider(AppComponentImpl component) { return component.cachedProvider349; }
        static Provider getGiftCardConfigurationUseCaseProvider(AppComponentImpl component) { return component.cachedProvider350; }
        static Provider getInstoreWifiCredentialsUseCaseProvider(AppComponentImpl component) { return component.cachedProvider351; }
        static Provider getLatestVersionUseCaseProvider(AppComponentImpl component) { return component.cachedProvider352; }
        static Provider getLoyaltyBannerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider353; }
        static Provider getLoyaltyConfigurationUseCaseProvider(AppComponentImpl component) { return component.cachedProvider354; }
        static Provider getLoyaltyUseCaseProvider(AppComponentImpl component) { return component.cachedProvider355; }
        static Provider getMelneToSiteKeyUseCaseProvider(AppComponentImpl component) { return component.cachedProvider356; }
        static Provider getNikeConnectedConfigurationUseCaseProvider(AppComponentImpl component) { return component.cachedProvider357; }
        static Provider getPagesUseCaseProvider(AppComponentImpl component) { return component.cachedProvider358; }
        static Provider getPredictedAddressByRefineUseCaseProvider(AppComponentImpl component) { return component.cachedProvider359; }
        static Provider getPredictedAddressForIdUseCaseProvider(AppComponentImpl component) { return component.cachedProvider360; }
        static Provider getRecentSearchKeywordListUseCaseProvider(AppComponentImpl component) { return component.cachedProvider361; }
        static Provider getRecommendedProductsForBasketUseCaseProvider(AppComponentImpl component) { return component.cachedProvider362; }
        static Provider getRemoteCachedCartUseCaseProvider(AppComponentImpl component) { return component.cachedProvider363; }
        static Provider getReturnPortalUrlUseCaseProvider(AppComponentImpl component) { return component.cachedProvider364; }
        static Provider getSavedCardIdFromCustomerPreferenceUseCaseProvider(AppComponentImpl component) { return component.cachedProvider365; }
        static Provider getSelectedStoreUseCaseProvider(AppComponentImpl component) { return component.cachedProvider366; }
        static Provider getStoreBarCodeUseCaseProvider(AppComponentImpl component) { return component.cachedProvider367; }
        static Provider getStoreByClientIdUseCaseProvider(AppComponentImpl component) { return component.cachedProvider368; }
        static Provider getThreadProvider(AppComponentImpl component) { return component.cachedProvider369; }
        static Provider getTryOnRequestsForUserUseCaseProvider(AppComponentImpl component) { return component.cachedProvider370; }
        static Provider hasValidAgeUseCaseProvider(AppComponentImpl component) { return component.cachedProvider371; }
        static Provider initHoolahPaymentUseCaseProvider(AppComponentImpl component) { return component.cachedProvider372; }
        static Provider initHostedPaymentUseCaseProvider(AppComponentImpl component) { return component.cachedProvider373; }
        static Provider initKlarnaPaymentUseCaseProvider(AppComponentImpl component) { return component.cachedProvider374; }
        static Provider initLaybuyPaymentUseCaseProvider(AppComponentImpl component) { return component.cachedProvider375; }
        static Provider initPaypalExpressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider376; }
        static Provider initRelyPaymentUseCaseProvider(AppComponentImpl component) { return component.cachedProvider377; }
        static Provider isBillingAddressSameAsDeliveryUseCaseProvider(AppComponentImpl component) { return component.cachedProvider378; }
        static Provider isCustomerAccountValidUseCaseProvider(AppComponentImpl component) { return component.cachedProvider379; }
        static Provider isCustomerLoggedInUseCaseProvider(AppComponentImpl component) { return component.cachedProvider380; }
        static Provider isGiftCardsAllowedUseCaseProvider(AppComponentImpl component) { return component.cachedProvider381; }
        static Provider isJdXMemberEnrolledUseCaseProvider(AppComponentImpl component) { return component.cachedProvider382; }
        static Provider isJdxMemberUseCaseProvider(AppComponentImpl component) { return component.cachedProvider383; }
        static Provider isMarketingConsentNeededUseCaseProvider(AppComponentImpl component) { return component.cachedProvider384; }
        static Provider isStoreChangedUseCaseProvider(AppComponentImpl component) { return component.cachedProvider385; }
        static Provider isStoreSelectionRequiredUseCaseProvider(AppComponentImpl component) { return component.cachedProvider386; }
        static Provider isThereMoreThanOneCountryInConfigUseCaseProvider(AppComponentImpl component) { return component.cachedProvider387; }
        static Provider loginCustomerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider389; }
        static Provider navigationControllerProvider(AppComponentImpl component) { return component.cachedProvider5; }
        static Provider newsLetterSubscriptionUseCaseProvider(AppComponentImpl component) { return component.cachedProvider390; }
        static Provider productDetails(AppComponentImpl component) { return component.cachedProvider391; }
        static Provider productImageUtilsProvider(AppComponentImpl component) { return component.cachedProvider348; }
        static Provider productRepositoryFrom(AppComponentImpl component) { return component.cachedProvider53; }
        static Provider productStockFrom(AppComponentImpl component) { return component.cachedProvider393; }
        static Provider productViewedEventFrom(AppComponentImpl component) { return component.cachedProvider394; }
        static Provider redeyeTrackerProvider(AppComponentImpl component) { return component.cachedProvider393; }
        static Provider removeGiftCardUseCaseProvider(AppComponentImpl component) { return component.cachedProvider395; }
        static Provider removeStoreFromFavUseCaseProvider(AppComponentImpl component) { return component.cachedProvider396; }
        static Provider resetDataForNewCustomerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider397; }
        static Provider resetPasswordUseCaseProvider(AppComponentImpl component) { return component.cachedProvider398; }
        static Provider saveCustomerUsingGooglePayUseCaseProvider(AppComponentImpl component) { return component.cachedProvider399; }
        static Provider sendRendavoEventUseCaseProvider(AppComponentImpl component) { return component.cachedProvider400; }
        static Provider setAddressAsPrimaryUseCaseProvider(AppComponentImpl component) { return component.cachedProvider401; }
        static Provider setCustomerToCartUseCaseProvider(AppComponentImpl component) { return component.cachedProvider319; }
        static Provider splashContentManagerProvider(AppComponentImpl component) { return component.cachedProvider402; }
        static Provider storeChangedUseCaseProvider(AppComponentImpl component) { return component.cachedProvider403; }
        static Provider trackOrderEventFrom(AppComponentImpl component) { return component.cachedProvider404; }
        static Provider validateAddress1UseCaseProvider(AppComponentImpl component) { return component.cachedProvider405; }
        static Provider validateAddress2UseCaseProvider(AppComponentImpl component) { return component.cachedProvider406; }
        static Provider validateAddressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider407; }
        static Provider validateConfirmPasswordForCreateAccountUseCaseProvider(AppComponentImpl component) { return component.cachedProvider152; }
        static Provider validateCountyUseCaseProvider(AppComponentImpl component) { return component.cachedProvider409; }
        static Provider validateCustomerAccountAddressUseCaseProvider(AppComponentImpl component) { return component.cachedProvider154; }
        static Provider validateGuestCustomerUseCaseProvider(AppComponentImpl component) { return component.cachedProvider411; }
        static Provider validateLoginPasswordUseCaseProvider(AppComponentImpl component) { return component.cachedProvider388; }
        static Provider validatePostCodeUseCaseProvider(AppComponentImpl component) { return component.cachedProvider412; }
        static Provider validateTownUseCaseProvider(AppComponentImpl component) { return component.cachedProvider413; }
        static Provider webAppInterfaceProvider(AppComponentImpl component) { return component.cachedProvider52; }
        static Provider webViewBridgeListenerProvider(AppComponentImpl component) { return component.cachedProvider415; }
        static Provider wifiUtilContractProvider(AppComponentImpl component) { return component.cachedProvider416; }

        static AppBootLoader appBootLoader(AppComponentImpl component) { return component.appBootLoader(); }
        static AppBootLoader checkoutState(AppComponentImpl component) { return component.appBootLoader(); }
        static Provider appsFlyerLibFrom(AppComponentImpl component) { return component.cachedProvider417; }
        static Provider cartDataSourceProviderFrom(AppComponentImpl component) { return component.cachedProvider6; }
        static Provider countiesDataStoreProviderFrom(AppComponentImpl component) { return component.cachedProvider7; }
        static Provider fasciaProviderFrom(AppComponentImpl component) { return component.cachedProvider421; }
        static Provider cartDiscountFrom(AppComponentImpl component) { return component.cachedProvider415; }
        static Provider facebookTrackerProvider(AppComponentImpl component) { return component.cachedProvider422; }

        private AppBootLoader appBootLoader() {
            return new AppBootLoaderDefault(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (NavigationController) cachedProvider5.get(), (Navigator) cachedProvider35.get());
        }

        private void initNamedProviders() {
            cachedProvider417 = DoubleCheck.provider(new SwitchingProvider(this, 417));
            cachedProvider419 = DoubleCheck.provider(new SwitchingProvider(this, 419));
            cachedProvider420 = DoubleCheck.provider(new SwitchingProvider(this, 420));
            cachedProvider421 = DoubleCheck.provider(new SwitchingProvider(this, 421));
            cachedProvider422 = DoubleCheck.provider(new SwitchingProvider(this, 422));
            cachedProvider423 = DoubleCheck.provider(new SwitchingProvider(this, 423));
            appStateProvider = cachedProvider423;
            moreMenuDataStoreProvider = DoubleCheck.provider(() -> ConfigFactories.INSTANCE.createMoreMenuDataStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)));
            cachedProvider315 = DoubleCheck.provider(new SwitchingProvider(this, 315));
            cachedProvider316 = DoubleCheck.provider(new SwitchingProvider(this, 316));
            cachedProvider318 = DoubleCheck.provider(new SwitchingProvider(this, 318));
            cachedProvider319 = DoubleCheck.provider(new SwitchingProvider(this, 319));
            setCustomerToCartUseCaseProvider = cachedProvider319;
            cachedProvider320 = DoubleCheck.provider(new SwitchingProvider(this, 320));
            cachedProvider321 = DoubleCheck.provider(new SwitchingProvider(this, 321));
            cachedProvider322 = DoubleCheck.provider(new SwitchingProvider(this, 322));
            cachedProvider323 = DoubleCheck.provider(new SwitchingProvider(this, 323));
            cachedProvider324 = DoubleCheck.provider(new SwitchingProvider(this, 324));
            cachedProvider325 = DoubleCheck.provider(new SwitchingProvider(this, 325));
            cachedProvider326 = DoubleCheck.provider(new SwitchingProvider(this, 326));
            cachedProvider327 = DoubleCheck.provider(new SwitchingProvider(this, 327));
            cachedProvider328 = DoubleCheck.provider(new SwitchingProvider(this, 328));
            cachedProvider329 = DoubleCheck.provider(new SwitchingProvider(this, 329));
            cachedProvider330 = DoubleCheck.provider(new SwitchingProvider(this, 330));
            cachedProvider331 = DoubleCheck.provider(new SwitchingProvider(this, 331));
            cachedProvider332 = DoubleCheck.provider(new SwitchingProvider(this, 332));
            cachedProvider333 = DoubleCheck.provider(new SwitchingProvider(this, 333));
            cachedProvider334 = DoubleCheck.provider(new SwitchingProvider(this, 334));
            cachedProvider335 = DoubleCheck.provider(new SwitchingProvider(this, 335));
            cachedProvider336 = DoubleCheck.provider(new SwitchingProvider(this, 336));
            cachedProvider337 = DoubleCheck.provider(new SwitchingProvider(this, 337));
            cachedProvider338 = DoubleCheck.provider(new SwitchingProvider(this, 338));
            cachedProvider339 = DoubleCheck.provider(new SwitchingProvider(this, 339));
            cachedProvider340 = DoubleCheck.provider(new SwitchingProvider(this, 340));
            cachedProvider341 = DoubleCheck.provider(new SwitchingProvider(this, 341));
            cachedProvider342 = DoubleCheck.provider(new SwitchingProvider(this, 342));
            cachedProvider343 = DoubleCheck.provider(new SwitchingProvider(this, 343));
            cachedProvider344 = DoubleCheck.provider(new SwitchingProvider(this, 344));
            cachedProvider345 = DoubleCheck.provider(new SwitchingProvider(this, 345));
            cachedProvider346 = DoubleCheck.provider(new SwitchingProvider(this, 346));
            cachedProvider347 = DoubleCheck.provider(new SwitchingProvider(this, 347));
            cachedProvider348 = DoubleCheck.provider(new SwitchingProvider(this, 348));
            cachedProvider349 = DoubleCheck.provider(new SwitchingProvider(this, 349));
            cachedProvider350 = DoubleCheck.provider(new SwitchingProvider(this, 350));
            cachedProvider351 = DoubleCheck.provider(new SwitchingProvider(this, 351));
            cachedProvider352 = DoubleCheck.provider(new SwitchingProvider(this, 352));
            cachedProvider353 = DoubleCheck.provider(new SwitchingProvider(this, 353));
            cachedProvider354 = DoubleCheck.provider(new SwitchingProvider(this, 354));
            cachedProvider355 = DoubleCheck.provider(new SwitchingProvider(this, 355));
            cachedProvider356 = DoubleCheck.provider(new SwitchingProvider(this, 356));
            cachedProvider357 = DoubleCheck.provider(new SwitchingProvider(this, 357));
            cachedProvider358 = DoubleCheck.provider(new SwitchingProvider(this, 358));
            cachedProvider359 = DoubleCheck.provider(new SwitchingProvider(this, 359));
            cachedProvider360 = DoubleCheck.provider(new SwitchingProvider(this, 360));
            cachedProvider361 = DoubleCheck.provider(new SwitchingProvider(this, 361));
            cachedProvider362 = DoubleCheck.provider(new SwitchingProvider(this, 362));
            cachedProvider363 = DoubleCheck.provider(new SwitchingProvider(this, 363));
            cachedProvider364 = DoubleCheck.provider(new SwitchingProvider(this, 364));
            cachedProvider365 = DoubleCheck.provider(new SwitchingProvider(this, 365));
            cachedProvider366 = DoubleCheck.provider(new SwitchingProvider(this, 366));
            cachedProvider367 = DoubleCheck.provider(new SwitchingProvider(this, 367));
            cachedProvider368 = DoubleCheck.provider(new SwitchingProvider(this, 368));
            cachedProvider369 = DoubleCheck.provider(new SwitchingProvider(this, 369));
            cachedProvider370 = DoubleCheck.provider(new SwitchingProvider(this, 370));
            cachedProvider371 = DoubleCheck.provider(new SwitchingProvider(this, 371));
            cachedProvider372 = DoubleCheck.provider(new SwitchingProvider(this, 372));
            cachedProvider373 = DoubleCheck.provider(new SwitchingProvider(this, 373));
            cachedProvider374 = DoubleCheck.provider(new SwitchingProvider(this, 374));
            cachedProvider375 = DoubleCheck.provider(new SwitchingProvider(this, 375));
            cachedProvider376 = DoubleCheck.provider(new SwitchingProvider(this, 376));
            cachedProvider377 = DoubleCheck.provider(new SwitchingProvider(this, 377));
            cachedProvider378 = DoubleCheck.provider(new SwitchingProvider(this, 378));
            cachedProvider379 = DoubleCheck.provider(new SwitchingProvider(this, 379));
            cachedProvider380 = DoubleCheck.provider(new SwitchingProvider(this, 380));
            cachedProvider381 = DoubleCheck.provider(new SwitchingProvider(this, 381));
            cachedProvider382 = DoubleCheck.provider(new SwitchingProvider(this, 382));
            cachedProvider383 = DoubleCheck.provider(new SwitchingProvider(this, 383));
            cachedProvider384 = DoubleCheck.provider(new SwitchingProvider(this, 384));
            cachedProvider385 = DoubleCheck.provider(new SwitchingProvider(this, 385));
            cachedProvider386 = DoubleCheck.provider(new SwitchingProvider(this, 386));
            cachedProvider387 = DoubleCheck.provider(new SwitchingProvider(this, 387));
            cachedProvider388 = DoubleCheck.provider(new SwitchingProvider(this, 388));
            cachedProvider389 = DoubleCheck.provider(new SwitchingProvider(this, 389));
            cachedProvider390 = DoubleCheck.provider(new SwitchingProvider(this, 390));
            cachedProvider391 = DoubleCheck.provider(new SwitchingProvider(this, 391));
            cachedProvider393 = DoubleCheck.provider(new SwitchingProvider(this, 393));
            cachedProvider394 = DoubleCheck.provider(new SwitchingProvider(this, 394));
            cachedProvider395 = DoubleCheck.provider(new SwitchingProvider(this, 395));
            cachedProvider396 = DoubleCheck.provider(new SwitchingProvider(this, 396));
            cachedProvider397 = DoubleCheck.provider(new SwitchingProvider(this, 397));
            cachedProvider398 = DoubleCheck.provider(new SwitchingProvider(this, 398));
            cachedProvider399 = DoubleCheck.provider(new SwitchingProvider(this, 399));
            cachedProvider400 = DoubleCheck.provider(new SwitchingProvider(this, 400));
            cachedProvider401 = DoubleCheck.provider(new SwitchingProvider(this, 401));
            cachedProvider402 = DoubleCheck.provider(new SwitchingProvider(this, 402));
            cachedProvider403 = DoubleCheck.provider(new SwitchingProvider(this, 403));
            cachedProvider404 = DoubleCheck.provider(new SwitchingProvider(this, 404));
            cachedProvider405 = DoubleCheck.provider(new SwitchingProvider(this, 405));
            cachedProvider406 = DoubleCheck.provider(new SwitchingProvider(this, 406));
            cachedProvider407 = DoubleCheck.provider(new SwitchingProvider(this, 407));
            cachedProvider409 = DoubleCheck.provider(new SwitchingProvider(this, 409));
            cachedProvider411 = DoubleCheck.provider(new SwitchingProvider(this, 411));
            cachedProvider412 = DoubleCheck.provider(new SwitchingProvider(this, 412));
            cachedProvider413 = DoubleCheck.provider(new SwitchingProvider(this, 413));
            cachedProvider415 = DoubleCheck.provider(new SwitchingProvider(this, 415));
            cachedProvider416 = DoubleCheck.provider(new SwitchingProvider(this, 416));
            validateLoginPasswordUseCaseProvider = cachedProvider388;
            appConfigRepositoryProvider = cachedProvider13;
            brandsListProvider = cachedProvider128;
            brandsListRepositoryProvider = cachedProvider128;
            cartRepositoryProvider = cachedProvider29;
            coroutineScopeProvider = cachedProvider33;
            countriesRepositoryProvider = cachedProvider57;
            customerAuthDataSourceProvider = cachedProvider16;
            customerDataStoreProvider = cachedProvider15;
            customerRepositoryProvider = cachedProvider31;
            faqServiceProvider = cachedProvider184;
            faqStoreProvider = cachedProvider185;
            fasciaConfigProvider = cachedProvider0;
            fasciaConfigRepositoryProvider = cachedProvider0;
            homeRepositoryProvider = provider194;
            melneToRepositoryProvider = cachedProvider83;
            navigationRepositoryProvider = cachedProvider48;
            ordersListPagingSourceProvider = provider258;
            ordersRepositoryProvider = provider248;
            paymentDataSourceProvider = cachedProvider36;
            paymentDataStoreProvider = cachedProvider37;
            paymentServiceRepositoryProvider = cachedProvider163;
            storeBarcodeDataSourceProvider = provider298;
            storeBarcodeRepositoryProvider = provider297;
            tryOnRequestDataStoreProvider = provider282;
            tryOnRequestRepositoryProvider = provider280;
            uniqueUserIDGeneratorProvider = cachedProvider23;
            validateEmailUseCaseProvider = cachedProvider114;
            validateFirstnameUseCaseProvider = cachedProvider123;
            validateLastnameUseCaseProvider = cachedProvider115;
            validatePasswordForCreateAccountUseCaseProvider = cachedProvider150;
            validatePhonenumberUseCaseProvider = cachedProvider118;
            wishListDataSourceProvider = cachedProvider42;
            wishListLocalDataStoreProvider = cachedProvider43;
            wishListRemoteDataStoreProvider = cachedProvider44;
            core.shared.app.data.taggstar.provider.TaggStarProvider.set(melneToRepositoryProvider);
        }

    /**
     * One provider class serves many bindings. The id picks which factory call runs, so a
     * binding's id must stay the same between where it is created and this switch.
     */
        private static final class SwitchingProvider<T> implements Provider<T> {


            /**
             * Every case reads its fields and helper methods from this component. The field is
             * final, so an instance never switches to another component.
             */
            private final AppComponentImpl component;

            /**
             * Fixed per instance, so an instance always builds the same binding. The method below
             * accepts only 100 to 199. Any other id ends in its default branch.
             */
            private final int id;

            /**
             * Stores both values as given. The id is not range-checked and the component is not
             * null-checked here.
             */
            SwitchingProvider(AppComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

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
                    // needs the credential store. A binding in that chain that asked for the
                    // repository would recurse back here.
                    case 0: return RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory.provideDefaultFasciaConfigRepository((FasciaConfigDataStore) fasciaConfigDataStoreFrom(component).get(), (NetworkConfiguration) networkConfigurationFrom(component).get());

                    // Needs only the application context, so it can be built before any
                    // repository. Cases 0 and 84 both depend on it.
                    case 1: return FasciaConfigDataStoreProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)));

                    case 2: return NetworkConfigurationProvider.provide((CredentialProvider) credentialProviderFrom(component).get());

                    // Besides the application context, this needs the credential store (read
                    // through fasciaProviderFrom). Cases 2 and 0 cannot be built until this one
                    // succeeds.
                    case 3: return CredentialProviderFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)), (DateTimeSaver) fasciaProviderFrom(component).get());

                    case 4: return ContextServiceProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)));

                    // The fields are read by the types they are cast to, not by their names.
                    // cartDataSourceProvider and countiesDataStoreProvider both supply a
                    // DeliverySlotMapper, cartMapper the AppTracker and cartUseCase the Navigator.
                    case 5: return BannerFactory.INSTANCE.createNavigationController(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)), (DeliverySlotMapper) cartDataSourceProviderFrom(component).get(), (DeliverySlotMapper) countiesDataStoreProviderFrom(component).get(), (AppTracker) cartMapperFrom(component).get(), (Navigator) cartUseCaseFrom(component).get(), (AppConfigRepository) appConfigRepositoryFrom(component).get(), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), (FeatureToggles) featureTogglesFrom(component).get());

                    case 6: return CoreUseCaseCProvider.create();

                    case 7: return CoreUseCaseBProvider.create();

                    // The hub fans out to six trackers, again typed by cast rather than field
                    // name. productDetails is the Google Analytics tracker, productPricing the
                    // Firebase tracker and appsFlyer the AnalyticsTracker. rendavoRepository is
                    // the Rendavo tracker, productStock the Redeye tracker and cartDiscount the
                    // airship tracker.
                    case 8: return new AnalyticsHub((GoogleAnalyticsTracker) productDetailsFrom(component).get(), (FirebaseTracker) productPricingFrom(component).get(), (AnalyticsTracker) appsFlyerFrom(component).get(), (RendavoTracker) rendavoRepositoryFrom(component).get(), (RedeyeTracker) productStockFrom(component).get(), (WebViewBridgeListener) cartDiscountFrom(component).get(), (GetCartProductsByTypeUseCase) cartProductsByTypeUseCaseFrom(component).get(), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 9: return new EnhancedEcommerceTracker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 10: return new FirebaseAnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)));

                    // Takes the AppsFlyerLib instance from its own accessor plus the app config
                    // repository. The config repository in turn depends on case 14.
                    case 11: return new AppsFlyerTracker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)), (AppsFlyerLib) appsFlyerLibFrom(component).get(), (AppConfigRepository) appConfigRepositoryFrom(component).get());

                    case 12: return DefaultSchedulers.create();

                    // Case 14 builds the data source this repository wraps. That source itself
                    // needs the fascia config repository from case 0.
                    case 13: return RepositoryModule_ProvideDefaultAppConfigRepositoryFactory.provideDefaultAppConfigRepository((AppConfigDataSource) appConfigDataSourceFrom(component).get());

                    // App config loading depends on fascia config (case 0) and on network status.
                    // Anything that needs the app config repository, such as cases 11, 30 and 84,
                    // transitively needs both.
                    case 14: return RemoteDataSourceModule_ProvideDefaultAppConfigDataSourceFactory.provideDefaultAppConfigDataSource(appConfigServiceFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), networkStatusFrom(component));

                    case 15: return RemoteDataSourceModule_ProvideCustomerDataStoreDefaultFactory.provideCustomerDataStoreDefault(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)));

                    case 16: return RemoteDataSourceModule_ProvideCustomerAuthDataSourceFactory.provideCustomerAuthDataSource((FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), networkStatusFrom(component), customerAuthServiceFrom(component));

                    // The three Rendavo use cases come from productViewedEvent, trackOrderEvent
                    // and addToCartEvent. Feature toggles and fascia config are passed alongside
                    // them.
                    case 17: return new RendavoEventSender((FeatureToggles) featureTogglesFrom(component).get(), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), (SendRendavoProductViewedEventUseCase) productViewedEventFrom(component).get(), (SendRendavoTrackOrderEventUseCase) trackOrderEventFrom(component).get(), (SendMonetiteAddToCartEventUseCase) addToCartEventFrom(component).get());

                    case 18: return RemoteConfigProvider.provide((RemoteConfig) remoteConfigFrom(component).get());

                    case 19: return NavigationHolderProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)), (RedeyeTracker) productStockFrom(component).get());

                    case 20: return JsonProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)));

                    // Cases 21, 25 and 26 are all built from the same key provider and Rendavo
                    // service accessors. Those accessors return values directly, with no get()
                    // call.
                    case 21: return MonetateConfigProvider.provide(getKeyProviderFrom(component), rendavoServiceFrom(component));

                    // Case 40 (address), case 50 (navigation) and case 76 (gift card) use the same
                    // retrofitFrom accessor as this one. Only the MelneTo service in case 85 uses
                    // a different one.
                    case 22: return NetworkModule_ProvideRendavoServiceFactory.provideRendavoService(retrofitFrom(component));

                    // The unique user ID depends on the random ID generator from case 24. The cart
                    // data source in case 30 takes the cart service through uniqueUserIdFrom.
                    case 23: return RemoteDataSourceModule_ProvideUniqueUserIDFactory.provideUniqueUserID(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)), (RandomIDGenerator) randomIdGeneratorFrom(component).get());

                    case 24: return RemoteDataSourceModule_ProvideRandomIDFactory.provideRandomID();

                    case 25: return MonetateRequestProvider.provide(getKeyProviderFrom(component), rendavoServiceFrom(component));

                    case 26: return MonetateHeadersProvider.provide(getKeyProviderFrom(component), rendavoServiceFrom(component));

                    case 27: return SharedPrefsProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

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

                    case 34: return RemoteDataSourceModule_ProvideCartDataStoreFactory.provideCartDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)));

                    // Uses the same Firebase and Google Analytics accessors as the hub in case 8,
                    // in the reverse argument order.
                    case 35: return new ReferralTracker((FirebaseTracker) productPricingFrom(component).get(), (GoogleAnalyticsTracker) productDetailsFrom(component).get());

                    case 36: return RemoteDataSourceModule_ProvidePaymentDataSourceFactory.providePaymentDataSource(networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get(), paymentServiceFrom(component));

                    case 37: return DataStoreModule_ProvidePaymentDataStoreFactory.providePaymentDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)));

                    // Cases 39 and 41 build the source and store this repository combines. The
                    // address service comes from case 40.
                    case 38: return RepositoryModule_ProvideAddressRepositoryFactory.provideAddressRepository((AddressDataSource) addressDataSourceProviderFrom(component).get(), (AddressDataStore) addressDataStoreProviderFrom(component).get());

                    case 39: return RemoteDataSourceModule_ProvideAddressDataSourceFactory.provideAddressDataSource((AddressService) addressServiceFrom(component).get(), networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    case 40: return NetworkModule_ProvideAddressServiceFactory.provideAddressService(retrofitFrom(component));

                    case 41: return RemoteDataSourceModule_ProvideAddressDataStoreFactory.provideAddressDataStore();

                    case 42: return RemoteDataSourceModule_ProvideWishListDataSourceFactory.provideWishListDataSource(wishListServiceProvider(component), networkStatusFrom(component), (FasciaConfigRepository) fasciaConfigRepositoryFrom(component).get());

                    // The local wish list store wraps the remote store from case 44 and also needs
                    // the application context.
                    case 43: return RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory.provideWishListLocalDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)), (WishListRemoteDataStore) wishListRemoteDataStoreFrom(component).get());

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
                    case 52: return BannerFactory.INSTANCE.createWebAppInterface(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextFrom(component)), (BannerActionHandler) productRepositoryFrom(component).get());

                    case 53: return BannerFactory.INSTANCE.createNavigationManager((NavigationController) configProviderFrom(component).get(), (AppTracker) cartMapperFrom(component).get());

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

            // Builds the bindings with ids 100 to 199.
            private Object createForIds100To199() {
                // Nothing here keeps the built object. Every run calls newInstance or the factory
                // method again, so any sharing of instances has to come from whoever calls this
                // method.
                switch (id) {
                    // Cases 100, 160 and 173 get the payment repository from the paymentRepository
                    // helper method, not from a stored field like most other dependencies.
                    case 100:
                        return GetPaymentMethodsUseCaseProvider.newInstance(AppComponentImpl.paymentRepository(component));
                    case 101:
                        // The cast is checked only at run time. If the field were wired to a
                        // binding of another type, this throws a ClassCastException here, not when
                        // the code is built. The same holds for every cast in this switch.
                        return GetAppConfigUseCaseProvider.newInstance(
                                (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(component).get());
                    case 102:
                        return GetRemoteCartUseCaseProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 103:
                        return GetBillingCountriesUseCaseProvider.newInstance(
                                (CountriesRepository) AppComponentImpl.countriesRepositoryProvider(component).get());
                    case 104:
                        return GetLoggedInCustomerProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 105:
                        return GetCustomerPreferencesProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 106:
                        // Cases 106 and 132 take the same two arguments in the same order. Case
                        // 110 adds the customer use case as a third.
                        return GetCustomerCartProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get(),
                                (SetCustomerToCartUseCase) AppComponentImpl.setCustomerToCartUseCaseProvider(component).get());
                    case 107:
                        return GetCartIdProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 108:
                        return GetAddressProvider.newInstance(
                                (AddressRepository) AppComponentImpl.addressRepositoryProvider(component).get());
                    case 109:
                        return GetPeekBillingCountriesProvider.create(
                                (CountriesRepository) AppComponentImpl.countriesRepositoryProvider(component).get());
                    case 110:
                        // Java evaluates arguments left to right. The three get() calls run in
                        // this order before newInstance, so if an earlier one throws, the later
                        // dependencies are never fetched.
                        return GetCustomerOnLoginProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get(),
                                (SetCustomerToCartUseCase) AppComponentImpl.setCustomerToCartUseCaseProvider(component).get(),
                                (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(component).get());
                    case 111:
                        return GetCartItemsProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 112:
                        return GetCustomerDetailsProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 113:
                        // Cases 113 to 119 take no arguments, so building them never reads another
                        // field and they cannot be part of a dependency cycle.
                        return ValidateDateOfBirthUseCaseProvider.newInstance();
                    case 114:
                        return ValidateEmailUseCaseProvider.newInstance();
                    case 115:
                        return ValidateLastnameUseCaseProvider.newInstance();
                    case 116:
                        return ValidatePasswordUseCaseProvider.newInstance();
                    case 117:
                        return ValidateUKPostcodeProvider.newInstance();
                    case 118:
                        return ValidatePhoneNumberUseCaseProvider.newInstance();
                    case 119:
                        return ValidateRegistrationProvider.newInstance();
                    case 120:
                        // With five dependencies this is the second-widest case after 148. Each
                        // get() may itself build an object before newInstance runs, so building a
                        // cart can cascade through the trackers and repositories listed here.
                        return GetCartProvider.newInstance(
                                (ICartUtil) AppComponentImpl.cartUtilProvider(component).get(),
                                (AppTracker) AppComponentImpl.appTrackerProvider(component).get(),
                                (RendavoTracker) AppComponentImpl.rendavoTrackerProvider(component).get(),
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get(),
                                (GetCartProductsByTypeUseCase) AppComponentImpl.getCartProductsByTypeUseCaseProvider(component).get());
                    case 121:
                        return UpdateCartProductsProvider.create(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 122:
                        // Name, phone and date-of-birth validators are passed, but no email
                        // validator.
                        return UpdateCustomerDetailsProvider.create(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get(),
                                (ValidateFirstnameUseCase) AppComponentImpl.validateFirstnameUseCaseProvider(component).get(),
                                (ValidateLastnameUseCase) AppComponentImpl.validateLastnameUseCaseProvider(component).get(),
                                (ValidatePhonenumberUseCase) AppComponentImpl.validatePhonenumberUseCaseProvider(component).get(),
                                (ValidateDateOfBirthUseCase) AppComponentImpl.validateDateOfBirthUseCaseProvider(component).get());
                    case 123:
                        // No arguments, so this case never touches another field.
                        return ValidateFirstnameUseCaseProvider.newInstance();
                    case 124:
                        // No arguments, so this case never touches another field.
                        return ValidateSearchQueryProvider.newInstance();
                    case 125:
                        return NikeConnectCustomerUseCaseProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 126:
                        return DisConnectCustomerProvider.create(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 127:
                        return GetCachedAppConfigProvider.newInstance(
                                (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(component).get());
                    case 128:
                        // Needs both a data source and a data store. Cases 129 and 131 build
                        // objects of those two types.
                        return RepositoryModule_ProvideBrandRepositoryFactory.provideBrandRepository(
                                (BrandDataSource) AppComponentImpl.brandDataSourceProvider(component).get(),
                                (BrandDataStore) AppComponentImpl.brandDataStoreProvider(component).get());
                    case 129:
                        // networkStatus is fetched through a helper method call, while the other
                        // two arguments come from fields.
                        return RemoteDataSourceModule_ProvideBrandDataSourceFactory.provideBrandDataSource(
                                (BrandsListService) AppComponentImpl.brandsListServiceProvider(component).get(),
                                AppComponentImpl.networkStatus(component),
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get());
                    case 130:
                        // Built from the value returned by retrofit(component). Cases 165 and 184
                        // make the same call.
                        return NetworkModule_ProvideBrandsListServiceFactory.provideBrandsListService(
                                AppComponentImpl.retrofit(component));
                    case 131:
                        // A factory with no arguments, so it has no dependency on other bindings.
                        return RemoteDataSourceModule_ProvideBrandDataStoreFactory.provideBrandDataStore();
                    case 132:
                        return AttachCustomerToCartProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get(),
                                (SetCustomerToCartUseCase) AppComponentImpl.setCustomerToCartUseCaseProvider(component).get());
                    case 133:
                        return GetFasciaProvider.newInstance(
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get());
                    case 134:
                        return GetAllStoresForFasciaUseCaseProvider.newInstance(
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get());
                    case 135:
                        return GetFasciaSettingsProvider.newInstance(
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get());
                    case 136:
                        return GetFasciaListProvider.newInstance(
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get());
                    case 137:
                        return GetFasciaStateProvider.newInstance(
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get());
                    case 138:
                        // Reads the same coroutineScopeProvider field as case 163, so a change to
                        // that field affects both the stores and the payment repositories.
                        return RepositoryModule_ProvideStoresRepositoryFactory.provideStoresRepository(
                                (StoresDataSource) AppComponentImpl.storesDataSourceProvider(component).get(),
                                (StoresDataStore) AppComponentImpl.storesDataStoreProvider(component).get(),
                                (CoroutineScope) AppComponentImpl.coroutineScopeProvider(component).get());
                    case 139:
                        // The service and the network status come from helper methods. Only the
                        // fascia repository is read from a field.
                        return RemoteDataSourceModule_ProvideStoresRemoteDataSourceFactory.provideStoresRemoteDataSource(
                                AppComponentImpl.storeLocatorService(component),
                                AppComponentImpl.networkStatus(component),
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get());
                    case 140:
                        // Depends on a distance calculator. Case 141 builds one with no arguments.
                        return RemoteDataSourceModule_ProvideStoresLocalDataStoreFactory.provideStoresLocalDataStore(
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(component)),
                                (DistanceCalculator) AppComponentImpl.distanceCalculatorProvider(component).get());
                    case 141:
                        // A factory with no arguments, so it has no dependency on other bindings.
                        return RemoteDataSourceModule_ProvideDistanceCalculatorFactory.provideDistanceCalculator();
                    case 142:
                        return RepositoryModule_ProvideLiveSearchRepositoryFactory.provideLiveSearchRepository(
                                (LiveSearchRemoteDataSource) AppComponentImpl.liveSearchRemoteDataSourceProvider(component).get(),
                                (LiveSearchLocalDataStore) AppComponentImpl.liveSearchLocalDataStoreProvider(component).get());
                    case 143:
                        // Argument order differs between these factories. Network status comes
                        // last here, second in cases 129 and 139, and first in case 164, so
                        // copying one call into another needs care.
                        return RemoteDataSourceModule_ProvideLiveSearchDataSourceFactory.provideLiveSearchDataSource(
                                AppComponentImpl.liveSearchService(component),
                                AppComponentImpl.trendingSearchService(component),
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get(),
                                AppComponentImpl.networkStatus(component));
                    case 144:
                        return RemoteDataSourceModule_ProvideLiveSearchLocalDataStoreFactory.provideLiveSearchLocalDataStore(
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(component)));
                    case 145:
                        return RemoteDataSourceModule_ProvideRecentlyViewedLocalDataStoreFactory.provideRecentlyViewedLocalDataStore(
                                ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(component)));
                    case 146:
                        return GetSnippetProvider.create(
                                (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(component).get());
                    case 147:
                        return IsPredictiveAddressProvider.create(
                                (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(component).get());
                    case 148:
                        // The widest case, with eight validators. Seven are read from fields. The
                        // confirm-password validator comes from a helper method each time this
                        // runs.
                        return ValidateCreateAccountUseCaseProvider.newInstance(
                                (ValidateFirstnameUseCase) AppComponentImpl.validateFirstnameUseCaseProvider(component).get(),
                                (ValidateLastnameUseCase) AppComponentImpl.validateLastnameUseCaseProvider(component).get(),
                                (ValidateEmailUseCase) AppComponentImpl.validateEmailUseCaseProvider(component).get(),
                                (ValidatePhonenumberUseCase) AppComponentImpl.validatePhonenumberUseCaseProvider(component).get(),
                                (ValidatePasswordForCreateAccountUseCase) AppComponentImpl.validatePasswordForCreateAccountUseCaseProvider(component).get(),
                                AppComponentImpl.validateConfirmPasswordForCreateAccountUseCaseDefault(component),
                                (ValidateDateOfBirthUseCase) AppComponentImpl.validateDateOfBirthUseCaseProvider(component).get(),
                                (CheckIsLoggedInUseCase) AppComponentImpl.checkIsLoggedInUseCaseProvider(component).get());
                    case 149:
                        // No arguments, so this case never touches another field.
                        return ValidateCardNumberProvider.newInstance();
                    case 150:
                        return ValidatePasswordConfigProvider.newInstance(
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get());
                    case 151:
                        return GetAddressesByPostalCodeProvider.create(
                                (AddressRepository) AppComponentImpl.addressRepositoryProvider(component).get());
                    case 152:
                        // Wraps the object from validatePasswordForCreateAccountUseCaseProvider,
                        // the same field case 148 passes in fifth position.
                        return ValidatePasswordForCreateAccountProvider.newInstance(
                                (ValidatePasswordForCreateAccountUseCase) AppComponentImpl.validatePasswordForCreateAccountUseCaseProvider(component).get());
                    case 153:
                        return GetPasswordConfigUseCaseProvider.newInstance(
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get());
                    case 154:
                        return ValidateCustomerProvider.newInstance(
                                (ValidateCustomerUseCase) AppComponentImpl.validateCustomerUseCaseProvider(component).get());
                    case 155:
                        return PeekOrGetCustomerUseCaseProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 156:
                        return SavedCardUseCaseProvider.provide(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 157:
                        // Cases 101, 127, 157 and 159 all read appConfigRepositoryProvider. A
                        // change to that field changes all four.
                        return GetAppConfigFlagsProvider.newInstance(
                                (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(component).get());
                    case 158:
                        return GetKlarnaInstoreTokenProvider.create(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 159:
                        return GetAppConfigItemsProvider.newInstance(
                                (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(component).get());
                    case 160:
                        // Logout receives five repositories. Customer, countries and cart come
                        // from fields. Payment and wish list come from helper methods called on
                        // every build.
                        return LogoutUseCaseProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get(),
                                (CountriesRepository) AppComponentImpl.countriesRepositoryProvider(component).get(),
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get(),
                                AppComponentImpl.paymentRepository(component),
                                AppComponentImpl.wishListRepository(component));
                    case 161:
                        // Email validation and the customer repository are combined here. The
                        // validator is the first argument.
                        return CheckEmailAvailabilityProvider.newInstance(
                                (ValidateEmailUseCase) AppComponentImpl.validateEmailUseCaseProvider(component).get(),
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 162:
                        return InitPaymentsUseCaseProvider.newInstance(
                                (PaymentServiceRepository) AppComponentImpl.paymentServiceRepositoryProvider(component).get());
                    case 163:
                        // Cases 162, 166 and 167 read the repository built from this factory's
                        // types. It needs the payment data source and the shared coroutine scope.
                        return RepositoryModule_ProvidePaymentServiceRepositoryFactory.providePaymentServiceRepository(
                                (PaymentServiceDataSource) AppComponentImpl.paymentServiceDataSourceProvider(component).get(),
                                (CoroutineScope) AppComponentImpl.coroutineScopeProvider(component).get());
                    case 164:
                        // Network status is first here, unlike the other remote data source
                        // factories in this switch.
                        return RemoteDataSourceModule_ProvidePaymentRemoteDataSourceFactory.providePaymentRemoteDataSource(
                                AppComponentImpl.networkStatus(component),
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get(),
                                (PaymentServices) AppComponentImpl.paymentServicesProvider(component).get());
                    case 165:
                        // Built from retrofit(component), like cases 130 and 184.
                        return NetworkModule_ProvidePaymentServiceFactory.providePaymentService(
                                AppComponentImpl.retrofit(component));
                    case 166:
                        return UpdatePaymentsProvider.create(
                                (PaymentServiceRepository) AppComponentImpl.paymentServiceRepositoryProvider(component).get());
                    case 167:
                        return SavePaymentStatusProvider.newInstance(
                                (PaymentServiceRepository) AppComponentImpl.paymentServiceRepositoryProvider(component).get());
                    case 168:
                        return CreateOrUpdatePreferencesProvider.create(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 169:
                        return UpdateCustomerPreferencesProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 170:
                        return GetCustomerPreferenceIdProvider.create(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 171:
                        // Cases 171 and 172 take no arguments and never read a field.
                        return ActionSerializerProvider.newInstance();
                    case 172:
                        return ActionComponentDataSerializerProvider.provide();
                    case 173:
                        return SavePaymentDetailsProvider.create(AppComponentImpl.paymentRepository(component));
                    case 174:
                        return GetCustomerAccountProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 175:
                        return GetCustomerOrdersProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 176:
                        return GetPeekDeliveryCountriesProvider.create(
                                (CountriesRepository) AppComponentImpl.countriesRepositoryProvider(component).get());
                    case 177:
                        return GetDeliveryMethodsByPostcodeProvider.create(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 178:
                        return GetDeliveryMessageProvider.create(
                                (GetCartProductsByTypeUseCase) AppComponentImpl.getCartProductsByTypeUseCaseProvider(component).get());
                    case 179:
                        return GetPeekDeliveryMethodsUseCaseProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 180:
                        return CheckGooglePayEnabledProvider.create(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 181:
                        return SetDeliveryOptionToCartProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get(),
                                (SetDeliveryMethodUseCase) AppComponentImpl.setDeliveryMethodUseCaseProvider(component).get());
                    case 182:
                        return GetDeliveryMethodByIdProvider.create(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 183:
                        // Cases 183, 186 to 191 all take faqRepository from a helper method. Every
                        // case except 186 and 188 also reads getFAQVoteStatusUseCaseProvider.
                        return ArticlesByCategoryModule.provideArticlesByCategory(AppComponentImpl.faqRepository(component),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 184:
                        // Built from retrofit(component), like cases 130 and 165.
                        return NetworkModule_ProvideFAQServiceFactory.provideFAQService(AppComponentImpl.retrofit(component));
                    case 185:
                        // A factory with no arguments, so it has no dependency on other bindings.
                        return RemoteDataSourceModule_ProvideFAQDataStoreFactory.provideFAQDataStore();
                    case 186:
                        return ArticlesVoteListModule.provideArticlesVoteList(AppComponentImpl.faqRepository(component),
                                (UniqueUserIDGenerator) AppComponentImpl.uniqueUserIDGeneratorProvider(component).get());
                    case 187:
                        return FaqCategoryListModule.provideFaqCategoryList(AppComponentImpl.faqRepository(component),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 188:
                        return FaqVoteStatusModule.provideFaqVoteStatus(AppComponentImpl.faqRepository(component));
                    case 189:
                        return StoredFaqListModule.provideStoredFaqList(AppComponentImpl.faqRepository(component),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 190:
                        return PostVoteModule.providePostVote(AppComponentImpl.faqRepository(component),
                                (UniqueUserIDGenerator) AppComponentImpl.uniqueUserIDGeneratorProvider(component).get(),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 191:
                        return SearchArticlesModule.provideSearchArticles(AppComponentImpl.faqRepository(component),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 192:
                        return GetGiftCardProvider.create(
                                (GiftCardRepository) AppComponentImpl.giftCardRepositoryProvider(component).get());
                    case 193:
                        return GetBluePrintSpotDataUseCaseProvider.newInstance(
                                (HomeRepository) AppComponentImpl.homeRepositoryProvider(component).get());
                    case 194:
                        // Needs a data source and a data store. Cases 195 and 196 build objects of
                        // those two types.
                        return RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(
                                (HomeDataSource) AppComponentImpl.homeDataSourceProvider(component).get(),
                                (HomeDataStore) AppComponentImpl.homeDataStoreProvider(component).get());
                    case 195:
                        // Both content services come from helper methods. Network status is last,
                        // as in case 143.
                        return RemoteDataSourceModule_ProvideHomeDataSourceFactory.provideHomeDataSource(
                                AppComponentImpl.homeContentService(component),
                                AppComponentImpl.amazonHomeContentService(component),
                                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(component).get(),
                                AppComponentImpl.networkStatus(component));
                    case 196:
                        // A factory with no arguments, so it has no dependency on other bindings.
                        return RemoteDataSourceModule_ProvideHomeDataStoreFactory.provideHomeDataStore();
                    case 197:
                        return GetAllSnippetUseCaseProvider.newInstance(
                                (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(component).get());
                    case 198:
                        return GetNavPageForSlugUseCaseProvider.newInstance(
                                (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(component).get());
                    case 199:
                        return GetNavPageByTargetUseCaseProvider.newInstance(
                                (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(component).get());
                    // Reached for any id outside 100 to 199, or for a number in that range whose
                    // case has been removed.
                    default:
                        // The id is passed as the error message, so a failure shows which binding
                        // was wrongly routed here.
                        throw new AssertionError(id);
                }
            }

      /**
       * Builds bindings 200 to 299. Each case looks up its dependencies on every call. Whether the
       * result is reused depends on how the matching provider field is wrapped, not on this
       * method.
       */
      private Object get2() {
        switch (id) {
          case 200:
            return GetNavUseCaseProvider.provide((NavigationRepository) component.navigationRepositoryProvider.get());
          case 201:
            return GetCacheHomeTabContentUseCaseProvider.provide((HomeRepository) component.homeRepositoryProvider.get());
          case 202:
            return GetHomeContentProvider.create((HomeRepository) component.homeRepositoryProvider.get());
          case 203:
            return GetStoreDetailsProvider.create((StoresRepository) component.storesRepositoryProvider.get());
          case 204:
            // The context comes straight from the context module on each call rather than from a
            // cached provider field. The same applies to cases 227, 233, 243 and 282.
            return ContextUseCaseProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
          case 205:
            return FasciaConfigUseCaseProvider.provide((FasciaConfigRepository) component.fasciaConfigRepositoryProvider.get());
          case 206:
            return GetInfoPageUseCaseProvider.provide((NavigationRepository) component.navigationRepositoryProvider.get());
          case 207:
            return CachedCartQuantityUseCaseProvider.provide((CartRepository) component.cartRepositoryProvider.get());
          case 208:
            return GetInfoPageIdByTypeProvider.create((NavigationRepository) component.navigationRepositoryProvider.get());
          case 209:
            return GetCustomerProfileUseCase_Factory.newInstance((CustomerRepository) component.customerRepositoryProvider.get());
          case 210:
            return GetCustomerAddressesUseCase_Factory.newInstance((CustomerRepository) component.customerRepositoryProvider.get());
          case 211:
            return GetCustomerPaymentsUseCase_Factory.newInstance((CustomerRepository) component.customerRepositoryProvider.get());
          case 212:
            // Arguments are passed in the factory's parameter order: customer repository, email
            // validation, login password validation, then set-customer-to-cart. Reordering
            // same-typed arguments would not be caught by a cast.
            return CreateAccountUseCase_Factory.newInstance((CustomerRepository) component.customerRepositoryProvider.get(),
                (ValidateEmailUseCase) component.validateEmailUseCaseProvider.get(),
                (ValidateLoginPasswordUseCase) component.validateLoginPasswordUseCaseProvider.get(),
                (SetCustomerToCartUseCase) component.setCustomerToCartUseCaseProvider.get());
          case 213:
            // Takes no dependencies, so each call builds a fresh validation use case unless its
            // provider field is wrapped for caching. Cases 256 and 261 behave the same way.
            return ValidationUseCase_Factory.newInstance();
          case 214:
            return AddProductUseCaseProvider.provide((CartRepository) component.cartRepositoryProvider.get());
          case 215:
            return GetTrendingListProvider.create((LiveSearchRepository) component.liveSearchRepositoryProvider.get());
          case 216:
            return GetRecentSearchesProvider.provide((LiveSearchRepository) component.liveSearchRepositoryProvider.get());
          case 217:
            return AddProductsToCartUseCaseProvider.provide((CartRepository) component.cartRepositoryProvider.get());
          case 218:
            // Wish list use cases get their repository through wishListRepository() rather than a
            // provider field. Each of them therefore receives whatever that method returns at the
            // moment of the call.
            return AddItemToWishListUseCaseProvider.provide(component.wishListRepository(), (CustomerRepository) component.customerRepositoryProvider.get());
          case 219:
            return GetWishListItemsProvider.provide(component.wishListRepository());
          case 220:
            return AddToLocalWishListUseCaseProvider.provide(component.wishListRepository());
          case 221:
            return GetLocalWishListUseCaseProvider.provide(component.wishListRepository());
          case 222:
            return GetLiveSearchUseCaseProvider.provide((LiveSearchRepository) component.liveSearchRepositoryProvider.get());
          case 223:
            return ValidateUserDetailsUseCase_Factory.newInstance((ValidateFirstnameUseCase) component.validateFirstnameUseCaseProvider.get(),
                (ValidateLastnameUseCase) component.validateLastnameUseCaseProvider.get(), (ValidateEmailUseCase) component.validateEmailUseCaseProvider.get(),
                (ValidatePhonenumberUseCase) component.validatePhonenumberUseCaseProvider.get());
          case 224:
            return IsAddressNeededForCreateAccountUseCaseProvider.provide((FasciaConfigRepository) component.fasciaConfigRepositoryProvider.get());
          case 225:
            return GetCountriesForCartUseCase_Factory.newInstance((CountriesRepository) component.countriesRepositoryProvider.get(), (CartRepository) component.cartRepositoryProvider.get());
          case 226:
            return ResetCartDeliveryAddressUseCaseProvider.provide((CartRepository) component.cartRepositoryProvider.get());
          case 227:
            return AppRepositoryModule_ProvidePreferencesFactory.providePreferences(component.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
          case 228:
            return AppRepositoryModule_ProvideAppConfigFactory.provideAppConfig(component.repositoryModule, (AppConfigRepository) component.appConfigRepositoryProvider.get());
          case 229:
            return AppConfigSettingsProvider.provide((AppConfigRepository) component.appConfigRepositoryProvider.get());
          case 230:
            return AppRepositoryModule_ProvideAppSettingsFactory.provideAppSettings(component.repositoryModule, (AppConfigRepository) component.appConfigRepositoryProvider.get());
          case 231:
            // ApplicationHolder is constructed directly here, not through a factory. It wraps the
            // Application taken from the context module.
            return new ApplicationHolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
          case 232:
            return AppRepositoryModule_ProvideNavigationFactory.provideNavigation(component.repositoryModule, (NavigationRepository) component.navigationRepositoryProvider.get());
          case 233:
            return AppRepositoryModule_ProvideSessionFactory.provideSession(component.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (AppState) component.appStateProvider.get());
          case 234:
            // Payment use cases get their repository from paymentRepository() on each call, and
            // the pay-with cases pair it with the cart repository from its provider field.
            return CheckPaymentInProcessUseCaseProvider.provide(component.paymentRepository());
          case 235:
            return AppRepositoryModule_ProvideFasciaFactory.provideFascia(component.repositoryModule, (FasciaConfigRepository) component.fasciaConfigRepositoryProvider.get());
          case 236:
            return AppConfigOptionsProvider.provide((AppConfigRepository) component.appConfigRepositoryProvider.get());
          case 237:
            return GetAllWishListsUseCaseProvider.provide(component.wishListRepository());
          case 238:
            return GetOAuthProvider.create((CustomerRepository) component.customerRepositoryProvider.get());
          case 239:
            return RefreshOAuthProvider.create((CustomerRepository) component.customerRepositoryProvider.get());
          case 240:
            return CloseMicroSiteProvider.create((CustomerRepository) component.customerRepositoryProvider.get());
          case 241:
            return GetMoreMenuUseCaseProvider.provide((MoreMenuRepository) component.moreMenuRepositoryProvider.get());
          case 242:
            // Repository bindings are layered. This case builds the repository from a data store
            // provider, and use cases such as 241 then read the repository provider. A case must
            // never read a provider that resolves back to its own id, or get() would recurse until
            // the stack overflows.
            return RepositoryModule_ProvideMoreMenuRepositoryFactory.provideMoreMenuRepository((MoreMenuDataStore) component.moreMenuDataStoreProvider
                .get());
          case 243:
            return GetFeatureFlagsProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
          case 244:
            return GetCustomerProvider.create((CustomerRepository) component.customerRepositoryProvider.get());
          case 245:
            return FasciaSettingsProvider.provide((FasciaConfigRepository) component.fasciaConfigRepositoryProvider.get());
          case 246:
            return UpdatePaymentMethodProvider.provide((CartRepository) component.cartRepositoryProvider.get(), (CustomerRepository) component.customerRepositoryProvider.get(), component.paymentRepository());
          case 247:
            return GetTrackingStatusForGuestOrderProvider.create((OrdersRepository) component.ordersRepositoryProvider.get());
          case 248:
            return RepositoryModule_ProvideOrdersRepositoryFactory.provideOrdersRepository((OrdersDataSource) component.provider249
                .get());
          case 249:
            // Orders form a chain. Case 249 builds the data source from network status, fascia
            // config and the orders service; case 248 wraps it in a repository; case 258 builds a
            // paging source from the orders and customer repositories; case 257 wraps a paging
            // source into a use case.
            return RemoteDataSourceModule_ProvideOrdersDataSourceFactory.provideOrdersDataSource(component.networkStatus(),
                (FasciaConfigRepository) component.fasciaConfigRepositoryProvider.get(), component.ordersService());
          case 250:
            return GetTrackingStatusForCustomerOrderProvider.create((OrdersRepository) component.ordersRepositoryProvider.get());
          case 251:
            return MelneToOrderUseCaseProvider.provide((MelneToRepository) component.melneToRepositoryProvider.get());
          case 252:
            return GetCustomerOrderByIdProvider.create((OrdersRepository) component.ordersRepositoryProvider.get());
          case 253:
            return GetOrderTrackingForCustomerUseCaseProvider.provide((OrdersRepository) component.ordersRepositoryProvider.get());
          case 254:
            return GetOrderDetailsForGuestUseCaseProvider.provide((OrdersRepository) component.ordersRepositoryProvider.get());
          case 255:
            return AppConfigUseCaseProvider.provide((AppConfigRepository) component.appConfigRepositoryProvider.get());
          case 256:
            return CoreUseCaseProvider.create();
          case 257:
            return GetOrdersUseCaseProvider.provide(component.ordersListPagingSourceProvider);
          case 258:
            return RemoteDataSourceModule_ProvideOrdersPagingSourceFactory.provideOrdersPagingSource((OrdersRepository) component.ordersRepositoryProvider
                .get(), (CustomerRepository) component.customerRepositoryProvider.get());
          case 259:
            return PrePaymentCheckUseCaseProvider.provide((PaymentServiceRepository) component.paymentServiceRepositoryProvider.get());
          case 260:
            return GetAvailablePaymentMethodsUseCaseProvider.provide((PaymentServiceRepository) component.paymentServiceRepositoryProvider.get());
          case 261:
            return PaymentMethodsResponseSerializerProvider.provide();
          case 262:
            return PayWithAfterPayProvider.provide(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get());
          case 263:
            return PayWithHostedPaymentProvider.provide(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get());
          case 264:
            return PayWithGiftCardProvider.create(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get());
          case 265:
            return PayWithCardProvider.provide(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get());
          case 266:
            return PayWithKlarnaProvider.provide(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get());
          case 267:
            return PayWithApplePayProvider.provide(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get());
          case 268:
            return CompleteKlarnaPaymentUseCaseProvider.provide(component.paymentRepository());
          case 269:
            return CompleteHostedPaymentUseCaseProvider.provide(component.paymentRepository());
          case 270:
            return CompleteRelyPaymentUseCaseProvider.provide(component.paymentRepository());
          case 271:
            return CompleteLaybuyPaymentUseCaseProvider.provide(component.paymentRepository());
          case 272:
            return CompleteHoolahPaymentUseCaseProvider.provide(component.paymentRepository());
          case 273:
            return CompleteAfterPayPaymentUseCaseProvider.provide(component.paymentRepository());
          case 274:
            return UpdatePaypalExpressPaymentProvider.create(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get(), (CustomerRepository) component.customerRepositoryProvider.get());
          case 275:
            return InitAfterPayUseCaseProvider.provide((CartRepository) component.cartRepositoryProvider.get(), component.paymentRepository());
          case 276:
            return CompletePaypalExpressUseCaseProvider.provide(component.paymentRepository());
          case 277:
            return PayWithGooglePayProvider.create(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get());
          case 278:
            return MelneToPaymentUseCaseProvider.provide((MelneToRepository) component.melneToRepositoryProvider.get());
          case 279:
            return AddTryonRequestUseCaseProvider.provide((TryOnRequestRepository) component.tryOnRequestRepositoryProvider.get());
          case 280:
            // The default try-on repository combines the remote data source with the local data
            // store. Both come from their own provider fields, built in cases 281 and 282.
            return RepositoryModule_ProvideDefaultTryOnRequestRepositoryFactory.provideDefaultTryOnRequestRepository((TryOnRequestDataSource) component.provider281
                .get(), (TryOnRequestDataStore) component.tryOnRequestDataStoreProvider.get());
          case 281:
            return RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory.provideTryOnRequestRepository(component.networkStatus(),
                component.tryOnRequestService(), (FasciaConfigRepository) component.fasciaConfigRepositoryProvider.get());
          case 282:
            return RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory.provideTryOnRequestDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                (UniqueUserIDGenerator) component.uniqueUserIDGeneratorProvider.get());
          case 283:
            return NikeConnectedCustomerUseCaseProvider.provide((CustomerRepository) component.customerRepositoryProvider.get());
          case 284:
            return MergeWishListProvider.provide(component.wishListRepository(), (CustomerRepository) component.customerRepositoryProvider.get());
          case 285:
            return GetAllWishListUseCaseProvider.provide(component.wishListRepository(), (CustomerRepository) component.customerRepositoryProvider.get());
          case 286:
            return MelneToUseCaseProvider.provide((MelneToRepository) component.melneToRepositoryProvider.get());
          case 287:
            return AddKeyWordToRecentSearchUseCaseProvider.provide((LiveSearchRepository) component.liveSearchRepositoryProvider.get());
          case 288:
            // Both Rendavo bindings go through the module instance, with the repository taken
            // from rendavoRepository() at call time.
            return RendavoRepositoryModule_ProvideRendavoPersonalisationFactory.provideRendavoPersonalisation(component.rendavoModule, component.rendavoRepository());
          case 289:
            return RendavoRepositoryModule_ProvideGetRendavoExperiencesFactory.provideGetRendavoExperiences(component.rendavoModule, component.rendavoRepository());
          case 290:
            return CartUseCaseProvider.provide((CartRepository) component.cartRepositoryProvider.get());
          case 291:
            return AddStoreToFavProvider.create((StoresRepository) component.storesRepositoryProvider.get());
          case 292:
            return GetStoreListProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
          case 293:
            return UpdateDistanceProvider.create((StoresRepository) component.storesRepositoryProvider.get());
          case 294:
            return OrdersUseCaseProvider.provide((OrdersRepository) component.ordersRepositoryProvider.get());
          case 295:
            return TryOnRequestUseCaseProvider.provide((TryOnRequestRepository) component.tryOnRequestRepositoryProvider.get());
          case 296:
            return StoreBarcodeUseCaseProvider.provide((StoreBarcodeRepository) component.storeBarcodeRepositoryProvider.get());
          case 297:
            return RepositoryModule_ProvideStoreBarcodeRepositoryFactory.provideStoreBarcodeRepository((StoreBarcodeDataSource) component.storeBarcodeDataSourceProvider
                .get());
          case 298:
            return RemoteDataSourceModule_ProvideStoresBarcodeRemoteDataSourceFactory.provideStoresBarcodeRemoteDataSource(component.storeBarcodeService(),
                component.networkStatus());
          case 299:
            return GetStoreBySearchProvider.create((StoresRepository) component.storesRepositoryProvider.get());
          // An id in 200 to 299 with no case here means a binding was given a number nobody
          // serves. This surfaces as an AssertionError on the first get(), not when the component
          // is built.
          default:
            throw new AssertionError(id);
        }
      }

      /**
       * Builds bindings 300 to 314. Any other id in the 300 block lands on the default and throws.
       */
      private Object get3() {
        switch (id) {
          case 300:
            return StoresUseCaseProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
          case 301:
            return GetAllStoresUseCaseProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
          case 302:
            return GetStoreByIdProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
          case 303:
            return GetNearestStoresByLocationUseCaseProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
          case 304:
            return GetFavouriteStoresProvider.create((StoresRepository) component.storesRepositoryProvider.get());
          case 305:
            return GetBarcodeUseCaseProvider.provide((StoreBarcodeRepository) component.storeBarcodeRepositoryProvider.get());
          case 306:
            return IsRefreshTokenValidUseCaseProvider.provide((CustomerRepository) component.customerRepositoryProvider.get());
          case 307:
            return EditWishListProvider.create(component.wishListRepository());
          case 308:
            return CreateWishListProvider.create(component.wishListRepository());
          case 309:
            return DeleteWishListProvider.create(component.wishListRepository());
          case 310:
            return GetWishListByIdProvider.create(component.wishListRepository());
          case 311:
            return RemoveFromLocalWishListUseCaseProvider.provide(component.wishListRepository());
          case 312:
            return DeleteRemoteWishListItemProvider.create(component.wishListRepository());
          case 313:
            return UpdateSkuInLocalProvider.create(component.wishListRepository());
          case 314:
            return UpdateSkuInRemoteProvider.create(component.wishListRepository());
          case 315:
            return new AccountDeleteUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 316:
            return new FeatureTogglesDefault((RemoteConfig) component.cachedProvider18.get());
          case 318:
            return new BasketMenuUpdater((NavigationController) component.cachedProvider5.get());
          case 319:
            return new SetCustomerToCartUseCaseDefault((CartRepository) component.cachedProvider29.get());
          case 320:
            return new AddOrUpdateCustomerAddressUseCaseDefault((CustomerRepository) component.cachedProvider31.get(), (SetCustomerToCartUseCase) component.cachedProvider319.get());
          case 321:
            return new SendMonetiteAddToCartEventUseCaseDefault(component.rendavoRepository());
          case 322:
            return new ApplyDiscountCodeUseCaseDefault((CartRepository) component.cachedProvider29.get());
          case 323:
            return new GetCartProductsByTypeUseCaseDefault((CartRepository) component.cachedProvider29.get());
          case 324:
            return new CartUtil();
          case 325:
            return new CartTrackingService((ICartUtil) component.cachedProvider324.get(), (AppTracker) component.cachedProvider8.get(), (RendavoTracker) component.cachedProvider17.get(), (FasciaConfigRepository) component.cachedProvider0.get(), (GetCartProductsByTypeUseCase) component.cachedProvider323.get());
          case 326:
            return new CheckWishListItemPLUUseCaseDefault(component.wishListRepository(), (CustomerRepository) component.cachedProvider31.get());
          case 327:
            return new ClearDataForOrderUseCaseDefault((CartRepository) component.cachedProvider29.get(), (CustomerRepository) component.cachedProvider31.get(), component.paymentRepository());
          case 328:
            return new ClearFavStoreUseCaseDefault((StoresRepository) component.cachedProvider138.get());
          case 329:
            return new CompletePaymentsUseCaseDefault((PaymentServiceRepository) component.cachedProvider163.get());
          case 330:
            return new ContainsWishListItemUseCaseDefault(component.wishListRepository());
          case 331:
            return new CreateBasketVisitUseCaseDefault((MelneToRepository) component.cachedProvider83.get());
          case 332:
            return new CreateCategoryVisitUseCaseDefault((MelneToRepository) component.cachedProvider83.get());
          case 333:
            return new CreateMelneToVisitUseCaseDefault((MelneToRepository) component.cachedProvider83.get());
          case 334:
            return new CreateOrderConversionUseCaseDefault((MelneToRepository) component.cachedProvider83.get());
          case 335:
            return new DeepLinkRouter(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (NavigationController) component.cachedProvider5.get());
          case 336:
            return new DeleteSavedCardUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 337:
            return new DefaultDeviceConfigurationsUseCase((AppConfigRepository) component.cachedProvider13.get());
          case 338:
            return new GetAddressesByPostCodeUseCaseDefault((AddressRepository) component.cachedProvider38.get());
          case 339:
            return new GetBottomNavMenuItemsUseCaseDefault((FasciaConfigRepository) component.cachedProvider0.get());
          case 340:
            return new GetCachedCartUseCaseDefault((CartRepository) component.cachedProvider29.get());
          case 341:
            return new GetCachedCustomerUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 342:
            return new GetCountiesUseCaseDefault((CountiesRepository) component.cachedProvider60.get());
          case 343:
            return new GetCurrentSelectedCountryUseCaseDefault((FasciaConfigRepository) component.cachedProvider0.get());
          case 344:
            return new GetCustomerBillingAddressUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 345:
            return new GetCustomerByIdUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 346:
            return new GetCustomerDeliveryAddressUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 347:
            return new GetDeliveryCountriesUseCaseDefault((CountriesRepository) component.cachedProvider57.get());
          case 348:
            return new ProductImageUtilsDefault((FasciaConfigRepository) component.cachedProvider0.get());
          case 349:
            return new GetGiftCardConfigUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 350:
            return new GetGiftCardConfigurationUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 351:
            return new GetInstoreWifiCredentialsUseCaseDefault((FasciaConfigRepository) component.cachedProvider0.get());
          case 352:
            return new GetLatestVersionUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 353:
            return new GetLoyaltyBannerUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 354:
            return new GetLoyaltyConfigurationUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 355:
            return new GetLoyaltyUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 356:
            return new GetMelneToSiteKeyUseCaseDefault((MelneToRepository) component.cachedProvider83.get());
          case 357:
            return new GetNikeConnectedConfigurationUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 358:
            return new GetPagesUseCaseDefault((NavigationRepository) component.cachedProvider48.get());
          case 359:
            return new GetPredictedAddressByRefineUseCaseDefault((AddressRepository) component.cachedProvider38.get());
          case 360:
            return new GetPredictedAddressForIdUseCaseDefault((AddressRepository) component.cachedProvider38.get());
          case 361:
            return new GetRecentSearchKeywordListUseCaseDefault((LiveSearchRepository) component.cachedProvider142.get());
          case 362:
            return new GetRecommendedProductsForBasketUseCaseDefault(component.rendavoRepository());
          case 363:
            return new GetRemoteCachedCartUseCaseDefault((CartRepository) component.cachedProvider29.get());
          case 364:
            return new GetReturnPortalUrlUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 365:
            return new GetSavedCardIdFromCustomerPreferenceUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 366:
            return new GetSelectedStoreUseCaseDefault((FasciaConfigRepository) component.cachedProvider0.get());
          case 367:
            return new GetStoreBarCodeUseCaseDefault((StoreBarcodeRepository) component.provider297.get());
          case 368:
            return new GetStoreByClientIdUseCaseDefault((StoresRepository) component.cachedProvider138.get());
          case 369:
            return new GetInstoreOrdersUseCaseDefault((OrdersRepository) component.provider248.get());
          case 370:
            return new GetTryOnRequestsForUserUseCaseDefault((TryOnRequestRepository) component.provider280.get());
          case 371:
            return new HasValidAgeUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 372:
            return new InitHoolahPaymentUseCaseDefault((CartRepository) component.cachedProvider29.get(), component.paymentRepository());
          case 373:
            return new InitHostedPaymentUseCaseDefault(component.paymentRepository(), (CartRepository) component.cachedProvider29.get());
          case 374:
            return new InitKlarnaPaymentUseCaseDefault(component.paymentRepository(), (CartRepository) component.cachedProvider29.get());
          case 375:
            return new InitLaybuyPaymentUseCaseDefault(component.paymentRepository(), (CartRepository) component.cachedProvider29.get());
          case 376:
            return new InitPaypalExpressUseCaseDefault(component.paymentRepository());
          case 377:
            return new InitRelyPaymentUseCaseDefault(component.paymentRepository(), (CartRepository) component.cachedProvider29.get());
          case 378:
            return new IsBillingAddressSameAsDeliveryUseCaseDefault((CartRepository) component.cachedProvider29.get());
          case 379:
            return new IsCustomerAccountValidUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 380:
            return new IsCustomerLoggedInUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 381:
            return new IsGiftCardsAllowedUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 382:
            return new IsJdXMemberEnrolledUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 383:
            return new IsJdxMemberUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 384:
            return new IsMarketingConsentNeededUseCaseDefault((AppConfigRepository) component.cachedProvider13.get());
          case 385:
            return new IsStoreChangedUseCaseDefault((FasciaConfigRepository) component.cachedProvider0.get());
          case 386:
            return new IsStoreSelectionRequiredUseCaseDefault((FasciaConfigRepository) component.cachedProvider0.get());
          case 387:
            return new IsThereMoreThanOneCountryInConfigUseCaseDefault((FasciaConfigRepository) component.cachedProvider0.get());
          case 388:
            return new ValidateLoginPasswordUseCaseDefault();
          case 389:
            return new LoginCustomerUseCaseDefault((CustomerRepository) component.cachedProvider31.get(), (ValidateEmailUseCase) component.cachedProvider114.get(), (ValidateLoginPasswordUseCase) component.cachedProvider388.get(), (SetCustomerToCartUseCase) component.cachedProvider319.get());
          case 390:
            return new NewsLetterSubscriptionUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 391:
            return new GetDeliveryStoresForPostcodeUseCaseDefault((CartRepository) component.cachedProvider29.get());
          case 393:
            return new AnalyticsEventSender(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
          case 394:
            return new SendRendavoProductViewedEventUseCaseDefault(component.rendavoRepository());
          case 395:
            return new RemoveGiftCardUseCaseDefault((CartRepository) component.cachedProvider29.get(), (GiftCardRepository) component.cachedProvider74.get());
          case 396:
            return new RemoveStoreFromFavUseCaseDefault((StoresRepository) component.cachedProvider138.get());
          case 397:
            return new ResetDataForNewCustomerUseCaseDefault((CountriesRepository) component.cachedProvider57.get(), (CartRepository) component.cachedProvider29.get());
          case 398:
            return new ResetPasswordUseCaseDefault((ValidateEmailUseCase) component.cachedProvider114.get(), (CustomerRepository) component.cachedProvider31.get());
          case 399:
            return new SaveCustomerUsingGooglePayUseCaseDefault((CustomerRepository) component.cachedProvider31.get(), (SetCustomerToCartUseCase) component.cachedProvider319.get());
          default:
            throw new AssertionError(id);
        }
      }

      /**
       * Builds bindings 400 and up, the ones that only the injectors and view models read.
       */
      private Object get4() {
        switch (id) {
          case 400:
            return new SendRendavoEventUseCaseDefault(component.rendavoRepository());
          case 401:
            return new SetAddressAsPrimaryUseCaseDefault((CustomerRepository) component.cachedProvider31.get());
          case 402:
            return new SplashContentManagerDefault(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
          case 403:
            return new StoreChangedUseCaseDefault((FasciaConfigRepository) component.cachedProvider0.get());
          case 404:
            return new SendRendavoTrackOrderEventUseCaseDefault(component.rendavoRepository());
          case 405:
            return new ValidateAddress1UseCaseDefault();
          case 406:
            return new ValidateAddress2UseCaseDefault();
          case 407:
            return new ValidateAddressUseCaseDefault();
          case 409:
            return new ValidateCountyUseCaseDefault();
          case 411:
            return new ValidateGuestCustomerUseCaseDefault((ValidateFirstnameUseCase) component.cachedProvider123.get(), (ValidateLastnameUseCase) component.cachedProvider115.get(), (ValidateEmailUseCase) component.cachedProvider114.get(), (ValidatePhonenumberUseCase) component.cachedProvider118.get());
          case 412:
            return new ValidatePostCodeUseCaseDefault();
          case 413:
            return new ValidateTownUseCaseDefault();
          case 415:
            return new UrbanAirshipTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (FasciaConfigRepository) component.cachedProvider0.get());
          case 416:
            return new WifiUtil(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
          case 417:
            return AppsFlyerLib.getInstance();
          case 419:
            return new RemoteConfigFirebase(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), (RedeyeTracker) component.cachedProvider393.get());
          case 421:
            return ConfigFactories.INSTANCE.createDateTimeSaver(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
          case 422:
            return new FacebookAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
          case 423:
            return new AppState();
          case 420:
            return new ValidateCustomerUseCaseDefault((ValidateFirstnameUseCase) component.cachedProvider123.get(), (ValidateLastnameUseCase) component.cachedProvider115.get(), (ValidateEmailUseCase) component.cachedProvider114.get(), (ValidatePasswordForCreateAccountUseCase) component.cachedProvider150.get(), (ValidateConfirmPasswordForCreateAccountUseCase) component.cachedProvider152.get(), (ValidatePhonenumberUseCase) component.cachedProvider118.get(), (ValidateDateOfBirthUseCase) component.cachedProvider113.get(), (CheckIsLoggedInUseCase) component.cachedProvider80.get());
          default:
            throw new AssertionError(id);
        }
      }

      /**
       * Integer division picks the helper: 214 / 100 is 2, so get2 runs, while 314 / 100 is 3. Any
       * id of 400 or more reaches the default below and throws.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each helper serves one block of 100 binding ids.
        switch (id / 100) {
          case 0:
            return (T) create();
          case 1:
            return (T) createForIds100To199();
          case 2:
            return (T) get2();
          case 3:
            return (T) get3();
          case 4:
            return (T) get4();
          // There is no helper for blocks beyond 3. Adding binding 400 needs both a new helper and
          // a new case here.
          default:
            throw new AssertionError(id);
        }
      }
        }
        /**
         * Field names do not always describe what the field yields; the casts in create() are
         * authoritative. For example, productStock is cast to the Redeye tracker and cartDiscount
         * to the airship tracker.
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

        private Provider appTrackerProvider;

        private Provider giftCardRepositoryProvider;

        private Provider uniqueUserIDGeneratorProvider;

        private Provider getFAQVoteStatusUseCaseProvider;

        private Provider countriesRepositoryProvider;

        private Provider homeDataStoreProvider;

        private Provider homeRepositoryProvider;

        private Provider brandDataSourceProvider;

        private Provider brandDataStoreProvider;

        private Provider paymentServiceDataSourceProvider;

        private Provider brandsListServiceProvider;

        private Provider paymentServicesProvider;

        private Provider distanceCalculatorProvider;

        private Provider paymentServiceRepositoryProvider;

        private Provider validateEmailUseCaseProvider;

        private Provider cartRepositoryProvider;

        private Provider validatePhonenumberUseCaseProvider;

        private Provider validateCustomerUseCaseProvider;

        private Provider validateDateOfBirthUseCaseProvider;

        private Provider cartUtilProvider;

        private Provider validateFirstnameUseCaseProvider;

        private Provider amazonHomeContentServiceProvider;

        private Provider applicationContextProvider;

        private Provider checkIsLoggedInUseCaseProvider;

        private Provider faqRepositoryProvider;

        private Provider validateLastnameUseCaseProvider;

        private Provider liveSearchRemoteDataSourceProvider;

        private Provider homeContentServiceProvider;

        private Provider setDeliveryMethodUseCaseProvider;

        private Provider liveSearchServiceProvider;

        private Provider getCartProductsByTypeUseCaseProvider;

        private Provider rendavoTrackerProvider;

        private Provider storesDataSourceProvider;

        private Provider addressRepositoryProvider;

        private Provider customerRepositoryProvider;

        private Provider navigationRepositoryProvider;

        private Provider getCustomerUseCaseProvider;

    /**
     * The provider fields are raw types, so every read through them needs a cast at the call site.
     * If the wrong field is read, the mistake only shows up as a ClassCastException when that
     * binding is first requested.
     */
    private Provider tryOnRequestDataStoreProvider;

    private Provider ordersListPagingSourceProvider;

    private Provider ordersRepositoryProvider;

    private Provider tryOnRequestRepositoryProvider;

    private Provider validateLoginPasswordUseCaseProvider;

    private Provider singletonProvider;

    private Provider storeBarcodeRepositoryProvider;

    private Provider moreMenuDataStoreProvider;

    private Provider storeBarcodeDataSourceProvider;

    private Provider appStateProvider;

    private Provider melneToRepositoryProvider;

    /**
     * The modules are final and are read on every get() call that needs them. They must be
     * assigned before any provider can be invoked.
     */
    private final AppRepositoryModule repositoryModule;

    private final ApplicationContextModule contextModule;

    private final RendavoRepositoryModule rendavoModule;
    }

  /**
   * Activity-retained level. It holds the parent component so that builders it creates can reach
   * application bindings.
   */
    private static final class ActivityModule extends ActivityModuleBase {

    /**
     * Typed, unlike the parent's fields, so get() needs no cast at the call site.
     */
    private Provider<ActivityRetainedLifecycle> provideViewModelProvider;

    /**
     * The field initializer runs before the constructor body, so self is already set when
     * initialize passes it to SwitchingProvider.
     */
    private final ActivityModule self = this;

    private final AppComponentImpl parentComponent;

    /**
     * Each instance is tied to one parent component. Every lifecycle and builder it hands out
     * belongs to that parent.
     */
    private ActivityModule(final AppComponentImpl parentComponent, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.parentComponent = parentComponent;
      // Must run after parentComponent is assigned. initialize reads the field, and calling it
      // first would give SwitchingProvider a null component.
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle lazy and single per ActivityModule. The first
      // getActivityRetainedLifecycle() call creates it, and later calls, even from other threads, get that
      // same object.
      this.provideViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(parentComponent, self, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(parentComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideViewModelProvider.get();
    }

    /**
     * Serves this module's bindings by id, the same way the parent's provider does. Only id 0 is
     * defined, and it is created in initialize.
     */
        private static final class SwitchingProvider<T> implements Provider<T> {

      private final AppComponentImpl component;

      private final ActivityModule module;

      private final int id;

      SwitchingProvider(AppComponentImpl component, ActivityModule module, int id) {
        this.component = component;
        this.module = module;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the only binding here. The lifecycle factory takes no arguments, so component
        // and module are kept but not read for this id.
        if (id == 0) {
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
        // Any other id means a provider was created with a number this class does not serve, and
        // it fails on first use.
        throw new AssertionError(id);
      }
        }
    }


    /**
     * Holds one provider per binding id, 0 to 116, along with the app and activity components that
     * every ProviderSwitch receives. The use case factories below take their repositories from
     * appComponent directly instead of from these fields.
     */
    private static final class FeatureComponentImpl extends ServiceInjectorBase {
        /**
         * View model level. One raw provider field per view model, so reads need casts, as in the
         * application component.
         */
        private Provider firstViewModelProvider;

        private Provider secondViewModelProvider;

        private Provider thirdViewModelProvider;

        private Provider fourthViewModelProvider;

        private Provider fifthViewModelProvider;

        private Provider sixthViewModelProvider;

        private Provider seventhViewModelProvider;

        private Provider eighthViewModelProvider;

        private Provider ninthViewModelProvider;

        private Provider tenthViewModelProvider;

        private Provider eleventhViewModelProvider;

        private Provider twelfthViewModelProvider;

        private Provider thirteenthViewModelProvider;

        private Provider fourteenthViewModelProvider;

        private Provider fifteenthViewModelProvider;

        private Provider sixteenthViewModelProvider;

        private Provider seventeenthViewModelProvider;

        private Provider eighteenthViewModelProvider;

        private Provider nineteenthViewModelProvider;

        private Provider twentiethViewModelProvider;

        private Provider twentyFirstViewModelProvider;

        private Provider twentySecondViewModelProvider;



        // Each provider is named after the binding id it passes to ProviderSwitch.
        private          Provider      provider0;
        private          Provider      provider1;
        private          Provider      provider2;
        private          Provider      provider3;
        private          Provider      provider4;
        private          Provider      provider5;
        private          Provider      provider6;
        private          Provider      provider7;
        private          Provider      provider8;
        private          Provider      provider9;
        private          Provider      provider10;
        private          Provider      provider11;
        private          Provider      provider12;
        private          Provider      provider13;
        private          Provider      provider14;
        private          Provider      provider15;
        private          Provider      provider16;
        private          Provider      provider17;
        private          Provider      provider18;
        private          Provider      provider19;
        private          Provider      provider20;
        private          Provider      provider21;
        private          Provider      provider22;
        private          Provider      provider23;
        private          Provider      provider24;
        private          Provider      provider25;
        private          Provider      provider26;
        private          Provider      provider27;
        private          Provider      provider28;
        private          Provider      provider29;
        private          Provider      provider30;
        private          Provider      provider31;
        private          Provider      provider32;
        private          Provider      provider33;
        private          Provider      provider34;
        private          Provider      provider35;
        private          Provider      provider36;
        private          Provider      provider37;
        private          Provider      provider38;
        private          Provider      provider39;
        private          Provider      provider40;
        private          Provider      provider41;
        private          Provider      provider42;
        private          Provider      provider43;
        private          Provider      provider44;
        private          Provider      provider45;
        private          Provider      provider46;
        private          Provider      provider47;
        private          Provider      provider48;
        private          Provider      provider49;
        private          Provider      provider50;
        private          Provider      provider51;
        private          Provider      provider52;
        private          Provider      provider53;
        private          Provider      provider54;
        private          Provider      provider55;
        private          Provider      provider56;
        private          Provider      provider57;
        private          Provider      provider58;
        private          Provider      provider59;
        private          Provider      provider60;
        private          Provider      provider61;
        private          Provider      provider62;
        private          Provider      provider63;
        private          Provider      provider64;
        private          Provider      provider65;
        private          Provider      provider66;
        private          Provider      provider67;
        private          Provider      provider68;
        private          Provider      provider69;
        private          Provider      provider70;
        private          Provider      provider71;
        private          Provider      provider72;
        private          Provider      provider73;
        private          Provider      provider74;
        private          Provider      provider75;
        private          Provider      provider76;
        private          Provider      provider77;
        private          Provider      provider78;
        private          Provider      provider79;
        private          Provider      provider80;
        private          Provider      provider81;
        private          Provider      provider82;
        private          Provider      provider83;
        private          Provider      provider84;
        private          Provider      provider85;
        private          Provider      provider86;
        private          Provider      provider87;
        private          Provider      provider88;
        private          Provider      provider89;
        private          Provider      provider90;
        private          Provider      provider91;
        private          Provider      provider92;
        private          Provider      provider93;
        private          Provider      provider94;
        private          Provider      provider95;
        private          Provider      provider96;
        private          Provider      provider97;
        private          Provider      provider98;
        private          Provider      provider99;
        private          Provider      provider100;
        private          Provider      provider101;
        private          Provider      provider102;
        private          Provider      provider103;
        private          Provider      provider104;
        private          Provider      provider105;
        private          Provider      provider106;
        private          Provider      provider107;
        private          Provider      provider108;
        private          Provider      provider109;
        private          Provider      provider110;
        private          Provider      provider111;
        private          Provider      provider112;
        private          Provider      provider113;
        private          Provider      provider114;
        private          Provider      provider115;
        /**
         * This is the highest id. Any id above it needs both a new field and an assignment in
         * initProviders2.
         */
        private          Provider      provider116;
        private          Provider      provider117;
        /**
         * Passed as the third argument to every ProviderSwitch, so each switch holds this very
         * component. The provider fields it may reach are plain, non-final fields that stay null
         * until initProviders and initProviders2 have both run, so no binding should be resolved
         * before both have finished.
         */
        private final    FeatureComponentImpl       viewModelComponent = this;

    /**
     * Shared app-wide dependencies. It is final, so it is fixed for the life of this component.
     */
    private final AppComponentImpl appComponent;
        /**
         * appComponent and activityComponent are final and handed to every switch, so all switches
         * in this component see the same two parents for its whole life.
         */
        private final ActivityRetainedComponent      activityComponent;
    /**
     * Fixed for the life of this component and passed to both case 14 and case 15, so both product
     * sources share one module instance.
     */
    private final ProductRemoteDataSourceModule dataSourceModule;

        /**
         * Static accessors exist only for ids whose provider is wrapped in DoubleCheck: 4, 5, 12
         * to 15, 21, 42, 43, 46, 65, 67 to 72, 74, 76 to 98 and 112. A caller that goes through
         * one of them gets the caching wrapper, so repeated get() calls return the single instance
         * held by this component. Each accessor returns the field as it stands, which is null if
         * read before initialization.
         */
        static Provider getProvider85(FeatureComponentImpl featureComponent) {
            return featureComponent.provider85;
        }

        static Provider getProvider90(FeatureComponentImpl featureComponent) {
            return featureComponent.provider90;
        }

        static Provider getProvider68(FeatureComponentImpl featureComponent) {
            return featureComponent.provider68;
        }

        static Provider getProvider65(FeatureComponentImpl featureComponent) {
            return featureComponent.provider65;
        }

        static Provider getProvider5(FeatureComponentImpl featureComponent) {
            return featureComponent.provider5;
        }

        static Provider getProvider84(FeatureComponentImpl featureComponent) {
            return featureComponent.provider84;
        }

        static Provider getProvider4(FeatureComponentImpl featureComponent) {
            return featureComponent.provider4;
        }

        static Provider getProvider15(FeatureComponentImpl featureComponent) {
            return featureComponent.provider15;
        }

        static Provider getProvider14(FeatureComponentImpl featureComponent) {
            return featureComponent.provider14;
        }

        static Provider getProvider13(FeatureComponentImpl featureComponent) {
            return featureComponent.provider13;
        }

        static Provider getProvider96(FeatureComponentImpl featureComponent) {
            return featureComponent.provider96;
        }

        static Provider getProvider98(FeatureComponentImpl featureComponent) {
            return featureComponent.provider98;
        }

        static Provider getProvider91(FeatureComponentImpl featureComponent) {
            return featureComponent.provider91;
        }

        static Provider getProvider93(FeatureComponentImpl featureComponent) {
            return featureComponent.provider93;
        }

        static Provider getProvider83(FeatureComponentImpl featureComponent) {
            return featureComponent.provider83;
        }

        static Provider getProvider81(FeatureComponentImpl featureComponent) {
            return featureComponent.provider81;
        }

        static Provider getProvider82(FeatureComponentImpl featureComponent) {
            return featureComponent.provider82;
        }

        static Provider getProvider87(FeatureComponentImpl featureComponent) {
            return featureComponent.provider87;
        }

        static Provider getProvider92(FeatureComponentImpl featureComponent) {
            return featureComponent.provider92;
        }

        /**
         * Static forwarders let code holding a component reference reach the private factories.
         * Every call still yields a fresh use case rather than a shared one.
         */
        static AddProductUseCaseDefault createAddProductUseCase(FeatureComponentImpl featureComponent) {
            return featureComponent.createAddProductUseCase();
        }

        static AddToWishListUseCaseDefault createAddToWishListUseCase(FeatureComponentImpl featureComponent) {
            return featureComponent.createAddToWishListUseCase();
        }

        static GetCachedAppConfigUseCaseDefault createGetCachedAppConfigUseCase(FeatureComponentImpl featureComponent) {
            return featureComponent.createGetCachedAppConfigUseCase();
        }

        static GetProductBySkuUseCaseDefault createGetProductBySkuUseCase(FeatureComponentImpl featureComponent) {
            return featureComponent.createGetProductBySkuUseCase();
        }

        /**
         * Forwards to the private members-injection method. The returned HomeViewModel is the
         * instance that was passed in, not a copy.
         */
        static HomeViewModel injectHomeViewModel(
            FeatureComponentImpl featureComponent,
            HomeViewModel instance
        ) {
            return featureComponent.injectHomeViewModel(instance);
        }

        static SendRendavoProductClickEventUseCaseDefault getSendRendavoProductClickEventUseCase(FeatureComponentImpl featureComponent) {
            return featureComponent.getSendRendavoProductClickEventUseCase();
        }

        /**
         * Builds a new use case on every call; nothing here caches it. The value from get() is
         * cast to CartRepository, so a binding of another type fails with ClassCastException when
         * this runs.
         */
        private AddProductUseCaseDefault createAddProductUseCase() {
            return new AddProductUseCaseDefault(
                ((CartRepository) AppComponentImpl.cartRepositoryImplProvider(appComponent).get())
            );
        }

        /**
         * The wish list repository comes from a direct helper call on appComponent, while the
         * customer repository goes through a provider's get() and a cast. Both lookups run on
         * every call, and the arguments must stay in the constructor's order.
         */
        private AddToWishListUseCaseDefault createAddToWishListUseCase() {
            return new AddToWishListUseCaseDefault(
                AppComponentImpl.getWishListRepositorySecondaryImpl(appComponent),
                ((CustomerRepository) AppComponentImpl.customerRepositoryImplProvider(appComponent).get())
            );
        }

        /**
         * Produces a new use case per call. The config repository is cast from the provider's
         * result the same way the cart repository is above.
         */
        private GetCachedAppConfigUseCaseDefault createGetCachedAppConfigUseCase() {
            return new GetCachedAppConfigUseCaseDefault(
                ((AppConfigRepository) AppComponentImpl.getIAppConfigRepositoryProvider(appComponent).get())
            );
        }

        /**
         * Returns the module held in the final field, so it stays the same object for the lifetime
         * of this component.
         */
        static ProductRemoteDataSourceModule getDataSourceModule(FeatureComponentImpl featureComponent) {
            return featureComponent.dataSourceModule;
        }

        /**
         * Uses the same CartRepository provider as createAddProductUseCase. Whether both use cases
         * receive the same repository object depends on that provider's scope, not on anything in
         * this method.
         */
        private GetProductBySkuUseCaseDefault createGetProductBySkuUseCase() {
            return new GetProductBySkuUseCaseDefault(
                ((CartRepository) AppComponentImpl.cartRepositoryImplProvider(appComponent).get())
            );
        }

        static Provider getProvider67(FeatureComponentImpl featureComponent) {
            return featureComponent.provider67;
        }

        // Providers wrapped in DoubleCheck are scoped to this component.
        private void initProviders(
            ProductRemoteDataSourceModule dataSourceModule,
            SavedStateHandle viewModelStoreOwner,
            ViewModelLifecycle buildContext
        ) {
            // Ids are not set in numeric order. A scoped id is often set just before a lower
            // unscoped one, such as 5 and 4 before 3, 14, 15, 13 and 12 before 11, or 76 to 98
            // before 75. Together with initProviders2, every field from provider0 to provider116
            // is assigned exactly once. A new binding needs its own field and an assignment that
            // passes the same id as the field name.
            provider0 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 0);
            provider1 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 1);
            provider2 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 2);
            // DoubleCheck.provider memoizes. The first get() asks the switch for id 5 and keeps
            // the result, and later calls return that same object. Concurrent first calls are
            // locked, so only one instance is ever kept. Adding or removing the wrap on an id
            // changes whether its consumers in this component share one object. Removing it from
            // an id that has a static accessor also changes what that accessor hands out.
            provider5 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 5));
            provider4 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 4));
            provider3 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 3);
            provider6 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 6);
            provider7 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 7);
            provider8 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 8);
            provider9 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 9);
            provider10 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 10);
            provider14 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 14));
            provider15 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 15));
            provider13 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 13));
            provider12 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 12));
            provider11 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 11);
            provider16 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 16);
            provider17 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 17);
            provider18 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 18);
            provider19 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 19);
            provider21 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 21));
            provider20 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 20);
            provider22 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 22);
            provider23 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 23);
            provider24 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 24);
            provider25 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 25);
            provider26 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 26);
            provider27 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 27);
            provider28 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 28);
            provider29 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 29);
            provider30 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 30);
            provider31 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 31);
            provider32 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 32);
            provider33 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 33);
            provider34 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 34);
            provider35 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 35);
            provider36 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 36);
            provider37 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 37);
            provider38 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 38);
            provider39 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 39);
            provider40 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 40);
            provider42 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 42));
            provider43 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 43));
            provider41 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 41);
            provider44 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 44);
            provider46 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 46));
            provider45 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 45);
            provider47 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 47);
            provider48 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 48);
            provider49 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 49);
            provider50 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 50);
            provider51 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 51);
            provider52 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 52);
            provider53 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 53);
            provider54 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 54);
            provider55 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 55);
            provider56 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 56);
            provider57 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 57);
            provider58 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 58);
            provider59 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 59);
            provider60 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 60);
            provider61 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 61);
            provider62 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 62);
            provider63 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 63);
            provider65 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 65));
            provider64 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 64);
            provider67 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 67));
            provider68 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 68));
            provider69 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 69));
            provider70 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 70));
            provider71 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 71));
            provider72 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 72));
            provider66 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 66);
            provider74 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 74));
            provider73 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 73);
            provider76 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 76));
            provider77 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 77));
            provider78 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 78));
            provider79 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 79));
            provider80 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 80));
            provider81 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 81));
            provider82 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 82));
            provider83 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 83));
            provider84 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 84));
            provider85 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 85));
            provider86 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 86));
            provider87 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 87));
            provider88 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 88));
            provider89 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 89));
            provider90 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 90));
            provider91 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 91));
            provider92 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 92));
            provider93 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 93));
            provider94 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 94));
            provider95 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 95));
            provider96 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 96));
            provider97 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 97));
            provider98 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 98));
            // provider75 and provider99 are unscoped and come after the long run of scoped ids.
            // Without the DoubleCheck wrap, each get() on them goes straight to their switch.
            provider75 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 75);
            provider99 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 99);
        }

        static Provider getProvider88(FeatureComponentImpl featureComponent) {
            return featureComponent.provider88;
        }

        /**
         * Covers ids 100 to 116, following the 0 to 99 set by initProviders; both must run before
         * the component is used. Only 112 is scoped in this range, and it is also the only id here
         * with a static accessor.
         */
        private void initProviders2(
            ProductRemoteDataSourceModule dataSourceModule,
            SavedStateHandle viewModelStoreOwner,
            ViewModelLifecycle buildContext
        ) {
            provider100 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 100);
            provider101 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 101);
            provider102 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 102);
            provider103 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 103);
            provider104 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 104);
            provider105 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 105);
            provider106 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 106);
            provider107 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 107);
            provider108 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 108);
            provider109 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 109);
            provider110 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 110);
            provider112 = DoubleCheck.provider(new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 112));
            provider111 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 111);
            provider113 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 113);
            provider114 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 114);
            provider115 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 115);
            provider116 = new ProviderSwitch( appComponent, activityComponent, viewModelComponent, 116);
        }

        static Provider getProvider86(FeatureComponentImpl featureComponent) {
            return featureComponent.provider86;
        }

        /**
         * Members injection on a HomeViewModel that already exists. It sets only the navigation
         * repository and returns the same object, so the caller keeps its reference. Anything in
         * HomeViewModel that needs that repository sees it only after this call.
         */
        private HomeViewModel injectHomeViewModel(
            HomeViewModel instance) {
            HomeViewModel_MembersInjector.injectNavigationRepositoryClean(
                instance, ((NavigationRepository) AppComponentImpl.navigationRepositoryImplProvider(appComponent).get()));
            return instance;
        }

        static Provider getProvider12(FeatureComponentImpl featureComponent) {
            return featureComponent.provider12;
        }

        /**
         * Despite the get prefix, this builds a new use case on each call around the repository
         * returned by the appComponent helper.
         */
        private SendRendavoProductClickEventUseCaseDefault getSendRendavoProductClickEventUseCase() {
            return new SendRendavoProductClickEventUseCaseDefault(
                AppComponentImpl.getRendavoRepository(appComponent)
            );
        }

        static Provider getProvider89(FeatureComponentImpl featureComponent) {
            return featureComponent.provider89;
        }

        static Provider getProvider95(FeatureComponentImpl featureComponent) {
            return featureComponent.provider95;
        }

        static Provider getProvider70(FeatureComponentImpl featureComponent) {
            return featureComponent.provider70;
        }

        static Provider getProvider43(FeatureComponentImpl featureComponent) {
            return featureComponent.provider43;
        }

        static Provider getProvider74(FeatureComponentImpl featureComponent) {
            return featureComponent.provider74;
        }

        static Provider getProvider71(FeatureComponentImpl featureComponent) {
            return featureComponent.provider71;
        }

        static Provider getProvider21(FeatureComponentImpl featureComponent) {
            return featureComponent.provider21;
        }

        static Provider getProvider46(FeatureComponentImpl featureComponent) {
            return featureComponent.provider46;
        }

        static Provider getProvider112(FeatureComponentImpl featureComponent) {
            return featureComponent.provider112;
        }

        static Provider getProvider78(FeatureComponentImpl featureComponent) {
            return featureComponent.provider78;
        }

        static Provider getProvider77(FeatureComponentImpl featureComponent) {
            return featureComponent.provider77;
        }

        static Provider getProvider79(FeatureComponentImpl featureComponent) {
            return featureComponent.provider79;
        }

        static Provider getProvider76(FeatureComponentImpl featureComponent) {
            return featureComponent.provider76;
        }

        static Provider getProvider72(FeatureComponentImpl featureComponent) {
            return featureComponent.provider72;
        }

        static Provider getProvider94(FeatureComponentImpl featureComponent) {
            return featureComponent.provider94;
        }

        static Provider getProvider80(FeatureComponentImpl featureComponent) {
            return featureComponent.provider80;
        }

        static Provider getProvider42(FeatureComponentImpl featureComponent) {
            return featureComponent.provider42;
        }

        static Provider getProvider69(FeatureComponentImpl featureComponent) {
            return featureComponent.provider69;
        }

        static Provider getProvider97(FeatureComponentImpl featureComponent) {
            return featureComponent.provider97;
        }

        /**
         * The provider fields are not final. They stay null until initProviders or
         * initMoreProviders assigns them, and a() depends on all of them being set.
         */
        private Provider defaultPaymentViewModelProvider;
        private Provider productDetailsViewModelProvider;
        private Provider defaultStoredCardViewModelProvider;
        private Provider deliveryAddressViewModelProvider;
        private Provider deliveryMethodViewModelProvider;
        private Provider faqDetailViewModelProvider;
        private Provider faqHomeViewModelProvider;
        private Provider giftCardBalanceViewModelProvider;
        private Provider giftCardCustomisationViewModelProvider;
        private Provider homeBluePrintsViewModelProvider;
        private Provider homePageFragmentViewModelProvider;
        private Provider homeTabViewModelProvider;
        private Provider homeViewModelProvider;
        private Provider inStoreWifiConnectViewModelProvider;
        private Provider infoPageViewModelProvider;
        private Provider jdxUnlimitedActivityViewModelProvider;
        private Provider jdxUnlimitedEnrolledViewModelProvider;
        private Provider jdxUnlimitedHomeViewModelProvider;
        private Provider jdxUnlimitedLoginViewModelProvider;
        private Provider jdxUnlimitedPurchaseViewModelProvider;
        private Provider liveSearchViewModelProvider;
        private Provider loginViewModelProvider;
        private Provider mainActivityViewModelProvider;
        private Provider productListViewModelProvider;
        private Provider materialSizeDialogViewModelProvider;
        private Provider rendavoRecommendedProductsViewModelProvider;
        private Provider microSiteViewModelProvider;
        private Provider presentationRecommendedProductsViewModelProvider;
        private Provider miniBasketViewModelProvider;
        private Provider shareToStoryViewModelProvider;
        private Provider modalViewModelProvider;
        private Provider sizeGuideViewModelProvider;
        private Provider moreMenuViewModelProvider;
        private Provider storeDeliveryViewModelProvider;
        private Provider accountDeletionViewModelProvider;
        private Provider navigationViewModelProvider;
        private Provider storeDetailsViewModelProvider;
        private Provider addressEditViewModelProvider;
        private Provider newsLetterViewModelProvider;
        private Provider storeHomeViewModelProvider;
        private Provider addressesViewModelProvider;
        private Provider onboardingViewModelProvider;
        private Provider storeSelectorListViewModelProvider;
        private Provider orderConfirmationViewModelProvider;
        private Provider storeSelectorViewModelProvider;
        private Provider orderDetailViewModelProvider;
        private Provider storedCardsViewModelProvider;
        private Provider basketViewModelProvider;
        private Provider orderSummaryViewModelProvider;
        private Provider storesViewModelProvider;
        private Provider billingAddressViewModelProvider;
        private Provider ordersListViewModelProvider;
        private Provider tryonRequestIndicatorViewModelProvider;
        private Provider brandConnectedViewModelProvider;
        private Provider paymentActivityViewModelProvider;
        private Provider brandsActivityViewModelProvider;
        private Provider paymentDetailsViewModelProvider;
        private Provider tryonRequestsViewModelProvider;
        private Provider klarnaInstoreActivityViewModelProvider;
        private Provider klarnaInstorePaymentViewModelProvider;
        private Provider klarnaInstoreSetupCompleteViewModelProvider;
        private Provider klarnaInstoreSignUpViewModelProvider;
        private Provider klarnaInstoreWelcomeViewModelProvider;
        private Provider brandsListViewModelProvider;
        private Provider paymentErrorDialogViewModelProvider;
        private Provider webViewActivityViewModelProvider;
        private Provider checkoutViewModelProvider;
        private Provider paymentTypesViewModelProvider;
        private Provider wishListActivityViewModelProvider;
        private Provider paypalPaymentsViewModelProvider;
        private Provider wishListHomeViewModelProvider;
        private Provider wishListViewModelProvider;
        private Provider product360ImageViewModelProvider;
        private Provider countrySelectorViewModelProvider;
        private Provider countryViewModelProvider;
        private Provider createAccountViewModelProvider;
        private Provider customerAccountViewModelProvider;
        private Provider customerDetailsViewModelProvider;
        private Provider productDetailOverviewViewModelProvider;
        private Provider customisationViewModelProvider;

        // View model class names mapped to their providers.
        @Override
        public Map getHiltViewModelMap() {
            // Keys are fully qualified class names, so the two RecommendedProductsViewModel
            // entries stay distinct because their packages differ. ImmutableMap.Builder.build()
            // throws on a duplicate key, so a second entry under an existing name fails here
            // rather than silently replacing the first. It also rejects null values, so this must
            // only be called after the constructor has filled every provider field. The expected
            // size, 80, matches the number of put calls. It is only a sizing hint, and a mismatch
            // does not change the result. Iteration follows insertion order, which here is
            // alphabetical by simple class name.
            return ImmutableMap.builderWithExpectedSize(80).put("com.jd.vallario.ui.account.accountdeletion.AccountDeletionViewModel", this.accountDeletionViewModelProvider).put("com.jd.vallario.ui.account.addressedit.AddressEditViewModel", this.addressEditViewModelProvider).put("com.jd.vallario.ui.account.addressmanager.AddressesViewModel", this.addressesViewModelProvider).put("com.jd.vallario.ui.checkout.basket.BasketViewModel", this.basketViewModelProvider).put("com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressViewModel", this.billingAddressViewModelProvider).put("com.jd.vallario.ui.customerconnected.BrandConnectedViewModel", this.brandConnectedViewModelProvider).put("com.jd.vallario.ui.presentation.brands.BrandsActivityViewModel", this.brandsActivityViewModelProvider).put("com.jd.vallario.ui.presentation.brands.BrandsListViewModel", this.brandsListViewModelProvider).put("com.jd.vallario.ui.checkout.CheckoutViewModel", this.checkoutViewModelProvider).put("com.jd.vallario.ui.onboarding.countryselection.CountrySelectorViewModel", this.countrySelectorViewModelProvider).put("com.jd.vallario.ui.settings.country.CountryViewModel", this.countryViewModelProvider).put("com.jd.vallario.ui.account.createaccount.CreateAccountViewModel", this.createAccountViewModelProvider).put("com.jd.vallario.ui.account.customer.CustomerAccountViewModel", this.customerAccountViewModelProvider).put("com.jd.vallario.ui.account.details.CustomerDetailsViewModel", this.customerDetailsViewModelProvider).put("com.jd.vallario.ui.customisation.CustomisationViewModel", this.customisationViewModelProvider).put("com.jd.vallario.ui.payment.DefaultPaymentViewModel", this.defaultPaymentViewModelProvider).put("com.jd.vallario.ui.payment.storedcard.DefaultStoredCardViewModel", this.defaultStoredCardViewModelProvider).put("com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressViewModel", this.deliveryAddressViewModelProvider).put("com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodViewModel", this.deliveryMethodViewModelProvider).put("com.jd.vallario.ui.faq.faqdetails.FAQDetailViewModel", this.faqDetailViewModelProvider).put("com.jd.vallario.ui.faq.faqhome.FAQHomeViewModel", this.faqHomeViewModelProvider).put("com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceViewModel", this.giftCardBalanceViewModelProvider).put("com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationViewModel", this.giftCardCustomisationViewModelProvider).put("com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel", this.homeBluePrintsViewModelProvider).put("com.jd.vallario.ui.banners.views.HomePageFragmentViewModel", this.homePageFragmentViewModelProvider).put("com.jd.vallario.ui.home.tab.HomeTabViewModel", this.homeTabViewModelProvider).put("com.jd.vallario.ui.home.HomeViewModel", this.homeViewModelProvider).put("com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectViewModel", this.inStoreWifiConnectViewModelProvider).put("com.jd.vallario.ui.infopage.InfoPageViewModel", this.infoPageViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivityViewModel", this.jdxUnlimitedActivityViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledViewModel", this.jdxUnlimitedEnrolledViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeViewModel", this.jdxUnlimitedHomeViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginViewModel", this.jdxUnlimitedLoginViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseViewModel", this.jdxUnlimitedPurchaseViewModelProvider).put("com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreActivityViewModel", this.klarnaInstoreActivityViewModelProvider).put("com.jd.vallario.ui.account.customer.klarnainstore.payment.KlarnaInstorePaymentViewModel", this.klarnaInstorePaymentViewModelProvider).put("com.jd.vallario.ui.account.customer.klarnainstore.setup.KlarnaInstoreSetupCompleteViewModel", this.klarnaInstoreSetupCompleteViewModelProvider).put("com.jd.vallario.ui.account.customer.klarnainstore.signup.KlarnaInstoreSignUpViewModel", this.klarnaInstoreSignUpViewModelProvider).put("com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeViewModel", this.klarnaInstoreWelcomeViewModelProvider).put("com.jd.vallario.ui.search.LiveSearchViewModel", this.liveSearchViewModelProvider).put("com.jd.vallario.ui.account.login.LoginViewModel", this.loginViewModelProvider).put("com.jd.vallario.ui.MainActivityViewModel", this.mainActivityViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogViewModel", this.materialSizeDialogViewModelProvider).put("com.jd.vallario.ui.microsite.MicroSiteViewModel", this.microSiteViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketViewModel", this.miniBasketViewModelProvider).put("com.jd.vallario.ui.modal.ModalViewModel", this.modalViewModelProvider).put("com.jd.vallario.ui.moremenu.MoreMenuViewModel", this.moreMenuViewModelProvider).put("com.jd.vallario.ui.navigation.NavigationViewModel", this.navigationViewModelProvider).put("com.jd.vallario.ui.presentation.newsletter.NewsLetterViewModel", this.newsLetterViewModelProvider).put("com.jd.vallario.ui.onboarding.OnboardingViewModel", this.onboardingViewModelProvider).put("com.jd.vallario.ui.orderconfirmation.OrderConfirmationViewModel", this.orderConfirmationViewModelProvider).put("com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel", this.orderDetailViewModelProvider).put("com.jd.vallario.ui.checkout.details.OrderSummaryViewModel", this.orderSummaryViewModelProvider).put("com.jd.vallario.ui.orders.orderslist.OrdersListViewModel", this.ordersListViewModelProvider).put("com.jd.vallario.ui.payment.PaymentActivityViewModel", this.paymentActivityViewModelProvider).put("com.jd.vallario.ui.checkout.payment.PaymentDetailsViewModel", this.paymentDetailsViewModelProvider).put("com.jd.vallario.ui.checkout.payment.PaymentErrorDialogViewModel", this.paymentErrorDialogViewModelProvider).put("com.jd.vallario.ui.checkout.details.payments.PaymentTypesViewModel", this.paymentTypesViewModelProvider).put("com.jd.vallario.ui.payment.paypal.PaypalPaymentsViewModel", this.paypalPaymentsViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageViewModel", this.product360ImageViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel", this.productDetailOverviewViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel", this.productDetailsViewModelProvider).put("com.jd.vallario.ui.productListing.ProductListViewModel", this.productListViewModelProvider).put("com.jd.vallario.ui.rendavo.RecommendedProductsViewModel", this.rendavoRecommendedProductsViewModelProvider).put("com.jd.vallario.ui.presentation.rendavo.RecommendedProductsViewModel", this.presentationRecommendedProductsViewModelProvider).put("com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel", this.shareToStoryViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.sizeguide.SizeGuideViewModel", this.sizeGuideViewModelProvider).put("com.jd.vallario.ui.checkout.details.store.StoreDeliveryViewModel", this.storeDeliveryViewModelProvider).put("com.jd.vallario.ui.storelocator.storedetails.StoreDetailsViewModel", this.storeDetailsViewModelProvider).put("com.jd.vallario.ui.instoremode.storehome.StoreHomeViewModel", this.storeHomeViewModelProvider).put("com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListViewModel", this.storeSelectorListViewModelProvider).put("com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorViewModel", this.storeSelectorViewModelProvider).put("com.jd.vallario.ui.account.storedCards.StoredCardsViewModel", this.storedCardsViewModelProvider).put("com.jd.vallario.ui.presentation.storelocator.StoresViewModel", this.storesViewModelProvider).put("com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicatorViewModel", this.tryonRequestIndicatorViewModelProvider).put("com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsViewModel", this.tryonRequestsViewModelProvider).put("com.jd.vallario.ui.webview.WebViewActivityViewModel", this.webViewActivityViewModelProvider).put("com.jd.vallario.ui.wishlist.WishListActivityViewModel", this.wishListActivityViewModelProvider).put("com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeViewModel", this.wishListHomeViewModelProvider).put("com.jd.vallario.ui.wishlist.wishlistdetail.WishListViewModel", this.wishListViewModelProvider).build();
        }

        @Override
        public Map getHiltViewModelAssistedMap() {
            // Always an empty immutable map. Callers get no entries from this method, and the
            // result cannot be modified.
            return ImmutableMap.of();
        }

        /**
         * The three component fields are assigned before the init methods run, so they are already
         * set if those methods read them. SavedStateHandle and ViewModelLifecycle are not
         * stored. They are passed only to the two init methods, which both receive the same
         * arguments in the same order.
         */
        private FeatureComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, ProductRemoteDataSourceModule productRemoteDataSourceModule, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelBuildContext) {
            this.appComponent = appComponentImpl;
            this.activityComponent = activityRetainedComponent;
            this.dataSourceModule = productRemoteDataSourceModule;
            initProviders(productRemoteDataSourceModule, savedStateHandle, viewModelBuildContext);
            initProviders2(productRemoteDataSourceModule, savedStateHandle, viewModelBuildContext);
            initNamedProviders();
        }

        // Named handles of the bindings above, read by the view model map and the children.
        static Provider addProductToRecentlyViewedUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider67; }
        static Provider applyFiltersUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider88; }
        static Provider applySortingUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider86; }
        static Provider clearAppDataUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider12; }
        static Provider getApplyingFiltersUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider89; }
        static Provider getAvailableFiltersUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider95; }
        static Provider getImageSpinSetUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider65; }
        static Provider getPeekProductUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider70; }
        static Provider getProductBasedOnPluUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider43; }
        static Provider getProductByPLUUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider74; }
        static Provider getProductDeliveryContentUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider71; }
        static Provider getProductDetailsUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider21; }
        static Provider getProductFromBarCodeUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider46; }
        static Provider getProductListCountUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider78; }
        static Provider getProductListNameUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider77; }
        static Provider getProductListSortingOptionsUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider79; }
        static Provider getProductListUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider76; }
        static Provider getProductRepositoryProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider13; }
        static Provider getProductReturnContentUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider72; }
        static Provider getProductSizesUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider94; }
        static Provider getQuickRefineFilterUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider80; }
        static Provider getRecentlyViewedProductsUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider42; }
        static Provider getRecommendedProductsUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider69; }
        static Provider getSelectedFiltersUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider97; }
        static Provider getSortSelectedValueUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider85; }
        static Provider getSortingOptionsUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider90; }
        static Provider getStoreStockForProductUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider68; }
        static Provider isLoyaltyProductUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider5; }
        static Provider isMoreAvailableUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider84; }
        static Provider isVirtualProductUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider4; }
        static Provider productDataSourceProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider14; }
        static Provider productDataStoreProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider15; }
        static Provider productRepositoryProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider13; }
        static Provider removeAllFiltersUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider96; }
        static Provider removeFilterUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider98; }
        static Provider resetFiltersUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider91; }
        static Provider resetIsMoreAvailableUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider93; }
        static Provider setBaseFiltersUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider83; }
        static Provider setCategoryUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider81; }
        static Provider setSearchKeywordUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider82; }
        static Provider setSortSelectedValueUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider87; }
        static Provider setStartUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider92; }

        static GetCachedAppConfigUseCaseDefault productPresentationDependency(FeatureComponentImpl featureComponent) { return featureComponent.createGetCachedAppConfigUseCase(); }
        static AddProductUseCaseDefault productDetailsDependency(FeatureComponentImpl featureComponent) { return featureComponent.createAddProductUseCase(); }
        static AddToWishListUseCaseDefault productDetailsAdditionalDependency(FeatureComponentImpl featureComponent) { return featureComponent.createAddToWishListUseCase(); }
        static GetProductBySkuUseCaseDefault jdxPurchaseDependency(FeatureComponentImpl featureComponent) { return featureComponent.createGetProductBySkuUseCase(); }
        static SendRendavoProductClickEventUseCaseDefault recommendedProductsDependency(FeatureComponentImpl featureComponent) { return featureComponent.getSendRendavoProductClickEventUseCase(); }
        static ProductRemoteDataSourceModule dataSourceModule(FeatureComponentImpl featureComponent) { return featureComponent.dataSourceModule; }
        static Provider getProductListByPLUsUseCaseProvider(FeatureComponentImpl featureComponent) { return featureComponent.provider117; }

        private void initNamedProviders() {
            provider117 = new ProviderSwitch(appComponent, activityComponent, viewModelComponent, 117);
            defaultPaymentViewModelProvider = provider22;
            productDetailsViewModelProvider = provider73;
            defaultStoredCardViewModelProvider = provider23;
            deliveryAddressViewModelProvider = provider24;
            deliveryMethodViewModelProvider = provider25;
            faqDetailViewModelProvider = provider26;
            faqHomeViewModelProvider = provider27;
            giftCardBalanceViewModelProvider = provider28;
            giftCardCustomisationViewModelProvider = provider29;
            homeBluePrintsViewModelProvider = provider30;
            homePageFragmentViewModelProvider = provider31;
            homeTabViewModelProvider = provider32;
            inStoreWifiConnectViewModelProvider = provider34;
            infoPageViewModelProvider = provider35;
            jdxUnlimitedActivityViewModelProvider = provider36;
            jdxUnlimitedEnrolledViewModelProvider = provider37;
            jdxUnlimitedHomeViewModelProvider = provider38;
            jdxUnlimitedLoginViewModelProvider = provider39;
            jdxUnlimitedPurchaseViewModelProvider = provider40;
            liveSearchViewModelProvider = provider41;
            loginViewModelProvider = provider44;
            mainActivityViewModelProvider = provider45;
            productListViewModelProvider = provider75;
            materialSizeDialogViewModelProvider = provider47;
            rendavoRecommendedProductsViewModelProvider = provider99;
            microSiteViewModelProvider = provider48;
            presentationRecommendedProductsViewModelProvider = provider100;
            miniBasketViewModelProvider = provider49;
            shareToStoryViewModelProvider = provider101;
            modalViewModelProvider = provider50;
            sizeGuideViewModelProvider = provider102;
            moreMenuViewModelProvider = provider51;
            storeDeliveryViewModelProvider = provider103;
            accountDeletionViewModelProvider = provider0;
            navigationViewModelProvider = provider52;
            storeDetailsViewModelProvider = provider104;
            addressEditViewModelProvider = provider1;
            newsLetterViewModelProvider = provider53;
            storeHomeViewModelProvider = provider105;
            addressesViewModelProvider = provider2;
            onboardingViewModelProvider = provider54;
            storeSelectorListViewModelProvider = provider106;
            orderConfirmationViewModelProvider = provider55;
            storeSelectorViewModelProvider = provider107;
            orderDetailViewModelProvider = provider56;
            storedCardsViewModelProvider = provider108;
            basketViewModelProvider = provider3;
            orderSummaryViewModelProvider = provider57;
            storesViewModelProvider = provider109;
            billingAddressViewModelProvider = provider6;
            ordersListViewModelProvider = provider58;
            tryonRequestIndicatorViewModelProvider = provider110;
            brandConnectedViewModelProvider = provider7;
            paymentActivityViewModelProvider = provider59;
            brandsActivityViewModelProvider = provider8;
            paymentDetailsViewModelProvider = provider60;
            tryonRequestsViewModelProvider = provider111;
            brandsListViewModelProvider = provider9;
            paymentErrorDialogViewModelProvider = provider61;
            webViewActivityViewModelProvider = provider113;
            checkoutViewModelProvider = provider10;
            paymentTypesViewModelProvider = provider62;
            wishListActivityViewModelProvider = provider114;
            paypalPaymentsViewModelProvider = provider63;
            wishListHomeViewModelProvider = provider115;
            wishListViewModelProvider = provider116;
            product360ImageViewModelProvider = provider64;
            countrySelectorViewModelProvider = provider11;
            countryViewModelProvider = provider16;
            createAccountViewModelProvider = provider17;
            customerAccountViewModelProvider = provider18;
            customerDetailsViewModelProvider = provider19;
            productDetailOverviewViewModelProvider = provider66;
            customisationViewModelProvider = provider20;
            homeViewModelProvider = provider33;
            klarnaInstoreActivityViewModelProvider = new ProviderSwitch(appComponent, activityComponent, viewModelComponent, 118);
            klarnaInstorePaymentViewModelProvider = new ProviderSwitch(appComponent, activityComponent, viewModelComponent, 119);
            klarnaInstoreSetupCompleteViewModelProvider = new ProviderSwitch(appComponent, activityComponent, viewModelComponent, 120);
            klarnaInstoreSignUpViewModelProvider = new ProviderSwitch(appComponent, activityComponent, viewModelComponent, 121);
            klarnaInstoreWelcomeViewModelProvider = new ProviderSwitch(appComponent, activityComponent, viewModelComponent, 122);
        }

        /**
         * Pairs the singleton, activity-retained and feature components with an int index.
         * Instances built for the same FeatureComponentImpl differ only in that index.
         */
        private static final class ProviderSwitch implements Provider {


      /**
       * Source of every app-wide dependency used in createInstance.
       */
      private final AppComponentImpl singletonComponent;
            private final ActivityRetainedComponent activityRetainedComponent;

      /**
       * Source of every feature-side dependency used in createInstance: the product graph, the
       * product use cases and the *Dependency bundles.
       */
      private final FeatureComponentImpl viewModelComponent;

      /**
       * Fixed per instance, so one ProviderSwitch always builds the same kind of object. It must
       * lie between 0 and 99 or createInstance throws.
       */
      private final int index;

            /**
             * Stores the arguments unchanged. No null check is made on the components or the
             * index.
             */
            ProviderSwitch(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, FeatureComponentImpl featureComponentImpl, int i) {
                this.singletonComponent = appComponentImpl;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = featureComponentImpl;
                this.index = i;
            }

      /**
       * Dependencies come from two sources. App-wide ones come through AppComponentImpl accessors
       * called with singletonComponent. The product graph and the use cases built on it come
       * through FeatureComponentImpl accessors called with viewModelComponent. Most accessors
       * yield an object whose get() result is cast to the constructor's parameter type, so a
       * binding of the wrong type fails with ClassCastException here. A few are passed as values,
       * with no get() and no cast: paymentRepository, wishListRepository, networkStatus,
       * productService, checkoutState, brandsUseCase, searchBrandsUseCase and the *Dependency
       * methods. Arguments are positional and must follow the constructor's parameter order
       * exactly.
       */
      private Object createInstance() {
        // The numbering follows first use, not kind. Each use case or data source sits right after
        // the first entry in this switch that needs it: 4 and 5 after 3, 12 after 11, 13 to 15
        // after 12, 21 after 20, 42 and 43 after 41, 46 after 45, 65 after 64, 67 to 72 after 66,
        // 74 after 73, 76 to 98 after 75. Inserting a case in the middle shifts every later
        // number, so every place that passes an index must shift with it.
        switch (index) {
          case 0:
          // Both dependencies are app-wide, so building this never touches the product graph.
          return new AccountDeletionViewModel((AccountDeleteUseCase) AppComponentImpl.accountDeleteUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 1:
          // All eight dependencies come from singletonComponent, so this view model never reaches
          // the product graph.
          return new AddressEditViewModel((GetCurrentSelectedCountryUseCase) AppComponentImpl.getCurrentSelectedCountryUseCaseProvider(singletonComponent).get(), (GetDeliveryCountriesUseCase) AppComponentImpl.getDeliveryCountriesUseCaseProvider(singletonComponent).get(), (GetCountiesUseCase) AppComponentImpl.getCountiesUseCaseProvider(singletonComponent).get(), (GetPredictedAddressByRefineUseCase) AppComponentImpl.getPredictedAddressByRefineUseCaseProvider(singletonComponent).get(), (GetPredictedAddressForIdUseCase) AppComponentImpl.getPredictedAddressForIdUseCaseProvider(singletonComponent).get(), (ValidateAddressUseCase) AppComponentImpl.validateAddressUseCaseProvider(singletonComponent).get(), (AddAddressUseCase) AppComponentImpl.addAddressUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 2:
          // All five dependencies come from singletonComponent.
          return new AddressesViewModel((GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (SetAddressAsPrimaryUseCase) AppComponentImpl.setAddressAsPrimaryUseCaseProvider(singletonComponent).get(), (DeleteAddressUseCase) AppComponentImpl.deleteAddressUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 3:
          // Thirty-five positional arguments. Only two come from this component:
          // IsVirtualProductUseCase (case 4) and productPresentationDependency, passed as a value.
          // The cart is reached three ways, through GetRemoteCachedCartUseCase,
          // GetCachedCartUseCase and GetRemoteCartUseCase, each its own parameter type.
          return new BasketViewModel((GetRemoteCachedCartUseCase) AppComponentImpl.getRemoteCachedCartUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetCartProductsByTypeUseCase) AppComponentImpl.getCartProductsByTypeUseCaseProvider(singletonComponent).get(), (RedeemGiftCardUseCase) AppComponentImpl.redeemGiftCardUseCaseProvider(singletonComponent).get(), (RemoveGiftCardUseCase) AppComponentImpl.removeGiftCardUseCaseProvider(singletonComponent).get(), (GetCustomerDetailsUseCase) AppComponentImpl.getCustomerDetailsUseCaseProvider(singletonComponent).get(), (GetCachedCustomerUseCase) AppComponentImpl.getCachedCustomerUseCaseProvider(singletonComponent).get(), (CheckIsLoggedInUseCase) AppComponentImpl.checkIsLoggedInUseCaseProvider(singletonComponent).get(), (GetLoyaltyUseCase) AppComponentImpl.getLoyaltyUseCaseProvider(singletonComponent).get(), (CreateBasketVisitUseCase) AppComponentImpl.createBasketVisitUseCaseProvider(singletonComponent).get(), (GetMelneToSiteKeyUseCase) AppComponentImpl.getMelneToSiteKeyUseCaseProvider(singletonComponent).get(), (ChangeProductQuantityUseCase) AppComponentImpl.changeProductQuantityUseCaseProvider(singletonComponent).get(), (ResetCartUseCase) AppComponentImpl.resetCartUseCaseProvider(singletonComponent).get(), (GetCartDeliveryMethodsByPostcodeUseCase) AppComponentImpl.getCartDeliveryMethodsByPostcodeUseCaseProvider(singletonComponent).get(), (StoreDeliveryPostcodeLookupUseCase) AppComponentImpl.storeDeliveryPostcodeLookupUseCaseProvider(singletonComponent).get(), (SetDeliveryMethodUseCase) AppComponentImpl.setDeliveryMethodUseCaseProvider(singletonComponent).get(), (InitClearpayExpressUseCase) AppComponentImpl.initClearpayExpressUseCaseProvider(singletonComponent).get(), (VerifyClearPayExpressUseCase) AppComponentImpl.verifyClearPayExpressUseCaseProvider(singletonComponent).get(), (GetCustomerByIdUseCase) AppComponentImpl.getCustomerByIdUseCaseProvider(singletonComponent).get(), (ProcessClearPayExpressPaymentUseCase) AppComponentImpl.processClearPayExpressPaymentUseCaseProvider(singletonComponent).get(), (IsMarketingConsentNeededUseCase) AppComponentImpl.isMarketingConsentNeededUseCaseProvider(singletonComponent).get(), (GetGiftCardConfigurationUseCase) AppComponentImpl.getGiftCardConfigurationUseCaseProvider(singletonComponent).get(), (ApplyDiscountCodeUseCase) AppComponentImpl.applyDiscountCodeUseCaseProvider(singletonComponent).get(), (InitPaypalExpressUseCase) AppComponentImpl.initPaypalExpressUseCaseProvider(singletonComponent).get(), (GetPaymentMethodsUseCase) AppComponentImpl.getPaymentMethodsUseCaseProvider(singletonComponent).get(), (GetDeliveryCountriesUseCase) AppComponentImpl.getDeliveryCountriesUseCaseProvider(singletonComponent).get(), (IsGiftCardsAllowedUseCase) AppComponentImpl.isGiftCardsAllowedUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (ICartUtil) AppComponentImpl.cartUtilProvider(singletonComponent).get(), (IsVirtualProductUseCase) FeatureComponentImpl.isVirtualProductUseCaseProvider(viewModelComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get(), FeatureComponentImpl.productPresentationDependency(viewModelComponent), (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonComponent).get(), (GetRemoteCartUseCase) AppComponentImpl.getRemoteCartUseCaseProvider(singletonComponent).get());

          case 4:
          // Depends on IsLoyaltyProductUseCase from case 5 of this same component. Creating this
          // use case therefore also goes through that entry. Cases 3, 7, 49 and 55 all take this
          // use case, so its dependencies apply to each of them.
          return IsVirtualProductUseCaseFactory.create((AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonComponent).get(), (IsLoyaltyProductUseCase) FeatureComponentImpl.isLoyaltyProductUseCaseProvider(viewModelComponent).get());

          case 5:
          // Needs only the app configuration repository and none of the product graph. It is the
          // only feature-side use case here besides 94 that does not read ProductRepository.
          return IsLoyaltyProductUseCaseFactory.create((AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonComponent).get());

          case 6:
          // Twenty-five positional arguments, all from singletonComponent. The seven field
          // validators (first name, last name, two address lines, town, county, postcode) match
          // case 24 in type and order.
          return new BillingAddressViewModel((GetBillingCountriesUseCase) AppComponentImpl.getBillingCountriesUseCaseProvider(singletonComponent).get(), (GetCustomerDeliveryAddressUseCase) AppComponentImpl.getCustomerDeliveryAddressUseCaseProvider(singletonComponent).get(), (GetCustomerBillingAddressUseCase) AppComponentImpl.getCustomerBillingAddressUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (GetPredictedAddressForIdUseCase) AppComponentImpl.getPredictedAddressForIdUseCaseProvider(singletonComponent).get(), (AddOrUpdateCustomerAddressUseCase) AppComponentImpl.addOrUpdateCustomerAddressUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (GetAddressesByPostCodeUseCase) AppComponentImpl.getAddressesByPostCodeUseCaseProvider(singletonComponent).get(), (GetPeekBillingCountriesUseCase) AppComponentImpl.getPeekBillingCountriesUseCaseProvider(singletonComponent).get(), (GetPredictedAddressByRefineUseCase) AppComponentImpl.getPredictedAddressByRefineUseCaseProvider(singletonComponent).get(), (CreateAccountUseCase) AppComponentImpl.createAccountUseCaseProvider(singletonComponent).get(), (IsBillingAddressSameAsDeliveryUseCase) AppComponentImpl.isBillingAddressSameAsDeliveryUseCaseProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), (ValidateFirstnameUseCase) AppComponentImpl.validateFirstnameUseCaseProvider(singletonComponent).get(), (ValidateLastnameUseCase) AppComponentImpl.validateLastnameUseCaseProvider(singletonComponent).get(), (ValidateAddress1UseCase) AppComponentImpl.validateAddress1UseCaseProvider(singletonComponent).get(), (ValidateAddress2UseCase) AppComponentImpl.validateAddress2UseCaseProvider(singletonComponent).get(), (ValidateTownUseCase) AppComponentImpl.validateTownUseCaseProvider(singletonComponent).get(), (ValidateCountyUseCase) AppComponentImpl.validateCountyUseCaseProvider(singletonComponent).get(), (ValidatePostCodeUseCase) AppComponentImpl.validatePostCodeUseCaseProvider(singletonComponent).get(), (GetCountiesUseCase) AppComponentImpl.getCountiesUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (WebViewBridgeListener) AppComponentImpl.webViewBridgeListenerProvider(singletonComponent).get(), (CartTracker) AppComponentImpl.cartTrackerProvider(singletonComponent).get());

          case 7:
          // Fifteen positional arguments. IsVirtualProductUseCase (case 4) is the only one from
          // this component.
          return new BrandConnectedViewModel((GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetCartProductsByTypeUseCase) AppComponentImpl.getCartProductsByTypeUseCaseProvider(singletonComponent).get(), (UpdateCartProductsUseCase) AppComponentImpl.updateCartProductsUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (GetCustomerDetailsUseCase) AppComponentImpl.getCustomerDetailsUseCaseProvider(singletonComponent).get(), (UpdateCustomerDetailsUseCase) AppComponentImpl.updateCustomerDetailsUseCaseProvider(singletonComponent).get(), (NikeConnectCustomerUseCase) AppComponentImpl.nikeConnectCustomerUseCaseProvider(singletonComponent).get(), (DisConnectCustomerUseCase) AppComponentImpl.disConnectCustomerUseCaseProvider(singletonComponent).get(), (IsMarketingConsentNeededUseCase) AppComponentImpl.isMarketingConsentNeededUseCaseProvider(singletonComponent).get(), (GetNikeConnectedConfigurationUseCase) AppComponentImpl.getNikeConnectedConfigurationUseCaseProvider(singletonComponent).get(), (IsVirtualProductUseCase) FeatureComponentImpl.isVirtualProductUseCaseProvider(viewModelComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get());

          case 8:
          // Works with CartRepository and ICartUtil directly instead of cart use cases.
          return new BrandsActivityViewModel((NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonComponent).get(), (ICartUtil) AppComponentImpl.cartUtilProvider(singletonComponent).get());

          case 9:
          // Both brand use cases are returned by AppComponentImpl methods as values, so they take
          // no get() and no cast.
          return new BrandsListViewModel(AppComponentImpl.brandsUseCase(singletonComponent), AppComponentImpl.searchBrandsUseCase(singletonComponent), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 10:
          // All four dependencies come from singletonComponent.
          return new CheckoutViewModel((CheckIsLoggedInUseCase) AppComponentImpl.checkIsLoggedInUseCaseProvider(singletonComponent).get(), (WebViewBridgeListener) AppComponentImpl.webViewBridgeListenerProvider(singletonComponent).get(), (SaveCustomerUsingGooglePayUseCase) AppComponentImpl.saveCustomerUsingGooglePayUseCaseProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get());

          case 11:
          // Pulls ClearAppDataUseCase from case 12 through viewModelComponent, so this view model
          // depends on the product repository indirectly.
          return new CountrySelectorViewModel((IsThereMoreThanOneCountryInConfigUseCase) AppComponentImpl.isThereMoreThanOneCountryInConfigUseCaseProvider(singletonComponent).get(), (GetAllStoresForFasciaUseCase) AppComponentImpl.getAllStoresForFasciaUseCaseProvider(singletonComponent).get(), (GetSelectedStoreUseCase) AppComponentImpl.getSelectedStoreUseCaseProvider(singletonComponent).get(), (IsStoreChangedUseCase) AppComponentImpl.isStoreChangedUseCaseProvider(singletonComponent).get(), (StoreChangedUseCase) AppComponentImpl.storeChangedUseCaseProvider(singletonComponent).get(), (ClearAppDataUseCase) FeatureComponentImpl.clearAppDataUseCaseProvider(viewModelComponent).get(), (RedeyeTracker) AppComponentImpl.redeyeTrackerProvider(singletonComponent).get());

          case 12:
          // Takes nine repositories to clear. ProductRepository is the only one read from this
          // component. The wish list and payment repositories are passed as values without get().
          // Both country view models (cases 11 and 16) take this use case, so building either one
          // reaches the product repository through it.
          return ClearAppDataUseCaseFactory.create((NavigationRepository) AppComponentImpl.navigationRepositoryProvider(singletonComponent).get(), (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonComponent).get(), (StoresRepository) AppComponentImpl.storesRepositoryProvider(singletonComponent).get(), AppComponentImpl.wishListRepository(singletonComponent), (LiveSearchRepository) AppComponentImpl.liveSearchRepositoryProvider(singletonComponent).get(), (ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get(), (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonComponent).get(), AppComponentImpl.paymentRepository(singletonComponent), (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonComponent).get());

          case 13:
          // The product repository joins two feature-side parts, the remote data source and the
          // local data store read through viewModelComponent, with RecentlyViewedDataStore from
          // singletonComponent. Most use cases from 42 to 98 read this repository, so a change to
          // its constructor reaches all of them.
          return ProductRepositoryModule_ProvideProductRepositoryFactory.provideProductRepository((ProductDataSource) FeatureComponentImpl.productDataSourceProvider(viewModelComponent).get(), (ProductDataStore) FeatureComponentImpl.productDataStoreProvider(viewModelComponent).get(), (RecentlyViewedDataStore) AppComponentImpl.recentlyViewedDataStoreProvider(singletonComponent).get());

          case 14:
          // The remote data source and the local store in the next case both take the same
          // dataSourceModule held by this component. The remote side also needs productService and
          // networkStatus, passed as values, and the fascia configuration.
          return ProductRemoteDataSourceModule_ProvideProductRemoteDataSourceFactory.provideProductRemoteDataSource(FeatureComponentImpl.dataSourceModule(viewModelComponent), AppComponentImpl.productService(singletonComponent), AppComponentImpl.networkStatus(singletonComponent), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get());

          case 15:
          // Needs only the module and the fascia configuration, with no network dependency, unlike
          // the remote data source above.
          return ProductRemoteDataSourceModule_ProvideProductLocalDataStoreFactory.provideProductLocalDataStore(FeatureComponentImpl.dataSourceModule(viewModelComponent), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get());

          case 16:
          // Same store-selection dependencies as case 11, plus AppTracker and minus
          // IsThereMoreThanOneCountryInConfigUseCase. It also reaches case 12.
          return new CountryViewModel((GetAllStoresForFasciaUseCase) AppComponentImpl.getAllStoresForFasciaUseCaseProvider(singletonComponent).get(), (GetSelectedStoreUseCase) AppComponentImpl.getSelectedStoreUseCaseProvider(singletonComponent).get(), (IsStoreChangedUseCase) AppComponentImpl.isStoreChangedUseCaseProvider(singletonComponent).get(), (StoreChangedUseCase) AppComponentImpl.storeChangedUseCaseProvider(singletonComponent).get(), (ClearAppDataUseCase) FeatureComponentImpl.clearAppDataUseCaseProvider(viewModelComponent).get(), (RedeyeTracker) AppComponentImpl.redeyeTrackerProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 17:
          // Thirty positional arguments, all from singletonComponent. It takes
          // GetAddressesByPostalCodeUseCase, a separate type from the
          // GetAddressesByPostCodeUseCase that cases 6 and 24 take, so the two cannot be swapped.
          return new CreateAccountViewModel((GetSnippetUseCase) AppComponentImpl.getSnippetUseCaseProvider(singletonComponent).get(), (GetDeliveryCountriesUseCase) AppComponentImpl.getDeliveryCountriesUseCaseProvider(singletonComponent).get(), (GetBillingCountriesUseCase) AppComponentImpl.getBillingCountriesUseCaseProvider(singletonComponent).get(), (GetCountiesUseCase) AppComponentImpl.getCountiesUseCaseProvider(singletonComponent).get(), (IsPredictiveAddressUseCase) AppComponentImpl.isPredictiveAddressUseCaseProvider(singletonComponent).get(), (GetPredictedAddressForIdUseCase) AppComponentImpl.getPredictedAddressForIdUseCaseProvider(singletonComponent).get(), (GetPredictedAddressByRefineUseCase) AppComponentImpl.getPredictedAddressByRefineUseCaseProvider(singletonComponent).get(), (CreateAccountUseCase) AppComponentImpl.createAccountUseCaseProvider(singletonComponent).get(), (SetCustomerToCartUseCase) AppComponentImpl.setCustomerToCartUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonComponent).get(), (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonComponent).get(), (ValidateCustomerUseCase) AppComponentImpl.validateCustomerUseCaseProvider(singletonComponent).get(), (GetAddressesByPostalCodeUseCase) AppComponentImpl.getAddressesByPostalCodeUseCaseProvider(singletonComponent).get(), (UpdateCustomerDetailsUseCase) AppComponentImpl.updateCustomerDetailsUseCaseProvider(singletonComponent).get(), (ValidateFirstnameUseCase) AppComponentImpl.validateFirstnameUseCaseProvider(singletonComponent).get(), (ValidateLastnameUseCase) AppComponentImpl.validateLastnameUseCaseProvider(singletonComponent).get(), (ValidateEmailUseCase) AppComponentImpl.validateEmailUseCaseProvider(singletonComponent).get(), (ValidatePasswordForCreateAccountUseCase) AppComponentImpl.validatePasswordForCreateAccountUseCaseProvider(singletonComponent).get(), (ValidateConfirmPasswordForCreateAccountUseCase) AppComponentImpl.validateConfirmPasswordForCreateAccountUseCaseProvider(singletonComponent).get(), (ValidateDateOfBirthUseCase) AppComponentImpl.validateDateOfBirthUseCaseProvider(singletonComponent).get(), (ValidatePhonenumberUseCase) AppComponentImpl.validatePhonenumberUseCaseProvider(singletonComponent).get(), (GetPasswordConfigUseCase) AppComponentImpl.getPasswordConfigUseCaseProvider(singletonComponent).get(), (ValidateCustomerAccountAddressUseCase) AppComponentImpl.validateCustomerAccountAddressUseCaseProvider(singletonComponent).get(), (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonComponent).get(), (IsMarketingConsentNeededUseCase) AppComponentImpl.isMarketingConsentNeededUseCaseProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (WebViewBridgeListener) AppComponentImpl.webViewBridgeListenerProvider(singletonComponent).get(), (ICartUtil) AppComponentImpl.cartUtilProvider(singletonComponent).get());

          case 18:
          // Thirteen positional arguments, all from singletonComponent.
          return new CustomerAccountViewModel((CheckIsLoggedInUseCase) AppComponentImpl.checkIsLoggedInUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (PeekOrGetCustomerUseCase) AppComponentImpl.peekOrGetCustomerUseCaseProvider(singletonComponent).get(), (GetSavedCardUseCase) AppComponentImpl.getSavedCardUseCaseProvider(singletonComponent).get(), (GetReturnPortalUrlUseCase) AppComponentImpl.getReturnPortalUrlUseCaseProvider(singletonComponent).get(), (GetKlarnaInstoreTokenUseCase) AppComponentImpl.getKlarnaInstoreTokenUseCaseProvider(singletonComponent).get(), (GetLoyaltyBannerUseCase) AppComponentImpl.getLoyaltyBannerUseCaseProvider(singletonComponent).get(), (LogoutUseCase) AppComponentImpl.logoutUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get(), (RedeyeTracker) AppComponentImpl.redeyeTrackerProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get());

          case 19:
          // Eight positional arguments, all from singletonComponent.
          return new CustomerDetailsViewModel((GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (PeekOrGetCustomerUseCase) AppComponentImpl.peekOrGetCustomerUseCaseProvider(singletonComponent).get(), (UpdateCustomerDetailsUseCase) AppComponentImpl.updateCustomerDetailsUseCaseProvider(singletonComponent).get(), (ResetPasswordUseCase) AppComponentImpl.resetPasswordUseCaseProvider(singletonComponent).get(), (ValidateFirstnameUseCase) AppComponentImpl.validateFirstnameUseCaseProvider(singletonComponent).get(), (ValidateLastnameUseCase) AppComponentImpl.validateLastnameUseCaseProvider(singletonComponent).get(), (ValidatePhonenumberUseCase) AppComponentImpl.validatePhonenumberUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 20:
          // GetProductDetailsUseCase comes from case 21. Within this switch, cases 20, 40, 41, 66,
          // 73 and 75 all take it.
          return new CustomisationViewModel((GetProductDetailsUseCase) FeatureComponentImpl.getProductDetailsUseCaseProvider(viewModelComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get());

          case 21:
          // Built on ProductRepository and nothing else, so any entry that takes it also depends
          // on the product graph.
          return GetProductDetailsUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 22:
          // Eleven positional arguments, all from singletonComponent. Both serializers come as
          // separate app-wide bindings.
          return new DefaultPaymentViewModel((GetRemoteCachedCartUseCase) AppComponentImpl.getRemoteCachedCartUseCaseProvider(singletonComponent).get(), (InitPaymentsUseCase) AppComponentImpl.initPaymentsUseCaseProvider(singletonComponent).get(), (UpdatePaymentsUseCase) AppComponentImpl.updatePaymentsUseCaseProvider(singletonComponent).get(), (CompletePaymentsUseCase) AppComponentImpl.completePaymentsUseCaseProvider(singletonComponent).get(), (CreateOrUpdateCustomerPreferencesForPaymentUseCase) AppComponentImpl.createOrUpdateCustomerPreferencesForPaymentUseCaseProvider(singletonComponent).get(), (GetSavedCardIdFromCustomerPreferenceUseCase) AppComponentImpl.getSavedCardIdFromCustomerPreferenceUseCaseProvider(singletonComponent).get(), (GetCustomerPreferenceIdForTypePaymentUseCase) AppComponentImpl.getCustomerPreferenceIdForTypePaymentUseCaseProvider(singletonComponent).get(), (ActionSerializer) AppComponentImpl.actionSerializerProvider(singletonComponent).get(), (ActionComponentDataSerializer) AppComponentImpl.actionComponentDataSerializerProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (SavePaymentDetailsUseCase) AppComponentImpl.savePaymentDetailsUseCaseProvider(singletonComponent).get());

          case 23:
          // Its only dependency comes from singletonComponent.
          return new DefaultStoredCardViewModel((DeleteSavedCardUseCase) AppComponentImpl.deleteSavedCardUseCaseProvider(singletonComponent).get());

          case 24:
          // Uses the same seven field validators as case 6, in the same order. It differs by
          // taking GetPeekDeliveryCountriesUseCase and IsCustomerLoggedInUseCase, and it has no
          // CreateAccountUseCase.
          return new DeliveryAddressViewModel((GetDeliveryCountriesUseCase) AppComponentImpl.getDeliveryCountriesUseCaseProvider(singletonComponent).get(), (IsCustomerLoggedInUseCase) AppComponentImpl.isCustomerLoggedInUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (GetPredictedAddressForIdUseCase) AppComponentImpl.getPredictedAddressForIdUseCaseProvider(singletonComponent).get(), (AddOrUpdateCustomerAddressUseCase) AppComponentImpl.addOrUpdateCustomerAddressUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (GetAddressesByPostCodeUseCase) AppComponentImpl.getAddressesByPostCodeUseCaseProvider(singletonComponent).get(), (GetPeekDeliveryCountriesUseCase) AppComponentImpl.getPeekDeliveryCountriesUseCaseProvider(singletonComponent).get(), (GetPredictedAddressByRefineUseCase) AppComponentImpl.getPredictedAddressByRefineUseCaseProvider(singletonComponent).get(), (ValidateFirstnameUseCase) AppComponentImpl.validateFirstnameUseCaseProvider(singletonComponent).get(), (ValidateLastnameUseCase) AppComponentImpl.validateLastnameUseCaseProvider(singletonComponent).get(), (ValidateAddress1UseCase) AppComponentImpl.validateAddress1UseCaseProvider(singletonComponent).get(), (ValidateAddress2UseCase) AppComponentImpl.validateAddress2UseCaseProvider(singletonComponent).get(), (ValidateTownUseCase) AppComponentImpl.validateTownUseCaseProvider(singletonComponent).get(), (ValidateCountyUseCase) AppComponentImpl.validateCountyUseCaseProvider(singletonComponent).get(), (ValidatePostCodeUseCase) AppComponentImpl.validatePostCodeUseCaseProvider(singletonComponent).get(), (GetCountiesUseCase) AppComponentImpl.getCountiesUseCaseProvider(singletonComponent).get(), (CartTracker) AppComponentImpl.cartTrackerProvider(singletonComponent).get());

          case 25:
          // Twelve positional arguments, all from singletonComponent.
          return new DeliveryMethodViewModel((GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetDeliveryMethodsByPostcodeUseCase) AppComponentImpl.getDeliveryMethodsByPostcodeUseCaseProvider(singletonComponent).get(), (IsCustomerLoggedInUseCase) AppComponentImpl.isCustomerLoggedInUseCaseProvider(singletonComponent).get(), (GetDeliveryMessageFromCartUseCase) AppComponentImpl.getDeliveryMessageFromCartUseCaseProvider(singletonComponent).get(), (GetDeliveryCountriesUseCase) AppComponentImpl.getDeliveryCountriesUseCaseProvider(singletonComponent).get(), (GetPeekDeliveryMethodsUseCase) AppComponentImpl.getPeekDeliveryMethodsUseCaseProvider(singletonComponent).get(), (ValidatePostCodeUseCase) AppComponentImpl.validatePostCodeUseCaseProvider(singletonComponent).get(), (CheckGooglePayEnabledUseCase) AppComponentImpl.checkGooglePayEnabledUseCaseProvider(singletonComponent).get(), (SetDeliveryOptionToCart) AppComponentImpl.setDeliveryOptionToCartProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (GetDeliveryMethodByIDUseCase) AppComponentImpl.getDeliveryMethodByIDUseCaseProvider(singletonComponent).get(), (CartTracker) AppComponentImpl.cartTrackerProvider(singletonComponent).get());

          case 26:
          // PostVoteUseCase is shared in type with case 27.
          return new FAQDetailViewModel((GetArticlesByCategoryIDUseCase) AppComponentImpl.getArticlesByCategoryIDUseCaseProvider(singletonComponent).get(), (PostVoteUseCase) AppComponentImpl.postVoteUseCaseProvider(singletonComponent).get());

          case 27:
          // PostVoteUseCase also goes to case 26.
          return new FAQHomeViewModel((GetArticlesVoteListUseCase) AppComponentImpl.getArticlesVoteListUseCaseProvider(singletonComponent).get(), (GetFAQCategoryListUseCase) AppComponentImpl.getFAQCategoryListUseCaseProvider(singletonComponent).get(), (SearchArticlesUseCase) AppComponentImpl.searchArticlesUseCaseProvider(singletonComponent).get(), (PeekStoredFAQListUseCase) AppComponentImpl.peekStoredFAQListUseCaseProvider(singletonComponent).get(), (PostVoteUseCase) AppComponentImpl.postVoteUseCaseProvider(singletonComponent).get());

          case 28:
          // Its only dependency comes from singletonComponent.
          return new GiftCardBalanceViewModel((GetGiftCardUseCase) AppComponentImpl.getGiftCardUseCaseProvider(singletonComponent).get());

          case 29:
          // Both dependencies come from singletonComponent.
          return new GiftCardCustomisationViewModel((GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (ValidateEmailUseCase) AppComponentImpl.validateEmailUseCaseProvider(singletonComponent).get());

          case 30:
          // All five dependencies come from singletonComponent.
          return new HomeBluePrintsViewModel((GetBluePrintSpotDataUseCase) AppComponentImpl.getBluePrintSpotDataUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get());

          case 31:
          // Nine positional arguments, all from singletonComponent.
          return new HomePageFragmentViewModel((GetAllSnippetUseCase) AppComponentImpl.getAllSnippetUseCaseProvider(singletonComponent).get(), (GetNavPageForSlugUseCase) AppComponentImpl.getNavPageForSlugUseCaseProvider(singletonComponent).get(), (GetCachedCustomerUseCase) AppComponentImpl.getCachedCustomerUseCaseProvider(singletonComponent).get(), (GetNavPageByTargetUseCase) AppComponentImpl.getNavPageByTargetUseCaseProvider(singletonComponent).get(), (GetNavUseCase) AppComponentImpl.getNavUseCaseProvider(singletonComponent).get(), (GetCustomerDetailsUseCase) AppComponentImpl.getCustomerDetailsUseCaseProvider(singletonComponent).get(), (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonComponent).get(), (IsCustomerLoggedInUseCase) AppComponentImpl.isCustomerLoggedInUseCaseProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get());

          case 32:
          // Both dependencies come from singletonComponent.
          return new HomeTabViewModel((GetCacheHomeTabContentUseCase) AppComponentImpl.getCacheHomeTabContentUseCaseProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get());

          case 33:
          // Built in two steps. HomeViewModel_Factory.newInstance constructs the object, then
          // injectHomeViewModel receives it and its result is what this case returns. Members set
          // by that second step are not available in the constructor. The logger comes from
          // FirebaseLoggerDefault.create() on every run of this case, not from a provider accessor.
          return FeatureComponentImpl.injectHomeViewModel(viewModelComponent, HomeViewModel_Factory.newInstance((GetHomeContentUseCase) AppComponentImpl.getHomeContentUseCaseProvider(singletonComponent).get(), FirebaseLoggerDefault.create(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (GetAllSnippetUseCase) AppComponentImpl.getAllSnippetUseCaseProvider(singletonComponent).get()));

          case 34:
          // WifiUtilContract is taken from singletonComponent; no other entry in this switch uses
          // it.
          return new InStoreWifiConnectViewModel((GetStoreDetailsUseCase) AppComponentImpl.getStoreDetailsUseCaseProvider(singletonComponent).get(), (WifiUtilContract) AppComponentImpl.wifiUtilContractProvider(singletonComponent).get(), (GetInstoreWifiCredentialsUseCase) AppComponentImpl.getInstoreWifiCredentialsUseCaseProvider(singletonComponent).get(), (FirebaseTracker) AppComponentImpl.analyticsTrackerProvider(singletonComponent).get());

          case 35:
          return new InfoPageViewModel((GetInfoPageUseCase) AppComponentImpl.getInfoPageUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 36:
          // All five dependencies come from singletonComponent.
          return new JDXUnlimitedActivityViewModel((IsCustomerLoggedInUseCase) AppComponentImpl.isCustomerLoggedInUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (GetCustomerDetailsUseCase) AppComponentImpl.getCustomerDetailsUseCaseProvider(singletonComponent).get(), (GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get());

          case 37:
          // All six dependencies come from singletonComponent.
          return new JDXUnlimitedEnrolledViewModel((PeekOrGetCustomerUseCase) AppComponentImpl.peekOrGetCustomerUseCaseProvider(singletonComponent).get(), (LogoutUseCase) AppComponentImpl.logoutUseCaseProvider(singletonComponent).get(), (RedeyeTracker) AppComponentImpl.redeyeTrackerProvider(singletonComponent).get(), (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonComponent).get(), (GetRemoteCachedCartUseCase) AppComponentImpl.getRemoteCachedCartUseCaseProvider(singletonComponent).get(), (GetInfoPageIdByTypeUseCase) AppComponentImpl.getInfoPageIdByTypeUseCaseProvider(singletonComponent).get());

          case 38:
          // All eight dependencies come from singletonComponent.
          return new JDXUnlimitedHomeViewModel((IsCustomerLoggedInUseCase) AppComponentImpl.isCustomerLoggedInUseCaseProvider(singletonComponent).get(), (GetCustomerDetailsUseCase) AppComponentImpl.getCustomerDetailsUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (GetLoyaltyUseCase) AppComponentImpl.getLoyaltyUseCaseProvider(singletonComponent).get(), (GetInfoPageIdByTypeUseCase) AppComponentImpl.getInfoPageIdByTypeUseCaseProvider(singletonComponent).get(), (HasValidAgeUseCase) AppComponentImpl.hasValidAgeUseCaseProvider(singletonComponent).get(), (IsCustomerAccountValidUseCase) AppComponentImpl.isCustomerAccountValidUseCaseProvider(singletonComponent).get(), (IsJdXMemberEnrolledUseCase) AppComponentImpl.isJdXMemberEnrolledUseCaseProvider(singletonComponent).get());

          case 39:
          return new JDXUnlimitedLoginViewModel((LoginCustomerUseCase) AppComponentImpl.loginCustomerUseCaseProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (WebViewBridgeListener) AppComponentImpl.webViewBridgeListenerProvider(singletonComponent).get());

          case 40:
          // Seventeen positional arguments. GetProductDetailsUseCase comes from case 21, and
          // jdxPurchaseDependency is passed as a value. Everything else comes from
          // singletonComponent.
          return new JDXUnlimitedPurchaseViewModel((GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonComponent).get(), (AddProductUseCase) AppComponentImpl.addProductUseCaseProvider(singletonComponent).get(), (CheckIsLoggedInUseCase) AppComponentImpl.checkIsLoggedInUseCaseProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (LogoutUseCase) AppComponentImpl.logoutUseCaseProvider(singletonComponent).get(), (GetRemoteCachedCartUseCase) AppComponentImpl.getRemoteCachedCartUseCaseProvider(singletonComponent).get(), (RedeyeTracker) AppComponentImpl.redeyeTrackerProvider(singletonComponent).get(), (GetPaymentMethodsUseCase) AppComponentImpl.getPaymentMethodsUseCaseProvider(singletonComponent).get(), (ValidateDateOfBirthUseCase) AppComponentImpl.validateDateOfBirthUseCaseProvider(singletonComponent).get(), (GetCustomerDetailsUseCase) AppComponentImpl.getCustomerDetailsUseCaseProvider(singletonComponent).get(), (GetSavedCardUseCase) AppComponentImpl.getSavedCardUseCaseProvider(singletonComponent).get(), (GetProductDetailsUseCase) FeatureComponentImpl.getProductDetailsUseCaseProvider(viewModelComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), FeatureComponentImpl.jdxPurchaseDependency(viewModelComponent), (GetInfoPageIdByTypeUseCase) AppComponentImpl.getInfoPageIdByTypeUseCaseProvider(singletonComponent).get());

          case 41:
          // Twenty-four positional arguments. Three come from this component:
          // GetRecentlyViewedProductsUseCase (case 42), GetProductDetailsUseCase (case 21) and
          // GetProductBasedOnPluUseCase (case 43). networkStatus and wishListRepository are passed
          // as values.
          return new LiveSearchViewModel(AppComponentImpl.networkStatus(singletonComponent), (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonComponent).get(), AppComponentImpl.wishListRepository(singletonComponent), (GetTrendingListUseCase) AppComponentImpl.getTrendingListUseCaseProvider(singletonComponent).get(), (GetRecentSearchKeywordListUseCase) AppComponentImpl.getRecentSearchKeywordListUseCaseProvider(singletonComponent).get(), (GetRecentlyViewedProductsUseCase) FeatureComponentImpl.getRecentlyViewedProductsUseCaseProvider(viewModelComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (GetProductDetailsUseCase) FeatureComponentImpl.getProductDetailsUseCaseProvider(viewModelComponent).get(), (AddProductsToCartUseCase) AppComponentImpl.addProductsToCartUseCaseProvider(singletonComponent).get(), (GetProductBasedOnPluUseCase) FeatureComponentImpl.getProductBasedOnPluUseCaseProvider(viewModelComponent).get(), (GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (AddItemToWishListUseCase) AppComponentImpl.addItemToWishListUseCaseProvider(singletonComponent).get(), (ContainsWishListItemUseCase) AppComponentImpl.containsWishListItemUseCaseProvider(singletonComponent).get(), (AddToLocalWishListUseCase) AppComponentImpl.addToLocalWishListUseCaseProvider(singletonComponent).get(), (GetLocalWishListUseCase) AppComponentImpl.getLocalWishListUseCaseProvider(singletonComponent).get(), (GetLiveSearchUseCase) AppComponentImpl.getLiveSearchUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), (FirebaseTracker) AppComponentImpl.analyticsTrackerProvider(singletonComponent).get(), (GoogleAnalyticsTracker) AppComponentImpl.googleAnalyticsTrackerProvider(singletonComponent).get(), (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonComponent).get());

          case 42:
          // Built on ProductRepository; cases 41 and 66 both take it.
          return GetRecentlyViewedProductsUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 43:
          // Built on ProductRepository; cases 41 and 75 both take it.
          return GetProductBasedOnPluUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 44:
          // Twenty-three positional arguments, all from singletonComponent.
          return new LoginViewModel((LoginCustomerUseCase) AppComponentImpl.loginCustomerUseCaseProvider(singletonComponent).get(), (ResetPasswordUseCase) AppComponentImpl.resetPasswordUseCaseProvider(singletonComponent).get(), (CreateAccountUseCase) AppComponentImpl.createAccountUseCaseProvider(singletonComponent).get(), (ValidateCustomerUseCase) AppComponentImpl.validateCustomerUseCaseProvider(singletonComponent).get(), (ValidateGuestCustomerUseCase) AppComponentImpl.validateGuestCustomerUseCaseProvider(singletonComponent).get(), (IsAddressNeededForCreateAccountUseCase) AppComponentImpl.isAddressNeededForCreateAccountUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (SetCustomerToCartUseCase) AppComponentImpl.setCustomerToCartUseCaseProvider(singletonComponent).get(), (IsMarketingConsentNeededUseCase) AppComponentImpl.isMarketingConsentNeededUseCaseProvider(singletonComponent).get(), (ResetDataForNewCustomerUseCase) AppComponentImpl.resetDataForNewCustomerUseCaseProvider(singletonComponent).get(), (GetPasswordConfigUseCase) AppComponentImpl.getPasswordConfigUseCaseProvider(singletonComponent).get(), (ValidateEmailUseCase) AppComponentImpl.validateEmailUseCaseProvider(singletonComponent).get(), (ValidateLoginPasswordUseCase) AppComponentImpl.validateLoginPasswordUseCaseProvider(singletonComponent).get(), (ValidateFirstnameUseCase) AppComponentImpl.validateFirstnameUseCaseProvider(singletonComponent).get(), (ValidateLastnameUseCase) AppComponentImpl.validateLastnameUseCaseProvider(singletonComponent).get(), (ValidatePhonenumberUseCase) AppComponentImpl.validatePhonenumberUseCaseProvider(singletonComponent).get(), (ValidatePasswordForCreateAccountUseCase) AppComponentImpl.validatePasswordForCreateAccountUseCaseProvider(singletonComponent).get(), (ValidateConfirmPasswordForCreateAccountUseCase) AppComponentImpl.validateConfirmPasswordForCreateAccountUseCaseProvider(singletonComponent).get(), (GetCachedCustomerUseCase) AppComponentImpl.getCachedCustomerUseCaseProvider(singletonComponent).get(), (UpdateCustomerDetailsUseCase) AppComponentImpl.updateCustomerDetailsUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (WebViewBridgeListener) AppComponentImpl.webViewBridgeListenerProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get());

          case 45:
          // Thirty-three positional arguments. Two come from this component: the ProductRepository
          // and GetProductFromBarCodeUseCase (case 46). paymentRepository and checkoutState are
          // passed as values rather than through get().
          return new MainActivityViewModel((GetRemoteCachedCartUseCase) AppComponentImpl.getRemoteCachedCartUseCaseProvider(singletonComponent).get(), (ResetCartUseCase) AppComponentImpl.resetCartUseCaseProvider(singletonComponent).get(), (ResetCartDeliveryAddressUseCase) AppComponentImpl.resetCartDeliveryAddressUseCaseProvider(singletonComponent).get(), AppComponentImpl.paymentRepository(singletonComponent), (IsCustomerLoggedInUseCase) AppComponentImpl.isCustomerLoggedInUseCaseProvider(singletonComponent).get(), (GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (SplashContentManager) AppComponentImpl.splashContentManagerProvider(singletonComponent).get(), (GetLatestVersionUseCase) AppComponentImpl.getLatestVersionUseCaseProvider(singletonComponent).get(), (GetNavUseCase) AppComponentImpl.getNavUseCaseProvider(singletonComponent).get(), (NetworkConfiguration) AppComponentImpl.networkConfigurationProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (DeviceConfigurationsUseCase) AppComponentImpl.deviceConfigurationsUseCaseProvider(singletonComponent).get(), (GetCachedAppConfigUseCase) AppComponentImpl.getCachedAppConfigUseCaseProvider(singletonComponent).get(), (GoogleAnalyticsTracker) AppComponentImpl.googleAnalyticsTrackerProvider(singletonComponent).get(), (FacebookTracker) AppComponentImpl.facebookTrackerProvider(singletonComponent).get(), (RedeyeTracker) AppComponentImpl.redeyeTrackerProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (WebViewBridgeListener) AppComponentImpl.webViewBridgeListenerProvider(singletonComponent).get(), (GetPagesUseCase) AppComponentImpl.getPagesUseCaseProvider(singletonComponent).get(), (PeekOrGetCustomerUseCase) AppComponentImpl.peekOrGetCustomerUseCaseProvider(singletonComponent).get(), (GetSavedCardUseCase) AppComponentImpl.getSavedCardUseCaseProvider(singletonComponent).get(), (FirebaseTracker) AppComponentImpl.analyticsTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get(), (Navigator) AppComponentImpl.navigatorProvider(singletonComponent).get(), (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(singletonComponent).get(), (GetProductFromBarCodeUseCase) FeatureComponentImpl.getProductFromBarCodeUseCaseProvider(viewModelComponent).get(), (CheckPaymentInProcessUseCase) AppComponentImpl.checkPaymentInProcessUseCaseProvider(singletonComponent).get(), AppComponentImpl.checkoutState(singletonComponent), (CheckIsLoggedInUseCase) AppComponentImpl.checkIsLoggedInUseCaseProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get(), (GetBottomNavMenuItemsUseCase) AppComponentImpl.getBottomNavMenuItemsUseCaseProvider(singletonComponent).get());

          case 46:
          // Built on ProductRepository; within this switch, only case 45 takes it.
          return GetProductFromBarCodeUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 47:
          // All five dependencies come from singletonComponent.
          return new MaterialSizeDialogViewModel((IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), (GetGiftCardConfigUseCase) AppComponentImpl.getGiftCardConfigUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (GetAllWishListsUseCase) AppComponentImpl.getAllWishListsUseCaseProvider(singletonComponent).get(), (GetLocalWishListUseCase) AppComponentImpl.getLocalWishListUseCaseProvider(singletonComponent).get());

          case 48:
          // All five dependencies come from singletonComponent.
          return new MicroSiteViewModel((GetOAuthUseCase) AppComponentImpl.getOAuthUseCaseProvider(singletonComponent).get(), (RefreshOAuthUseCase) AppComponentImpl.refreshOAuthUseCaseProvider(singletonComponent).get(), (CloseMicroSiteUseCase) AppComponentImpl.closeMicroSiteUseCaseProvider(singletonComponent).get(), (IsCustomerLoggedInUseCase) AppComponentImpl.isCustomerLoggedInUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get());

          case 49:
          // IsVirtualProductUseCase comes from case 4. The rest comes from singletonComponent.
          return new MiniBasketViewModel((GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetCartProductsByTypeUseCase) AppComponentImpl.getCartProductsByTypeUseCaseProvider(singletonComponent).get(), (IsVirtualProductUseCase) FeatureComponentImpl.isVirtualProductUseCaseProvider(viewModelComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get());

          case 50:
          // Its only dependency comes from singletonComponent.
          return new ModalViewModel((GetInfoPageUseCase) AppComponentImpl.getInfoPageUseCaseProvider(singletonComponent).get());

          case 51:
          // All three dependencies come from singletonComponent.
          return new MoreMenuViewModel((FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (GetMoreMenuUseCase) AppComponentImpl.getMoreMenuUseCaseProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get());

          case 52:
          // All three dependencies come from singletonComponent.
          return new NavigationViewModel((GetNavUseCase) AppComponentImpl.getNavUseCaseProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get());

          case 53:
          // The IO dispatcher comes from a static module call on each run, not from a provider
          // accessor.
          return new NewsLetterViewModel((NewsLetterSubscriptionUseCase) AppComponentImpl.newsLetterSubscriptionUseCaseProvider(singletonComponent).get(), (PeekOrGetCustomerUseCase) AppComponentImpl.peekOrGetCustomerUseCaseProvider(singletonComponent).get(), CoroutineDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 54:
          // Both dependencies come from singletonComponent.
          return new OnboardingViewModel((CheckIsLoggedInUseCase) AppComponentImpl.checkIsLoggedInUseCaseProvider(singletonComponent).get(), (IsStoreSelectionRequiredUseCase) AppComponentImpl.isStoreSelectionRequiredUseCaseProvider(singletonComponent).get());

          case 55:
          // Thirteen positional arguments. IsVirtualProductUseCase (case 4) and
          // productPresentationDependency come from this component.
          return new OrderConfirmationViewModel((GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetCartProductsByTypeUseCase) AppComponentImpl.getCartProductsByTypeUseCaseProvider(singletonComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (ClearDataForOrderUseCase) AppComponentImpl.clearDataForOrderUseCaseProvider(singletonComponent).get(), (GetTrackingStatusForGuestOrderUseCase) AppComponentImpl.getTrackingStatusForGuestOrderUseCaseProvider(singletonComponent).get(), (GetTrackingStatusForCustomerOrderUseCase) AppComponentImpl.getTrackingStatusForCustomerOrderUseCaseProvider(singletonComponent).get(), (GetMelneToSiteKeyUseCase) AppComponentImpl.getMelneToSiteKeyUseCaseProvider(singletonComponent).get(), (CreateOrderConversionUseCase) AppComponentImpl.createOrderConversionUseCaseProvider(singletonComponent).get(), (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonComponent).get(), (IsVirtualProductUseCase) FeatureComponentImpl.isVirtualProductUseCaseProvider(viewModelComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), FeatureComponentImpl.productPresentationDependency(viewModelComponent));

          case 56:
          // All six dependencies come from singletonComponent.
          return new OrderDetailViewModel((GetCustomerOrderByIdUseCase) AppComponentImpl.getCustomerOrderByIdUseCaseProvider(singletonComponent).get(), (GetOrderTrackingForCustomerUseCase) AppComponentImpl.getOrderTrackingForCustomerUseCaseProvider(singletonComponent).get(), (GetOrderDetailsForGuestUseCase) AppComponentImpl.getOrderDetailsForGuestUseCaseProvider(singletonComponent).get(), (GetTrackingStatusForGuestOrderUseCase) AppComponentImpl.getTrackingStatusForGuestOrderUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonComponent).get());

          case 57:
          return new OrderSummaryViewModel((GetLoyaltyConfigurationUseCase) AppComponentImpl.getLoyaltyConfigurationUseCaseProvider(singletonComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (ICartUtil) AppComponentImpl.cartUtilProvider(singletonComponent).get(), (DeliverySlotMapper) AppComponentImpl.deliverySlotMapperProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get());

          case 58:
          // All four dependencies come from singletonComponent.
          return new OrdersListViewModel((GetOrdersUseCase) AppComponentImpl.getOrdersUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonComponent).get());

          case 59:
          // All six dependencies are app-wide, including PaymentMethodsResponseSerializer.
          return new PaymentActivityViewModel((GetCachedCustomerUseCase) AppComponentImpl.getCachedCustomerUseCaseProvider(singletonComponent).get(), (GetSavedCardIdFromCustomerPreferenceUseCase) AppComponentImpl.getSavedCardIdFromCustomerPreferenceUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetPrePaymentCheckUseCase) AppComponentImpl.getPrePaymentCheckUseCaseProvider(singletonComponent).get(), (GetAvailablePaymentMethodsUseCase) AppComponentImpl.getAvailablePaymentMethodsUseCaseProvider(singletonComponent).get(), (PaymentMethodsResponseSerializer) AppComponentImpl.paymentMethodsResponseSerializerProvider(singletonComponent).get());

          case 60:
          // Twenty positional arguments, all from singletonComponent. It holds init and complete
          // use cases for the hosted, Klarna, Rely, Laybuy and Hoolah payments. For AfterPay it
          // holds only the complete step; InitAfterPayUseCase goes to case 62.
          return new PaymentDetailsViewModel((IsCustomerLoggedInUseCase) AppComponentImpl.isCustomerLoggedInUseCaseProvider(singletonComponent).get(), (GetSavedCardUseCase) AppComponentImpl.getSavedCardUseCaseProvider(singletonComponent).get(), (InitHostedPaymentUseCase) AppComponentImpl.initHostedPaymentUseCaseProvider(singletonComponent).get(), (InitKlarnaPaymentUseCase) AppComponentImpl.initKlarnaPaymentUseCaseProvider(singletonComponent).get(), (PayWithGiftCardUseCase) AppComponentImpl.payWithGiftCardUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (CartTracker) AppComponentImpl.cartTrackerProvider(singletonComponent).get(), (InitRelyPaymentUseCase) AppComponentImpl.initRelyPaymentUseCaseProvider(singletonComponent).get(), (InitLaybuyPaymentUseCase) AppComponentImpl.initLaybuyPaymentUseCaseProvider(singletonComponent).get(), (InitHoolahPaymentUseCase) AppComponentImpl.initHoolahPaymentUseCaseProvider(singletonComponent).get(), (CompleteKlarnaPaymentUseCase) AppComponentImpl.completeKlarnaPaymentUseCaseProvider(singletonComponent).get(), (CompleteHostedPaymentUseCase) AppComponentImpl.completeHostedPaymentUseCaseProvider(singletonComponent).get(), (CompleteRelyPaymentUseCase) AppComponentImpl.completeRelyPaymentUseCaseProvider(singletonComponent).get(), (CompleteLaybuyPaymentUseCase) AppComponentImpl.completeLaybuyPaymentUseCaseProvider(singletonComponent).get(), (CompleteHoolahPaymentUseCase) AppComponentImpl.completeHoolahPaymentUseCaseProvider(singletonComponent).get(), (CompleteAfterPayPaymentUseCase) AppComponentImpl.completeAfterPayPaymentUseCaseProvider(singletonComponent).get(), (UpdatePaypalExpressPaymentUseCase) AppComponentImpl.updatePaypalExpressPaymentUseCaseProvider(singletonComponent).get());

          case 61:
          // Takes no dependencies at all; it is the only view model here built with an empty
          // constructor.
          return new PaymentErrorDialogViewModel();

          case 62:
          // Fourteen positional arguments. InitAfterPayUseCase and CompletePaypalExpressUseCase
          // live here, while CompleteAfterPayPaymentUseCase and UpdatePaypalExpressPaymentUseCase
          // go to case 60.
          return new PaymentTypesViewModel((GetPaymentMethodsUseCase) AppComponentImpl.getPaymentMethodsUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (GetPeekDeliveryMethodsUseCase) AppComponentImpl.getPeekDeliveryMethodsUseCaseProvider(singletonComponent).get(), (InitAfterPayUseCase) AppComponentImpl.initAfterPayUseCaseProvider(singletonComponent).get(), (CompletePaypalExpressUseCase) AppComponentImpl.completePaypalExpressUseCaseProvider(singletonComponent).get(), (IsMarketingConsentNeededUseCase) AppComponentImpl.isMarketingConsentNeededUseCaseProvider(singletonComponent).get(), (UpdateCustomerDetailsUseCase) AppComponentImpl.updateCustomerDetailsUseCaseProvider(singletonComponent).get(), (PayWithGooglePayUseCase) AppComponentImpl.payWithGooglePayUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (GetSnippetUseCase) AppComponentImpl.getSnippetUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (CartTracker) AppComponentImpl.cartTrackerProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get());

          case 63:
          // Works with PaymentServiceRepository and CartRepository directly instead of use cases
          // for them.
          return new PaypalPaymentsViewModel((PaymentServiceRepository) AppComponentImpl.paymentServiceRepositoryProvider(singletonComponent).get(), (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (SavePaymentDetailsUseCase) AppComponentImpl.savePaymentDetailsUseCaseProvider(singletonComponent).get());

          case 64:
          // The spin set use case comes from case 65, which reads ProductRepository.
          return new Product360ImageViewModel((GetImageSpinSetUseCase) FeatureComponentImpl.getImageSpinSetUseCaseProvider(viewModelComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonComponent).get());

          case 65:
          // Built on ProductRepository; within this switch, only case 64 takes it.
          return GetImageSpinSetUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 66:
          // Twenty-three positional arguments. Eight come from this component: cases 21, 42, 67,
          // 68, 69, 70, 71 and 72. productPresentationDependency is passed as a value. Recently
          // viewed products are both added (case 67) and read (case 42) here.
          return new ProductDetailOverviewViewModel((GetProductDetailsUseCase) FeatureComponentImpl.getProductDetailsUseCaseProvider(viewModelComponent).get(), (AddProductUseCase) AppComponentImpl.addProductUseCaseProvider(singletonComponent).get(), (CreateMelneToVisitUseCase) AppComponentImpl.createMelneToVisitUseCaseProvider(singletonComponent).get(), (AddProductToRecentlyViewedUseCase) FeatureComponentImpl.addProductToRecentlyViewedUseCaseProvider(viewModelComponent).get(), (AddTryonRequestUseCase) AppComponentImpl.addTryonRequestUseCaseProvider(singletonComponent).get(), (GetStoreStockForProductUseCase) FeatureComponentImpl.getStoreStockForProductUseCaseProvider(viewModelComponent).get(), (GetRecommendedProductsUseCase) FeatureComponentImpl.getRecommendedProductsUseCaseProvider(viewModelComponent).get(), (GetPeekProductUseCase) FeatureComponentImpl.getPeekProductUseCaseProvider(viewModelComponent).get(), (GetRecentlyViewedProductsUseCase) FeatureComponentImpl.getRecentlyViewedProductsUseCaseProvider(viewModelComponent).get(), (NikeConnectedCustomerUseCase) AppComponentImpl.nikeConnectedCustomerUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetCachedCustomerUseCase) AppComponentImpl.getCachedCustomerUseCaseProvider(singletonComponent).get(), (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonComponent).get(), (GetNikeConnectedConfigurationUseCase) AppComponentImpl.getNikeConnectedConfigurationUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (GetMelneToSiteKeyUseCase) AppComponentImpl.getMelneToSiteKeyUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get(), FeatureComponentImpl.productPresentationDependency(viewModelComponent), (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonComponent).get(), (GetProductDeliveryContentUseCase) FeatureComponentImpl.getProductDeliveryContentUseCaseProvider(viewModelComponent).get(), (GetProductReturnContentUseCase) FeatureComponentImpl.getProductReturnContentUseCaseProvider(viewModelComponent).get());

          case 67:
          // Built on ProductRepository; within this switch, only case 66 takes it.
          return AddProductToRecentlyViewedUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 68:
          // Built on ProductRepository; within this switch, only case 66 takes it.
          return GetStoreStockForProductUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 69:
          // The only use case from 67 to 72 that is not built on ProductRepository; it takes
          // rendavoRepository from singletonComponent, passed as a value.
          return GetRecommendedProductsUseCaseFactory.create(AppComponentImpl.rendavoRepository(singletonComponent));

          case 70:
          // Built on ProductRepository; cases 66 and 73 both take it.
          return GetPeekProductUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 71:
          // Built on ProductRepository; within this switch, only case 66 takes it.
          return GetProductDeliveryContentUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 72:
          // Built on ProductRepository; within this switch, only case 66 takes it.
          return GetProductReturnContentUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 73:
          // Takes GetProductDetailsUseCase as its last parameter, after the trackers and managers.
          // Two extra bundles, productDetailsDependency and productDetailsAdditionalDependency,
          // are passed as values. The peek and by-PLU use cases come from cases 70 and 74.
          return new ProductDetailsViewModel((GetPeekProductUseCase) FeatureComponentImpl.getPeekProductUseCaseProvider(viewModelComponent).get(), (GetProductByPLUUseCase) FeatureComponentImpl.getProductByPLUUseCaseProvider(viewModelComponent).get(), FeatureComponentImpl.productDetailsDependency(viewModelComponent), FeatureComponentImpl.productDetailsAdditionalDependency(viewModelComponent), (CheckWishListItemPLUUseCase) AppComponentImpl.checkWishListItemPLUUseCaseProvider(singletonComponent).get(), (GetAllWishListUseCase) AppComponentImpl.getAllWishListUseCaseProvider(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetCachedCustomerUseCase) AppComponentImpl.getCachedCustomerUseCaseProvider(singletonComponent).get(), (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonComponent).get(), (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonComponent).get(), (GetMelneToSiteKeyUseCase) AppComponentImpl.getMelneToSiteKeyUseCaseProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get(), (GetProductDetailsUseCase) FeatureComponentImpl.getProductDetailsUseCaseProvider(viewModelComponent).get());

          case 74:
          // Built on ProductRepository; within this switch, only case 73 takes it.
          return GetProductByPLUUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 75:
          // Fifty-one positional arguments. Within this switch, only this view model uses cases 76
          // to 98: twenty-three list, sort and filter use cases, all read from viewModelComponent.
          // It also takes cases 21 and 43, the ProductRepository itself and
          // productPresentationDependency. wishListRepository is passed as a value. Dropping or
          // reordering a parameter in the constructor means editing this call in the same place.
          return new ProductListViewModel((GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (GetProductDetailsUseCase) FeatureComponentImpl.getProductDetailsUseCaseProvider(viewModelComponent).get(), (AddItemToWishListUseCase) AppComponentImpl.addItemToWishListUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (ContainsWishListItemUseCase) AppComponentImpl.containsWishListItemUseCaseProvider(singletonComponent).get(), (AddToLocalWishListUseCase) AppComponentImpl.addToLocalWishListUseCaseProvider(singletonComponent).get(), (AddProductsToCartUseCase) AppComponentImpl.addProductsToCartUseCaseProvider(singletonComponent).get(), (GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (GetProductBasedOnPluUseCase) FeatureComponentImpl.getProductBasedOnPluUseCaseProvider(viewModelComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetProductListUseCase) FeatureComponentImpl.getProductListUseCaseProvider(viewModelComponent).get(), (GetProductListNameUseCase) FeatureComponentImpl.getProductListNameUseCaseProvider(viewModelComponent).get(), (GetProductListCountUseCase) FeatureComponentImpl.getProductListCountUseCaseProvider(viewModelComponent).get(), (GetProductListSortingOptionsUseCase) FeatureComponentImpl.getProductListSortingOptionsUseCaseProvider(viewModelComponent).get(), (GetMelneToSiteKeyUseCase) AppComponentImpl.getMelneToSiteKeyUseCaseProvider(singletonComponent).get(), (CreateCategoryVisitUseCase) AppComponentImpl.createCategoryVisitUseCaseProvider(singletonComponent).get(), (GetAllWishListsUseCase) AppComponentImpl.getAllWishListsUseCaseProvider(singletonComponent).get(), (GetQuickRefineFilterUseCase) FeatureComponentImpl.getQuickRefineFilterUseCaseProvider(viewModelComponent).get(), (SetCategoryUseCase) FeatureComponentImpl.setCategoryUseCaseProvider(viewModelComponent).get(), (SetSearchKeywordUseCase) FeatureComponentImpl.setSearchKeywordUseCaseProvider(viewModelComponent).get(), (SetBaseFiltersUseCase) FeatureComponentImpl.setBaseFiltersUseCaseProvider(viewModelComponent).get(), (IsMoreAvailableUseCase) FeatureComponentImpl.isMoreAvailableUseCaseProvider(viewModelComponent).get(), (GetSortSelectedValueUseCase) FeatureComponentImpl.getSortSelectedValueUseCaseProvider(viewModelComponent).get(), (ApplySortingUseCase) FeatureComponentImpl.applySortingUseCaseProvider(viewModelComponent).get(), (SetSortSelectedValueUseCase) FeatureComponentImpl.setSortSelectedValueUseCaseProvider(viewModelComponent).get(), (ApplyFiltersUseCase) FeatureComponentImpl.applyFiltersUseCaseProvider(viewModelComponent).get(), (GetApplyingFiltersUseCase) FeatureComponentImpl.getApplyingFiltersUseCaseProvider(viewModelComponent).get(), (GetSortingOptionsUseCase) FeatureComponentImpl.getSortingOptionsUseCaseProvider(viewModelComponent).get(), (GetLocalWishListUseCase) AppComponentImpl.getLocalWishListUseCaseProvider(singletonComponent).get(), (ResetFiltersUseCase) FeatureComponentImpl.resetFiltersUseCaseProvider(viewModelComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), AppComponentImpl.wishListRepository(singletonComponent), (AddKeyWordToRecentSearchUseCase) AppComponentImpl.addKeyWordToRecentSearchUseCaseProvider(singletonComponent).get(), (SetStartUseCase) FeatureComponentImpl.setStartUseCaseProvider(viewModelComponent).get(), (ResetIsMoreAvailableUseCase) FeatureComponentImpl.resetIsMoreAvailableUseCaseProvider(viewModelComponent).get(), (GetProductSizesUseCase) FeatureComponentImpl.getProductSizesUseCaseProvider(viewModelComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get(), FeatureComponentImpl.productPresentationDependency(viewModelComponent), (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonComponent).get(), (GetAvailableFiltersUseCase) FeatureComponentImpl.getAvailableFiltersUseCaseProvider(viewModelComponent).get(), (RemoveAllFiltersUseCase) FeatureComponentImpl.removeAllFiltersUseCaseProvider(viewModelComponent).get(), (GetSelectedFiltersUseCase) FeatureComponentImpl.getSelectedFiltersUseCaseProvider(viewModelComponent).get(), (RemoveFilterUseCase) FeatureComponentImpl.removeFilterUseCaseProvider(viewModelComponent).get(), (GoogleAnalyticsTracker) AppComponentImpl.googleAnalyticsTrackerProvider(singletonComponent).get(), (FirebaseTracker) AppComponentImpl.analyticsTrackerProvider(singletonComponent).get(), (AnalyticsTracker) AppComponentImpl.appsFlyerFrom(singletonComponent).get());

          case 76:
          return GetProductListUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 77:
          return GetProductListNameUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 78:
          return GetProductListCountUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 79:
          return GetProductListSortingOptionsUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 80:
          return GetQuickRefineFilterUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 81:
          return SetCategoryUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 82:
          return SetSearchKeywordUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 83:
          return SetBaseFiltersUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 84:
          return IsMoreAvailableUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 85:
          return GetSortSelectedValueUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 86:
          return ApplySortingUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 87:
          return SetSortSelectedValueUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 88:
          return ApplyFiltersUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 89:
          return GetApplyingFiltersUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 90:
          return GetSortingOptionsUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 91:
          return ResetFiltersUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 92:
          return SetStartUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 93:
          return ResetIsMoreAvailableUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 94:
          // Takes no arguments, unlike the other product-list use cases from 76 to 98, which all
          // read ProductRepository.
          return GetProductSizesUseCaseFactory.create();

          case 95:
          return GetAvailableFiltersUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 96:
          return RemoveAllFiltersUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 97:
          return GetSelectedFiltersUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 98:
          return RemoveFilterUseCaseFactory.create((ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get());

          case 99:
          // recommendedProductsDependency is passed as a value. The basket recommendations and the
          // event sender come from singletonComponent, not from case 69.
          return new RecommendedProductsViewModel((GetRecommendedProductsForBasketUseCase) AppComponentImpl.getRecommendedProductsForBasketUseCaseProvider(singletonComponent).get(), (SendRendavoEventUseCase) AppComponentImpl.sendRendavoEventUseCaseProvider(singletonComponent).get(), FeatureComponentImpl.recommendedProductsDependency(viewModelComponent), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          default:
          // Any index outside 0 to 99 lands here. Every index passed to a ProviderSwitch must
          // match a case above. Adding a binding means adding a case and passing that exact
          // number. A gap or a stale number does not fail at compile time; it throws this
          // AssertionError, carrying the bad index, when createInstance runs for it.
          throw new AssertionError(index);

        }
      }

      /**
       * Builds the object for ids 100 to 116. Every case except 112 calls a constructor, so each
       * get() returns a new view model instead of a shared one. Ids 117 to 199 pass the check in
       * get() but fall to the default below.
       */
      private Object createViewModel() {
        switch (index) {
          case 100:
            // Every argument is cast to the constructor's parameter type, and the accessor names
            // do not follow those types: cartMapper yields the AppTracker, configProvider the
            // NavigationController. Go by the casts when editing. A mismatch fails only when get()
            // runs, as a ClassCastException.
            return new com.jd.vallario.ui.presentation.rendavo.RecommendedProductsViewModel((SendRendavoEventUseCase) AppComponentImpl.sendRendavoEventUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.cartMapper(singletonComponent).get(), (NavigationController) AppComponentImpl.configProvider(singletonComponent).get());

          case 101:
            return new ShareToStoryViewModel((AppTracker) AppComponentImpl.cartMapper(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepository(singletonComponent).get());

          case 102:
            // The logger comes from a direct static call on every build, not from a stored field.
            return new SizeGuideViewModel((GetInfoPageUseCase) AppComponentImpl.getInfoPageUseCaseProvider(singletonComponent).get(), (NavigationRepository) AppComponentImpl.navigationRepository(singletonComponent).get(), FirebaseLoggerDefault.provideFirebaseLogger(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepository(singletonComponent).get());

          case 103:
            // GetDeliveryStoresForPostcodeUseCase is taken from the productDetails accessor; only
            // the cast ties it to the right type.
            return new StoreDeliveryViewModel((FasciaConfigRepository) AppComponentImpl.fasciaConfigRepository(singletonComponent).get(), (GetDeliveryStoresForPostcodeUseCase) AppComponentImpl.productDetails(singletonComponent).get(), (SetDeliveryMethodUseCase) AppComponentImpl.setDeliveryMethodUseCase(singletonComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get());

          case 104:
            return new StoreDetailsViewModel(AppComponentImpl.networkStatusFrom(singletonComponent), (GetStoreDetailsUseCase) AppComponentImpl.getStoreDetailsUseCaseProvider(singletonComponent).get(), (AddStoreToFavUseCase) AppComponentImpl.getQueueProvider(singletonComponent).get(), (RemoveStoreFromFavUseCase) AppComponentImpl.removeStoreFromFavUseCaseProvider(singletonComponent).get(), (UpdateDistanceUseCase) AppComponentImpl.updateDistanceUseCaseProvider(singletonComponent).get());

          case 105:
            // Most of these arguments come from the singleton component.
            // GetProductFromBarCodeUseCase is taken from this feature component through
            // viewModelComponent, so it follows that component's lifetime.
            return new StoreHomeViewModel((GetStoreDetailsUseCase) AppComponentImpl.getStoreDetailsUseCaseProvider(singletonComponent).get(), (PeekOrGetCustomerUseCase) AppComponentImpl.getJwtProvider(singletonComponent).get(), (IsCustomerLoggedInUseCase) AppComponentImpl.faqStoreProvider(singletonComponent).get(), (GetInstoreOrdersUseCase) AppComponentImpl.getThreadProvider(singletonComponent).get(), (GetTryOnRequestsForUserUseCase) AppComponentImpl.getTryOnRequestsForUserUseCaseProvider(singletonComponent).get(), (GetStoreBarCodeUseCase) AppComponentImpl.getStoreBarCodeUseCaseProvider(singletonComponent).get(), (GetProductFromBarCodeUseCase) FeatureComponentImpl.getProductFromBarCodeUseCaseProvider(viewModelComponent).get(), (AppTracker) AppComponentImpl.cartMapper(singletonComponent).get(), (NavigationController) AppComponentImpl.configProvider(singletonComponent).get());

          case 106:
            return new StoreSelectorListViewModel((GetStoreBySearchUseCase) AppComponentImpl.getStoreBySearchUseCaseProvider(singletonComponent).get(), (GetStoreByClientIdUseCase) AppComponentImpl.getStoreByClientIdUseCaseProvider(singletonComponent).get());

          case 107:
            return new StoreSelectorViewModel((FeatureToggles) AppComponentImpl.featureToggles(singletonComponent).get());

          case 108:
            return new StoredCardsViewModel((GetSavedCardUseCase) AppComponentImpl.getSavedCardUseCaseProvider(singletonComponent).get(), (DeleteSavedCardUseCase) AppComponentImpl.deleteSavedCardUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.cartMapper(singletonComponent).get());

          case 109:
            // This constructor takes ten arguments, and they must keep the parameter order of
            // StoresViewModel. Neighbouring use cases share similar types, so a swapped pair can
            // still compile if it happens to type-check.
            return new StoresViewModel((GetAllStoresUseCase) AppComponentImpl.getAlertProvider(singletonComponent).get(), (AddStoreToFavUseCase) AppComponentImpl.getQueueProvider(singletonComponent).get(), (RemoveStoreFromFavUseCase) AppComponentImpl.removeStoreFromFavUseCaseProvider(singletonComponent).get(), (GetStoreBySearchUseCase) AppComponentImpl.getStoreBySearchUseCaseProvider(singletonComponent).get(), (ClearFavStoreUseCase) AppComponentImpl.clearFavStoreUseCaseProvider(singletonComponent).get(), (GetNearestStoresByLocationUseCase) AppComponentImpl.getCtaProvider(singletonComponent).get(), (GetFavouriteStoresUseCase) AppComponentImpl.getFavouriteStoresUseCaseProvider(singletonComponent).get(), (GetStoreDetailsUseCase) AppComponentImpl.getStoreDetailsUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepository(singletonComponent).get(), (AppTracker) AppComponentImpl.cartMapper(singletonComponent).get());

          case 110:
            return new TryonRequestIndicatorViewModel((GetTryOnRequestsForUserUseCase) AppComponentImpl.getTryOnRequestsForUserUseCaseProvider(singletonComponent).get());

          case 111:
            return new TryonRequestsViewModel((GetTryOnRequestsForUserUseCase) AppComponentImpl.getTryOnRequestsForUserUseCaseProvider(singletonComponent).get(), (GetBarcodeUseCase) AppComponentImpl.fitProvider(singletonComponent).get(), (GetProductFromBarCodeUseCase) FeatureComponentImpl.getProductFromBarCodeUseCaseProvider(viewModelComponent).get(), (AppTracker) AppComponentImpl.cartMapper(singletonComponent).get(), (GetProductListByPLUsUseCase) FeatureComponentImpl.getProductListByPLUsUseCaseProvider(viewModelComponent).get());

          case 112:
            // Id 112 builds no view model. It returns whatever ProductModule.provide makes from
            // this component's product repository, so ids in this block are not all view models.
            return ProductModule.provide((ProductRepository) FeatureComponentImpl.getProductRepositoryProvider(viewModelComponent).get());

          case 113:
            return new WebViewActivityViewModel((GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.configProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get());

          case 114:
            // Builds with the same three dependencies as WebViewActivityViewModel in case 113. The
            // two cases differ only in the class they construct.
            return new WishListActivityViewModel((GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.configProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get());

          case 115:
            return new WishListHomeViewModel((IsRefreshTokenValidUseCase) AppComponentImpl.isRefreshTokenValidUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (EditWishListUseCase) AppComponentImpl.getGiftCardProvider(singletonComponent).get(), (CreateNewWishListUseCase) AppComponentImpl.createNewWishListUseCaseProvider(singletonComponent).get(), (GetAllWishListsUseCase) AppComponentImpl.bannerProvider(singletonComponent).get(), (DeleteWishListUseCase) AppComponentImpl.deleteWishListUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepository(singletonComponent).get(), (GetLocalWishListUseCase) AppComponentImpl.getLiveChatProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.cartMapper(singletonComponent).get(), (FirebaseTracker) AppComponentImpl.firebaseTrackerProvider(singletonComponent).get(), (IProductImageUtils) AppComponentImpl.getFilterProvider(singletonComponent).get());

          case 116:
            // WishListViewModel takes fifteen arguments. GetProductDetailsUseCase is the only one
            // from this feature component; the rest come from the singleton component.
            return new WishListViewModel((GetWishListByIdUseCase) AppComponentImpl.getWishListByIdUseCaseProvider(singletonComponent).get(), (RemoveFromLocalWishListUseCase) AppComponentImpl.removeFromLocalWishListUseCaseProvider(singletonComponent).get(), (DeleteRemoteWishListItemUseCase) AppComponentImpl.imageProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (GetProductDetailsUseCase) FeatureComponentImpl.getProductDetailsUseCaseProvider(viewModelComponent).get(), (UpdateSkuInLocalUseCase) AppComponentImpl.jobProvider(singletonComponent).get(), (AddProductsToCartUseCase) AppComponentImpl.addProductsToCartUseCaseProvider(singletonComponent).get(), (GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCase(singletonComponent).get(), (UpdateSkuInRemoteUseCase) AppComponentImpl.updateSkuInRemoteUseCaseProvider(singletonComponent).get(), (AddItemToWishListUseCase) AppComponentImpl.addItemToWishListUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.cartMapper(singletonComponent).get(), (NavigationController) AppComponentImpl.configProvider(singletonComponent).get(), (GoogleAnalyticsTracker) AppComponentImpl.googleAnalyticsTrackerProvider(singletonComponent).get(), (IProductImageUtils) AppComponentImpl.getFilterProvider(singletonComponent).get());

          case 117:
            return new GetProductListByPLUsUseCaseDefault((ProductRepository) viewModelComponent.provider13.get());

          case 118:
            return new com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreActivityViewModel((CheckIsLoggedInUseCase) AppComponentImpl.checkIsLoggedInUseCaseProvider(singletonComponent).get());

          case 119:
            return new com.jd.vallario.ui.account.customer.klarnainstore.payment.KlarnaInstorePaymentViewModel((GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (UpdateCustomerDetailsUseCase) AppComponentImpl.updateCustomerDetailsUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 120:
            return new com.jd.vallario.ui.account.customer.klarnainstore.setup.KlarnaInstoreSetupCompleteViewModel((GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get());

          case 121:
            return new com.jd.vallario.ui.account.customer.klarnainstore.signup.KlarnaInstoreSignUpViewModel(new com.vallario.domain.usecase.customer.AuthorizeKlarnaInstoreUseCaseDefault((CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonComponent).get()), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          case 122:
            return new com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeViewModel((GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), new com.vallario.domain.usecase.customer.SubscribeToKlarnaInstoreUseCaseDefault((CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonComponent).get()), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get());

          default:
            // An unknown id in the 100 block stops here with the id as the message, instead of
            // returning null to the caller.
            throw new AssertionError(index);
        }
      }

      /**
       * Each call builds afresh. Reuse has to be arranged by whoever holds this object.
       */
      @Override
      public Object get() {
        // Provider ids are grouped by hundreds, each group built by its own method.
        switch (index / 100) {
          case 0:
          return createInstance();

          case 1:
          return createViewModel();

          default:
        }
        // Reached only for ids outside both groups. Adding a new hundred-block of ids needs its
        // own case above, or every id in it fails here.
        throw new AssertionError(index);
      }
        }
    private Provider addProductToRecentlyViewedUseCaseProvider;
    private Provider getStoreStockForProductUseCaseProvider;
    private Provider getRecommendedProductsUseCaseProvider;
    private Provider getPeekProductUseCaseProvider;
    private Provider getProductDeliveryContentUseCaseProvider;
    private Provider getProductReturnContentUseCaseProvider;
    private Provider getProductByPLUUseCaseProvider;
    private Provider getProductListUseCaseProvider;
    private Provider getProductListNameUseCaseProvider;
    private Provider getRecentlyViewedProductsUseCaseProvider;
    private Provider getProductBasedOnPluUseCaseProvider;
    private Provider getProductListCountUseCaseProvider;
    private Provider getProductListSortingOptionsUseCaseProvider;
    private Provider getQuickRefineFilterUseCaseProvider;

    private Provider getProductFromBarCodeUseCaseProvider;
    private Provider setCategoryUseCaseProvider;
    private Provider setSearchKeywordUseCaseProvider;
    private Provider setBaseFiltersUseCaseProvider;
    private Provider isMoreAvailableUseCaseProvider;
    private Provider getSortSelectedValueUseCaseProvider;
    private Provider applySortingUseCaseProvider;
    private Provider setSortSelectedValueUseCaseProvider;
    private Provider applyFiltersUseCaseProvider;
    private Provider isVirtualProductUseCaseProvider;
    private Provider getApplyingFiltersUseCaseProvider;
    private Provider isLoyaltyProductUseCaseProvider;
    private Provider getSortingOptionsUseCaseProvider;
    private Provider resetFiltersUseCaseProvider;
    private Provider setStartUseCaseProvider;
    private Provider resetIsMoreAvailableUseCaseProvider;
    private Provider getProductSizesUseCaseProvider;
    private Provider getAvailableFiltersUseCaseProvider;
    private Provider clearAppDataUseCaseProvider;
    private Provider removeAllFiltersUseCaseProvider;
    /**
     * The repository that most product use cases from 42 to 98 read. It joins the two fields that
     * follow with an app-wide recently viewed store.
     */
    private Provider productRepositoryProvider;
    /**
     * The remote half of the product repository, created from dataSourceModule in case 14.
     */
    private Provider productDataSourceProvider;
    /**
     * The local half of the product repository, created from dataSourceModule in case 15.
     */
    private Provider productDataStoreProvider;

    private Provider getProductDetailsUseCaseProvider;
    private Provider getImageSpinSetUseCaseProvider;

    private Provider editWishListViewModelProvider;

    private Provider firebaseTrackerProvider;

    private Provider storeFavouriteProvider;

    private Provider getProductListByPLUsUseCaseProvider;

    private Provider webViewViewModelProvider;
    }//end fragment injector impl

    /**
     * This is the activity-level injector. Each override is the entry point an activity calls
     * into. Only the store finder, orders, payment and video overrides delegate to a filling step.
     * The others leave the activity as it is.
     */
    private static final class ActivityCImpl extends ActivityInjector {

        @Override
        public void injectBrandsListActivity(BrandsListActivity instance) {
            BrandsListActivity_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) appComponent.cachedProvider29.get());
            BrandsListActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) appComponent.cachedProvider31.get());
        }

        @Override
        public void injectKlarnaInstoreActivity(KlarnaInstoreActivity instance) {
            KlarnaInstoreActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) appComponent.cachedProvider31.get());
        }

        @Override
        public void injectCreateAccountActivity(CreateAccountActivity instance) {
            CreateAccountActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) appComponent.cachedProvider31.get());
            CreateAccountActivity_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) appComponent.cachedProvider29.get());
            CreateAccountActivity_MembersInjector.injectCleanAddressRepository(instance, (AddressRepository) appComponent.cachedProvider38.get());
        }

        @Override
        public void injectCheckStoreStockActivity(CheckStoreStockActivity instance) {
            CheckStoreStockActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) appComponent.cachedProvider31.get());
            CheckStoreStockActivity_MembersInjector.injectFirebaseLogger(instance, FirebaseLoggerDefault.provideFirebaseLogger());
            CheckStoreStockActivity_MembersInjector.injectProductRepository(instance, appComponent.productRepository());
            CheckStoreStockActivity_MembersInjector.injectStockCheckerRepository(instance, appComponent.stockCheckerRepository());
        }

        @Override
        public void injectBrandListActivity(BrandListActivity instance) {
            BrandListActivity_MembersInjector.injectFirebaseLogger(instance, FirebaseLoggerDefault.provideFirebaseLogger());
            BrandListActivity_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) appComponent.cachedProvider29.get());
            BrandListActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) appComponent.cachedProvider31.get());
            BrandListActivity_MembersInjector.injectBrandListRepository(instance, new com.vallario.data.di.BrandListRepository(appComponent.createBrandsUseCase(), appComponent.searchBrandsUseCase()));
            BrandListActivity_MembersInjector.injectNavigationController(instance, (NavigationController) appComponent.cachedProvider5.get());
        }

        @Override
        public void injectGetTheLookActivity(GetTheLookActivity instance) {
            GetTheLookActivity_MembersInjector.injectFirebaseLogger(instance, FirebaseLoggerDefault.provideFirebaseLogger());
            GetTheLookActivity_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) appComponent.cachedProvider29.get());
            GetTheLookActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) appComponent.cachedProvider31.get());
            GetTheLookActivity_MembersInjector.injectActionBarManager(instance, (ActionBarManager) AppComponentImpl.actionBarManagerProvider(appComponent).get());
            GetTheLookActivity_MembersInjector.injectGetTheLookRepositoryClean(instance, appComponent.getTheLookRepository());
        }

        @Override
        public void injectSocialWallActivity(SocialWallActivity instance) {
            SocialWallActivity_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) appComponent.cachedProvider29.get());
            SocialWallActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) appComponent.cachedProvider31.get());
            SocialWallActivity_MembersInjector.injectSocialWallRepositoryClean(instance, appComponent.socialWallRepository());
            SocialWallActivity_MembersInjector.injectProductRepositoryClean(instance, appComponent.productRepository());
            SocialWallActivity_MembersInjector.injectActionBarManager(instance, (ActionBarManager) AppComponentImpl.actionBarManagerProvider(appComponent).get());
        }

        @Override
        public void injectNewsletterActivity(com.jd.vallario.ui.newsletter.NewsletterActivity instance) {
            NewsletterActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) appComponent.cachedProvider31.get());
        }

        private final AppComponentImpl appComponent;
        private final ActivityModule activityComponent;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Each inject method sets members on the given instance and returns that same instance, so
     * calls can be chained. Nothing new is created here.
     */
    private BrandConnectedActivity injectBrandConnectedActivity2(
        BrandConnectedActivity instance) {
      BrandConnectedActivity_MembersInjector.injectNavigationController(instance, (NavigationController) AppComponentImpl.configProvider(appComponent).get());
      return instance;
    }

    private GiftCardActivity injectGiftCardActivity2(GiftCardActivity instance) {
      // GiftCardActivity gets five members, and each value is fetched at injection time. The
      // activity holds whatever the accessors return at that moment.
      GiftCardActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) AppComponentImpl.customerRepository(appComponent).get());
      GiftCardActivity_MembersInjector.injectCartUtils(instance, (ICartUtil) AppComponentImpl.getDealsProvider(appComponent).get());
      GiftCardActivity_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) AppComponentImpl.getNavigationProvider(appComponent).get());
      GiftCardActivity_MembersInjector.injectNavigationController(instance, (NavigationController) AppComponentImpl.configProvider(appComponent).get());
      GiftCardActivity_MembersInjector.injectActionBarManager(instance, (ActionBarManager) AppComponentImpl.actionBarManagerProvider(appComponent).get());
      return instance;
    }

    private InstoreModeActivity injectInstoreModeActivity2(InstoreModeActivity instance) {
      InstoreModeActivity_MembersInjector.injectAppTracker(instance, (AppTracker) AppComponentImpl.cartMapper(appComponent).get());
      return instance;
    }

    private JDXUnlimitedActivity injectJDXUnlimitedActivity2(JDXUnlimitedActivity instance) {
      JDXUnlimitedActivity_MembersInjector.injectNavigationController(instance, (NavigationController) AppComponentImpl.configProvider(appComponent).get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectNavigationController(instance, (NavigationController) AppComponentImpl.configProvider(appComponent).get());
      MainActivity_MembersInjector.injectFeatureToggles(instance, (FeatureToggles) AppComponentImpl.featureToggles(appComponent).get());
      return instance;
    }

    private MyAccountActivity injectMyAccountActivity2(MyAccountActivity instance) {
      MyAccountActivity_MembersInjector.injectFasciaConfigRepository(instance, (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepository(appComponent).get());
      MyAccountActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) AppComponentImpl.customerRepository(appComponent).get());
      MyAccountActivity_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) AppComponentImpl.getNavigationProvider(appComponent).get());
      // The payment repository is passed as returned by paymentRepositoryFrom, with no get() call
      // or cast, unlike the neighbouring repositories.
      MyAccountActivity_MembersInjector.injectCleanPaymentRepository(instance, AppComponentImpl.paymentRepositoryFrom(appComponent));
      MyAccountActivity_MembersInjector.injectCleanAddressRepository(instance, (AddressRepository) AppComponentImpl.addressRepository(appComponent).get());
      // The wish-list repository is likewise passed straight through, as it is for
      // OnboardingActivity below.
      MyAccountActivity_MembersInjector.injectWishListRepositoryClean(instance, AppComponentImpl.wishListRepository(appComponent));
      // A fresh static call on each injection, the same as in SizeGuideViewModel.
      MyAccountActivity_MembersInjector.injectFirebaseLogger(instance, FirebaseLoggerDefault.provideFirebaseLogger());
      MyAccountActivity_MembersInjector.injectNavigationController(instance, (NavigationController) AppComponentImpl.configProvider(appComponent).get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectWishListRepositoryClean(instance, AppComponentImpl.wishListRepository(appComponent));
      return instance;
    }

    private OrdersActivity injectOrdersActivity2(OrdersActivity instance) {
      OrdersActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) AppComponentImpl.customerRepository(appComponent).get());
      OrdersActivity_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) AppComponentImpl.getNavigationProvider(appComponent).get());
      return instance;
    }

    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      PaymentActivity_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) AppComponentImpl.customerRepository(appComponent).get());
      return instance;
    }

    private StoreFinderActivity injectStoreFinderActivity2(StoreFinderActivity instance) {
      // The network status is read once, when the activity is injected.
      StoreFinderActivity_MembersInjector.injectNetworkStatus(instance, AppComponentImpl.networkStatusFrom(appComponent));
      return instance;
    }

    private VideoActivity injectVideoActivity2(VideoActivity instance) {
      VideoActivity_MembersInjector.injectFasciaConfigRepository(instance, (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepository(appComponent).get());
      VideoActivity_MembersInjector.injectAppTracker(instance, (AppTracker) AppComponentImpl.cartMapper(appComponent).get());
      return instance;
    }

    /**
     * Pairs this activity's view-model keys with a new builder. That builder carries the app and
     * activity components, so any view model built from it sees the same shared dependencies.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new FeatureComponentBuilder(appComponent, activityComponent));
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Passes this instance down, so every child built here refers back to the same
      // activity-level object.
      return new ViewInjectorBuilderImpl(appComponent, activityComponent, activityCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder(){
      // Returns a new builder on each call, each tied to this same activity instance.
      return new FragmentInjectorBuilder(appComponent, activityComponent, activityCImpl);
    }

        // Keys of every Hilt view model that can be created for an activity.
        public Set<String> viewModelKeys() {
            // ImmutableSet.of takes up to six keys as separate arguments and the rest as a varargs
            // array. That is why the first six keys stand alone and every later key sits inside
            // the String array. A new key belongs in that array, and moving one out changes which
            // overload is called.
            return ImmutableSet.of(AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AddressEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AddressesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    BasketViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    BrandConnectedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    new String[]{BrandsActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    BrandsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CountryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CustomerAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CustomerDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CustomisationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DefaultPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DefaultStoredCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DeliveryMethodViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FAQDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FAQHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GiftCardBalanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GiftCardCustomisationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    HomeBluePrintsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    HomePageFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    HomeTabViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    InStoreWifiConnectViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    InfoPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    JDXUnlimitedActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    JDXUnlimitedEnrolledViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    JDXUnlimitedHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    JDXUnlimitedLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    JDXUnlimitedPurchaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.jd.vallario.ui.account.customer.klarnainstore.payment.KlarnaInstorePaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.jd.vallario.ui.account.customer.klarnainstore.setup.KlarnaInstoreSetupCompleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.jd.vallario.ui.account.customer.klarnainstore.signup.KlarnaInstoreSignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.jd.vallario.ui.account.customer.klarnainstore.welcome.KlarnaInstoreWelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LiveSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MaterialSizeDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MicroSiteViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MiniBasketViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ModalViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewsLetterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    OrdersListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PaymentErrorDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PaymentTypesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PaypalPaymentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    Product360ImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ProductDetailOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ProductListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.jd.vallario.ui.presentation.rendavo.RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ShareToStoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SizeGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoreDeliveryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoreSelectorListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoreSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoredCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoresViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TryonRequestIndicatorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TryonRequestsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WishListActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WishListHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WishListViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
        }

        /**
         * The overrides below fall into two groups. Some pass the activity on to its own members
         * helper and do nothing else. Others have an empty body, so calling them leaves the
         * activity as it was. Which group an activity is in is decided only by these bodies, not
         * by whether it appears in the key set above.
         */
        @Override
        public void injectBrandConnectedActivity(BrandConnectedActivity activity) {
            // The only step for this activity is this helper call. Any ordering between member
            // setup and the activity's own startup is handled by the caller, not here.
            injectBrandConnectedActivity2(activity);
        }

        /**
         * Empty body: a CheckoutActivity gets nothing from this method.
         */
        @Override
        public void injectCheckoutActivity(CheckoutActivity activity) {}

        /**
         * Empty body: a CustomisationActivity gets nothing from this method.
         */
        @Override
        public void injectCustomisationActivity(CustomisationActivity activity) {}

        /**
         * Empty body: an FAQActivity gets nothing from this method.
         */
        @Override
        public void injectFAQActivity(FAQActivity activity) {}

        @Override
        public void injectGiftCardActivity(GiftCardActivity activity) {
            // Handled the same way as BrandConnectedActivity: one helper call and no other work.
            injectGiftCardActivity2(activity);
        }

        /**
         * Empty, even though GiftCardActivity above does get a helper call; the two activities are
         * handled separately.
         */
        @Override
        public void injectGiftCardCustomisationActivity(GiftCardCustomisationActivity activity) {}

        /**
         * Empty body: a HomeBluePrintsDetailsActivity gets nothing from this method.
         */
        @Override
        public void injectHomeBluePrintsDetailsActivity(HomeBluePrintsDetailsActivity activity) {}

        @Override
        public void injectInstoreModeActivity(InstoreModeActivity activity) {
            // One helper call with no extra steps, matching the other non-empty overrides.
            injectInstoreModeActivity2(activity);
        }

        @Override
        public void injectJDXUnlimitedActivity(JDXUnlimitedActivity activity) {
            // One helper call with no extra steps, matching the other non-empty overrides.
            injectJDXUnlimitedActivity2(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            // MainActivity goes through its own helper. This is separate from whether its view
            // model key is listed above, which only controls what the key set contains.
            injectMainActivity2(activity);
        }

        /**
         * Empty body: a ModalActivity gets nothing from this method.
         */
        @Override
        public void injectModalActivity(ModalActivity activity) {}

        @Override
        public void injectMyAccountActivity(MyAccountActivity activity) {
            // One helper call with no extra steps, matching the other non-empty overrides.
            injectMyAccountActivity2(activity);
        }

        /**
         * Empty body: a NewsletterActivity gets nothing from this method.
         */
        @Override
        public void injectNewsletterActivity(NewsletterActivity activity) {}

        /**
         * Empty body, unlike BrandConnectedActivity, which sits in the same package but goes
         * through a helper.
         */
        @Override
        public void injectNikeConnectedWebViewActivity(NikeConnectedWebViewActivity activity) {}

        @Override
        public void injectOnboardingActivity(OnboardingActivity activity) {
            // One helper call with no extra steps, matching the other non-empty overrides.
            injectOnboardingActivity2(activity);
        }

        @Override
        public void injectStoreFinderActivity(StoreFinderActivity activity) {
            injectStoreFinderActivity2(activity);
        }

        @Override
        public void injectProductDetailActivity(ProductDetailActivity activity) {
        }

        @Override
        public void injectOrdersActivity(OrdersActivity activity) {
            injectOrdersActivity2(activity);
        }

        @Override
        public void injectTryonRequestsActivity(TryonRequestsActivity tryonRequestsActivity) {
            TryonRequestsActivity_MembersInjector.injectCustomerRepositoryClean(tryonRequestsActivity, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(appComponent).get());
            TryonRequestsActivity_MembersInjector.injectFirebaseLogger(tryonRequestsActivity, FirebaseLoggerDefault.provideFirebaseLogger());

        }

        @Override
        public void injectPaymentActivity(PaymentActivity activity) {
            injectPaymentActivity2(activity);
        }

        @Override
        public void injectStoreDetailsActivity(StoreDetailsActivity activity) {
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
        }

        @Override
        public void injectWishListActivity(WishListActivity wishListActivity) {
        }

        @Override
        public void injectProduct360ImageActivity(Product360ImageActivity product360DetailsActivity) {

        }

        @Override
        public void injectWebViewActivity(WebViewActivity webViewActivity) {}

        @Override
        public void injectPaymentStatusDialogActivity(PaymentStatusDialogActivity activity) {}

        @Override
        public void injectVideoActivity(VideoActivity videoActivity) {
            injectVideoActivity2(videoActivity);
        }

        /**
         * Both references are final and set once, so an ActivityCImpl stays tied to one
         * application component for its whole lifetime.
         */
        private ActivityCImpl(AppComponentImpl appComponent, ActivityModule activityComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * This is the injector for one fragment scope. It keeps the application component, the
     * activity module and the enclosing activity injector. As a result, every fill method resolves
     * bindings from the same parent graph as the activity hosting the fragment.
     */
    private static final class FragmentInjectorImpl extends FragmentInjectorBase {

        @Override
        public void injectSocialWallFragment(SocialWallFragment instance) {
            SocialWallFragment_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) singletonCImpl.cachedProvider29.get());
            SocialWallFragment_MembersInjector.injectWishListRepositoryClean(instance, singletonCImpl.wishListRepository());
            SocialWallFragment_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) singletonCImpl.cachedProvider31.get());
            SocialWallFragment_MembersInjector.injectNavigationController(instance, (NavigationController) singletonCImpl.cachedProvider5.get());
        }

        @Override
        public void injectGetTheLookTagFragment(GetTheLookTagFragment instance) {
            GetTheLookTagFragment_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) singletonCImpl.cachedProvider29.get());
            GetTheLookTagFragment_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) singletonCImpl.cachedProvider31.get());
            GetTheLookTagFragment_MembersInjector.injectWishListRepositoryClean(instance, singletonCImpl.wishListRepository());
        }

        @Override
        public void injectKlarnaInstorePaymentFragment(com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstorePaymentFragment instance) {
            com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstorePaymentFragment_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) singletonCImpl.cachedProvider31.get());
        }

        @Override
        public void injectKlarnaInstoreSetupCompleteFragment(com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreSetupCompleteFragment instance) {
            com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreSetupCompleteFragment_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) singletonCImpl.cachedProvider31.get());
        }

        @Override
        public void injectKlarnaInstorePaymentFragment(com.jd.vallario.ui.account.customer.klarnainstore.payment.KlarnaInstorePaymentFragment instance) {
        }

        @Override
        public void injectKlarnaInstoreSignUpFragment(KlarnaInstoreSignUpFragment instance) {
        }

        @Override
        public void injectKlarnaInstoreWelcomeFragment(KlarnaInstoreWelcomeFragment instance) {
        }

        @Override
        public void injectKlarnaInstoreSetupCompleteFragment(com.jd.vallario.ui.account.customer.klarnainstore.setup.KlarnaInstoreSetupCompleteFragment instance) {
        }

        @Override
        public void injectOrderDetailsFragment(OrderDetailsFragment instance) {
            OrderDetailsFragment_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) singletonCImpl.cachedProvider29.get());
            OrderDetailsFragment_MembersInjector.injectCleanAddressRepository(instance, (AddressRepository) singletonCImpl.cachedProvider38.get());
            OrderDetailsFragment_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) singletonCImpl.cachedProvider31.get());
            OrderDetailsFragment_MembersInjector.injectCartTracker(instance, (CartTracker) AppComponentImpl.cartTrackerProvider(singletonCImpl).get());
        }


        /**
         * This holds this exact fragment component, so the provider built in initialize calls back
         * into the instance that created it.
         */
        private Provider lazyProvider;

        // Creates the double-checked provider scoped to this fragment component
        private void initialize(Fragment fragment) {
            // lazyProvider stays null until this runs, so initialize has to come before anything
            // reads through it.
            lazyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
                                                   activityRetainedCImpl,
                                                   activityCImpl, fragmentComponentCImpl, 0));
            // The shop's menu of the navigation and more menu screens.
            menuItemControllerProvider = DoubleCheck.provider(() -> new NavigationMenuAdapter(
                    (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get(),
                    (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonCImpl).get()));
        }

    /**
     * This is the pattern every fill method below follows. Each dependency is fetched with get()
     * at the moment of injection and written once into the target. Anything the provider would
     * return later never reaches a fragment that is already injected. The same object is returned,
     * so the call can be used inline.
     */
    private OrderConfirmationFragment fillOrderConfirmationFragment(OrderConfirmationFragment fragment) {
        // The providers hand back untyped objects, so each cast is checked only at run time. A
        // binding of the wrong type shows up as a ClassCastException here, when the fragment is
        // injected, not when the project is built.
        OrderConfirmationFragment_MembersInjector.injectFasciaConfigRepository(fragment,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        OrderConfirmationFragment_MembersInjector.injectProdImageUtils(fragment,
                (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonCImpl).get());
        return fragment;
    }

    private OrderStatusDialog fillOrderStatusDialog(OrderStatusDialog dialog) {
        OrderStatusDialog_MembersInjector.injectFasciaConfigRepository(dialog,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        return dialog;
    }

    /**
     * Payment details need customer, cart, app config and address data together. All four are
     * taken from the one application component that the account and wish list holders also draw
     * on.
     */
    private PaymentDetailsFragment fillPaymentDetailsFragment(PaymentDetailsFragment fragment) {
        PaymentDetailsFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        PaymentDetailsFragment_MembersInjector.injectCartRepositoryClean(fragment,
                (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonCImpl).get());
        PaymentDetailsFragment_MembersInjector.injectAppConfigRepositoryClean(fragment,
                (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonCImpl).get());
        PaymentDetailsFragment_MembersInjector.injectCleanAddressRepository(fragment,
                (AddressRepository) AppComponentImpl.addressRepositoryProvider(singletonCImpl).get());
        // The logger does not come from the component. Each injection calls the factory directly,
        // so FirebaseLoggerDefault alone decides whether fragments share one logger.
        PaymentDetailsFragment_MembersInjector.injectFirebaseLogger(fragment, FirebaseLoggerDefault.provideFirebaseLogger());
        return fragment;
    }

    private PaymentFragment fillPaymentFragment(PaymentFragment fragment) {
        PaymentFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        return fragment;
    }

    private PaypalPaymentFragment fillPaypalPaymentFragment(PaypalPaymentFragment fragment) {
        PaypalPaymentFragment_MembersInjector.injectCartRepositoryClean(fragment,
                (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonCImpl).get());
        return fragment;
    }

    private RecommendedProductsFragment fillRecommendedProductsFragment(RecommendedProductsFragment fragment) {
        RecommendedProductsFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
        return fragment;
    }

    private SettingsFragment fillSettingsFragment(SettingsFragment fragment) {
        SettingsFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
        SettingsFragment_MembersInjector.injectFasciaConfigRepository(fragment,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        return fragment;
    }

    private ShareStoryBottomSheetDialog fillShareStoryBottomSheetDialog(ShareStoryBottomSheetDialog dialog) {
        ShareStoryBottomSheetDialog_MembersInjector.injectAppTracker(dialog,
                (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
        return dialog;
    }

    private StoredCardListFragment fillStoredCardListFragment(StoredCardListFragment fragment) {
        StoredCardListFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        return fragment;
    }

    /**
     * Try-on requests need navigation and product image helpers, both resolved from the
     * application component at injection time.
     */
    private TryonRequestsFragment fillTryonRequestsFragment(TryonRequestsFragment fragment) {
        TryonRequestsFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
        TryonRequestsFragment_MembersInjector.injectProductImageUtils(fragment,
                (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonCImpl).get());
        return fragment;
    }

    private UpgradeDialogFragment fillUpgradeDialogFragment(UpgradeDialogFragment fragment) {
        UpgradeDialogFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        UpgradeDialogFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
        UpgradeDialogFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
        return fragment;
    }

    private WeChatSdkPaymentComponent fillWeChatSdkPaymentComponent(WeChatSdkPaymentComponent component) {
        WeChatSdkPaymentComponent_MembersInjector.injectFasciaConfigRepository(component,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        return component;
    }

    /**
     * WebViewFragment is the only fragment here that receives the WebAppInterface binding,
     * alongside the config and tracking dependencies.
     */
    private WebViewFragment fillWebViewFragment(WebViewFragment fragment) {
        WebViewFragment_MembersInjector.injectFasciaConfigRepository(fragment,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        WebViewFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
        WebViewFragment_MembersInjector.injectWebAppInterface(fragment,
                (WebAppInterface) AppComponentImpl.webAppInterfaceProvider(singletonCImpl).get());
        return fragment;
    }

    private WishListFragmentHolder fillWishListFragmentHolder(WishListFragmentHolder holder) {
        WishListFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        // The payment and wish list repositories come from plain methods on AppComponentImpl, not
        // from a provider's get(). Those methods decide whether two holders receive one instance
        // or two.
        WishListFragmentHolder_MembersInjector.injectCleanPaymentRepository(holder,
                AppComponentImpl.paymentRepository(singletonCImpl));
        WishListFragmentHolder_MembersInjector.injectCartRepositoryClean(holder,
                (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonCImpl).get());
        WishListFragmentHolder_MembersInjector.injectWishListRepositoryClean(holder,
                AppComponentImpl.wishListRepository(singletonCImpl));
        return holder;
    }

    /**
     * The account holder receives five dependencies. The wish list one is obtained without a
     * provider, the same way as in fillWishListFragmentHolder.
     */
    private AccountFragmentHolder fillAccountFragmentHolder(AccountFragmentHolder holder) {
        AccountFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        AccountFragmentHolder_MembersInjector.injectCartRepositoryClean(holder,
                (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonCImpl).get());
        AccountFragmentHolder_MembersInjector.injectCleanAddressRepository(holder,
                (AddressRepository) AppComponentImpl.addressRepositoryProvider(singletonCImpl).get());
        AccountFragmentHolder_MembersInjector.injectWishListRepositoryClean(holder,
                AppComponentImpl.wishListRepository(singletonCImpl));
        AccountFragmentHolder_MembersInjector.injectFasciaConfigRepository(holder,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        return holder;
    }

    private BasketFragment fillBasketFragment(BasketFragment fragment) {
        BasketFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
        return fragment;
    }

    private BrandConnectedFragment fillBrandConnectedFragment(BrandConnectedFragment fragment) {
        BrandConnectedFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
        BrandConnectedFragment_MembersInjector.injectFasciaConfigRepository(fragment,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        BrandConnectedFragment_MembersInjector.injectProdImageUtils(fragment,
                (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonCImpl).get());
        return fragment;
    }

    private BrandsListFragment fillBrandsListFragment(BrandsListFragment fragment) {
        BrandsListFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        BrandsListFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
        return fragment;
    }

    private CustomMessageListFragment fillCustomMessageListFragment(CustomMessageListFragment fragment) {
        CustomMessageListFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
        return fragment;
    }

    private CustomisationFragment fillCustomisationFragment(CustomisationFragment fragment) {
        CustomisationFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
        return fragment;
    }

    private DefaultIdentifyComponent fillDefaultIdentifyComponent(DefaultIdentifyComponent component) {
        DefaultIdentifyComponent_MembersInjector.injectFasciaConfigRepository(component,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        return component;
    }

    private DefaultRedirectComponent fillDefaultRedirectComponent(DefaultRedirectComponent component) {
        DefaultRedirectComponent_MembersInjector.injectFasciaConfigRepository(component,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        return component;
    }

    private HomeFragmentHolder fillHomeFragmentHolder(HomeFragmentHolder holder) {
        HomeFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        HomeFragmentHolder_MembersInjector.injectNavigationRepositoryClean(holder,
                (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(singletonCImpl).get());
        // This is the same direct factory call as in fillPaymentDetailsFragment, not a component
        // binding.
        HomeFragmentHolder_MembersInjector.injectFirebaseLogger(holder, FirebaseLoggerDefault.provideFirebaseLogger());
        HomeFragmentHolder_MembersInjector.injectFasciaConfigRepository(holder,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
        return holder;
    }

    private HomePageFragment fillHomePageFragment(HomePageFragment fragment) {
        HomePageFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
        HomePageFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
        return fragment;
    }

    /**
     * Only the customer repository is set here. Any other dependency of HomeTabFragment has to be
     * obtained some other way.
     */
    private HomeTabFragment fillHomeTabFragment(HomeTabFragment fragment) {
        HomeTabFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        return fragment;
    }
    /**
     * Used by both injectMoreMenuMembers and injectNavigationMembers, which call get() on it. It
     * is not final, so it must be assigned before either of them runs, or injection fails with a
     * NullPointerException.
     */
    private Provider menuItemControllerProvider;
    /**
     * A fragmentComponentCImpl-reference handed to child builders in b(), so views created under a fragment reach
     * this same injector rather than a new one.
     */
    /**
     * Every singleton-scoped lookup below goes through this component, whether through a
     * provider's get() or a static accessor that takes it as an argument.
     */
    /**
     * Kept so that a() can forward to the activity level and b() can pass it on to view builders.
     */

    /**
     * Returns the same instance it was given. The inject* override below ignores the result, so
     * the return value only matters to other callers.
     */
    private HuaweiMapsFragment injectHuaweiMapsMembers(HuaweiMapsFragment fragment) {
      // The provider's result is cast to the field type. A binding of the wrong type shows up here
      // as a ClassCastException when the fragment is injected, not when the component is built.
      HuaweiMapsFragment_MembersInjector.injectGoogleAnalyticsTracker(fragment,
          (GoogleAnalyticsTracker) AppComponentImpl.googleAnalyticsTrackerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Fills only the tracker. Nothing else on this fragment is set by this injector.
     */
    private InstoreTutorialContainerFragment injectInstoreTutorialMembers(
        InstoreTutorialContainerFragment fragment) {
      InstoreTutorialContainerFragment_MembersInjector.injectAppTracker(fragment,
          (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
      return fragment;
    }

    private JDStoreMapsFragment injectJDStoreMapsMembers(JDStoreMapsFragment fragment) {
      JDStoreMapsFragment_MembersInjector.injectGoogleAnalyticsTracker(fragment,
          (GoogleAnalyticsTracker) AppComponentImpl.googleAnalyticsTrackerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Sets two members, one after the other, from singleton-level bindings. Both are in place
     * before the method returns.
     */
    private JDXOverlayPopupDialog injectJDXOverlayPopupMembers(JDXOverlayPopupDialog dialog) {
      JDXOverlayPopupDialog_MembersInjector.injectNavigationController(dialog,
          (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
      JDXOverlayPopupDialog_MembersInjector.injectAppConfigRepository(dialog,
          (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(singletonCImpl).get());
      return dialog;
    }

    private LicensePageFragment injectLicensePageMembers(LicensePageFragment fragment) {
      LicensePageFragment_MembersInjector.injectAppTracker(fragment,
          (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * The boot loader is obtained through a static accessor on the singleton component rather than
     * through a provider's get().
     */
    private LocationPermissionFragment injectLocationPermissionMembers(
        LocationPermissionFragment fragment) {
      LocationPermissionFragment_MembersInjector.injectAppBootLoader(fragment,
          AppComponentImpl.appBootLoader(singletonCImpl));
      return fragment;
    }

    /**
     * Each of the three members is fetched at the moment of injection. The logger comes straight
     * from FirebaseLoggerDefault.provideFirebaseLogger() rather than from a provider, so that
     * method runs once per injected holder.
     */
    private LoyaltyFragmentHolder injectLoyaltyHolderMembers(LoyaltyFragmentHolder holder) {
      LoyaltyFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
          (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
      LoyaltyFragmentHolder_MembersInjector.injectNavigationRepositoryClean(holder,
          (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(singletonCImpl).get());
      LoyaltyFragmentHolder_MembersInjector.injectFirebaseLogger(holder,
          FirebaseLoggerDefault.provideFirebaseLogger());
      return holder;
    }

    /**
     * Same pattern as the loyalty holder, plus the fascia config repository. Keep it in step with
     * injectLoyaltyHolderMembers when a shared member changes.
     */
    private MicrositeFragmentHolder injectMicrositeHolderMembers(MicrositeFragmentHolder holder) {
      MicrositeFragmentHolder_MembersInjector.injectNavigationRepositoryClean(holder,
          (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(singletonCImpl).get());
      MicrositeFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
          (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
      MicrositeFragmentHolder_MembersInjector.injectFirebaseLogger(holder,
          FirebaseLoggerDefault.provideFirebaseLogger());
      MicrositeFragmentHolder_MembersInjector.injectFasciaConfigRepository(holder,
          (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
      return holder;
    }

    /**
     * Both members come from singleton-level providers. Nothing here depends on the activity or on
     * this fragment injector.
     */
    private MiniBasketBottomSheetDialogFragment injectMiniBasketMembers(
        MiniBasketBottomSheetDialogFragment fragment) {
      MiniBasketBottomSheetDialogFragment_MembersInjector.injectFasciaConfigRepository(fragment,
          (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
      MiniBasketBottomSheetDialogFragment_MembersInjector.injectProdImageUtils(fragment,
          (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Payment and wish list repositories are passed in through static accessors on the singleton
     * component, while the other four come from provider get() calls. Moving one of them between
     * the two styles changes how it is obtained at this point.
     */
    private MoreFragmentHolder injectMoreHolderMembers(MoreFragmentHolder holder) {
      MoreFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
          (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
      MoreFragmentHolder_MembersInjector.injectCartRepositoryClean(holder,
          (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonCImpl).get());
      MoreFragmentHolder_MembersInjector.injectCleanAddressRepository(holder,
          (AddressRepository) AppComponentImpl.addressRepositoryProvider(singletonCImpl).get());
      MoreFragmentHolder_MembersInjector.injectCleanPaymentRepository(holder,
          AppComponentImpl.paymentRepository(singletonCImpl));
      MoreFragmentHolder_MembersInjector.injectWishListRepositoryClean(holder,
          AppComponentImpl.wishListRepository(singletonCImpl));
      MoreFragmentHolder_MembersInjector.injectFasciaConfigRepository(holder,
          (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonCImpl).get());
      return holder;
    }

    /**
     * Depends on menuItemControllerProvider being set, unlike the holder injectors above, which
     * use only singleton-level bindings.
     */
    private MoreMenuFragment injectMoreMenuMembers(MoreMenuFragment fragment) {
      MoreMenuFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
          (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
      MoreMenuFragment_MembersInjector.injectNavigationRepositoryClean(fragment,
          (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(singletonCImpl).get());
      MoreMenuFragment_MembersInjector.injectFirebaseLogger(fragment,
          FirebaseLoggerDefault.provideFirebaseLogger());
      MoreMenuFragment_MembersInjector.injectMenuItemController(fragment,
          (MenuItemController) menuItemControllerProvider.get());
      MoreMenuFragment_MembersInjector.injectNavigationController(fragment,
          (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
      MoreMenuFragment_MembersInjector.injectAppTracker(fragment,
          (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Shares the menu item controller provider with injectMoreMenuMembers. Whether the two
     * fragments receive the same controller instance is decided by that provider.
     */
    private NavigationFragment injectNavigationMembers(NavigationFragment fragment) {
      NavigationFragment_MembersInjector.injectMenuItemController(fragment,
          (MenuItemController) menuItemControllerProvider.get());
      NavigationFragment_MembersInjector.injectNavigationController(fragment,
          (NavigationController) AppComponentImpl.navigationControllerProvider(singletonCImpl).get());
      NavigationFragment_MembersInjector.injectAppTracker(fragment,
          (AppTracker) AppComponentImpl.appTrackerProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl,
          activityCImpl, fragmentComponentCImpl);
    }

    /**
     * Nothing is set here. The fragment is left exactly as passed in, and the call has no effect.
     */
    @Override
    public void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment) {
    }

    /**
     * Delegates to fillAccountFragmentHolder. The overrides in this class either delegate like
     * this, call one of the inject*Members methods above, or do nothing.
     */
    @Override
    public void injectAccountFragmentHolder(AccountFragmentHolder accountFragmentHolder) {
      fillAccountFragmentHolder(accountFragmentHolder);
    }

    /**
     * No members to set. The call returns without touching the fragment.
     */
    @Override
    public void injectAccountRequestFragment(AccountRequestFragment accountRequestFragment) {
    }

    @Override
    public void injectAddressEditFragment(AddressEditFragment addressEditFragment) {
    }

    @Override
    public void injectAddressesFragment(AddressesFragment addressesFragment) {
    }

    /**
     * Delegates to fillBasketFragment.
     */
    @Override
    public void injectBasketFragment(BasketFragment basketFragment) {
      fillBasketFragment(basketFragment);
    }

    @Override
    public void injectBillingAddressFragment(BillingAddressFragment billingAddressFragment) {
    }

    @Override
    public void injectBrandConnectedFragment(BrandConnectedFragment brandConnectedFragment) {
      fillBrandConnectedFragment(brandConnectedFragment);
    }

    @Override
    public void injectBrandsListFragment(BrandsListFragment brandsListFragment) {
      fillBrandsListFragment(brandsListFragment);
    }

    @Override
    public void injectCountryFragment(CountryFragment countryFragment) {
    }

    @Override
    public void injectCountrySelectorFragment(CountrySelectorFragment countrySelectorFragment) {
    }

    @Override
    public void injectCreateAccountFragment(CreateAccountFragment createAccountFragment) {
    }

    @Override
    public void injectCustomMessageListFragment(CustomMessageListFragment customMessageListFragment) {
      fillCustomMessageListFragment(customMessageListFragment);
    }

    @Override
    public void injectCustomerAccountFragment(CustomerAccountFragment customerAccountFragment) {
    }

    @Override
    public void injectCustomerDetailsFragment(CustomerDetailsFragment customerDetailsFragment) {
    }

    @Override
    public void injectCustomisationFragment(CustomisationFragment customisationFragment) {
      fillCustomisationFragment(customisationFragment);
    }

    /**
     * This also covers a payment component, not only fragments. The same injector fills any type
     * declared on FragmentInjectorBase.
     */
    @Override
    public void injectDefaultIdentifyComponent(DefaultIdentifyComponent defaultIdentifyComponent) {
      fillDefaultIdentifyComponent(defaultIdentifyComponent);
    }

    @Override
    public void injectDefaultRedirectComponent(DefaultRedirectComponent defaultRedirectComponent) {
      fillDefaultRedirectComponent(defaultRedirectComponent);
    }

    @Override
    public void injectDeliveryAddressFragment(DeliveryAddressFragment deliveryAddressFragment) {
    }

    @Override
    public void injectDeliveryMethodFragment(DeliveryMethodFragment deliveryMethodFragment) {
    }

    @Override
    public void injectFAQDetailFragment(FAQDetailFragment fAQDetailFragment) {
    }

    @Override
    public void injectFAQHomeFragment(FAQHomeFragment fAQHomeFragment) {
    }

    @Override
    public void injectGiftCardBalanceFragment(GiftCardBalanceFragment giftCardBalanceFragment) {
    }

    @Override
    public void injectGiftCardCustomisationFragment(
        GiftCardCustomisationFragment giftCardCustomisationFragment) {
    }

    @Override
    public void injectHomeBluePrintsDetailsFragment(
        HomeBluePrintsDetailsFragment homeBluePrintsDetailsFragment) {
    }

    @Override
    public void injectHomeFragmentHolder(HomeFragmentHolder homeFragmentHolder) {
      fillHomeFragmentHolder(homeFragmentHolder);
    }

    /**
     * No members to set. HomeFragmentV2 takes nothing from this injector, unlike HomePageFragment
     * and HomeTabFragment below, which are filled.
     */
    @Override
    public void injectHomeFragmentV2(HomeFragmentV2 homeFragmentV2) {
    }

    @Override
    public void injectHomePageFragment(HomePageFragment homePageFragment) {
      fillHomePageFragment(homePageFragment);
    }

    @Override
    public void injectHomeTabFragment(HomeTabFragment homeTabFragment) {
      fillHomeTabFragment(homeTabFragment);
    }

    /**
     * Receives the analytics tracker only, the same binding that JDStoreMapsFragment receives in
     * injectJDStoreMapsMembers.
     */
    @Override
    public void injectHuaweiMapsFragment(HuaweiMapsFragment huaweiMapsFragment) {
      injectHuaweiMapsMembers(huaweiMapsFragment);
    }

    @Override
    public void injectInStoreWifiConnectFragment(
        InStoreWifiConnectFragment inStoreWifiConnectFragment) {
    }

    @Override
    public void injectInfoPageFragment(InfoPageFragment infoPageFragment) {
    }

    @Override
    public void injectInstoreTutorialContainerFragment(
        InstoreTutorialContainerFragment instoreTutorialContainerFragment) {
      injectInstoreTutorialMembers(instoreTutorialContainerFragment);
    }

    @Override
    public void injectJDStoreMapsFragment(JDStoreMapsFragment jDStoreMapsFragment) {
      injectJDStoreMapsMembers(jDStoreMapsFragment);
    }

    @Override
    public void injectJDXOverlayPopupDialog(JDXOverlayPopupDialog jDXOverlayPopupDialog) {
      injectJDXOverlayPopupMembers(jDXOverlayPopupDialog);
    }

    @Override
    public void injectJDXUnlimitedEnrolledFragment(
        JDXUnlimitedEnrolledFragment jDXUnlimitedEnrolledFragment) {
      JDXUnlimitedEnrolledFragment_MembersInjector.injectCartRepository(jDXUnlimitedEnrolledFragment, (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonCImpl).get());
      JDXUnlimitedEnrolledFragment_MembersInjector.injectCustomerRepository(jDXUnlimitedEnrolledFragment, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
      JDXUnlimitedEnrolledFragment_MembersInjector.injectFirebaseLogger(jDXUnlimitedEnrolledFragment, FirebaseLoggerDefault.provideFirebaseLogger());
      JDXUnlimitedEnrolledFragment_MembersInjector.injectNavigationRepositoryClean(jDXUnlimitedEnrolledFragment, (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(singletonCImpl).get());
    }

    @Override
    public void injectJDXUnlimitedHomeFragment(JDXUnlimitedHomeFragment jDXUnlimitedHomeFragment) {
      JDXUnlimitedHomeFragment_MembersInjector.injectNavigationRepository(jDXUnlimitedHomeFragment, (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(singletonCImpl).get());
      JDXUnlimitedHomeFragment_MembersInjector.injectCustomerRepositoryClean(jDXUnlimitedHomeFragment, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
      JDXUnlimitedHomeFragment_MembersInjector.injectFirebaseLogger(jDXUnlimitedHomeFragment, FirebaseLoggerDefault.provideFirebaseLogger());
    }

    @Override
    public void injectJDXUnlimitedInfoPageFragment(
        JDXUnlimitedInfoPageFragment jDXUnlimitedInfoPageFragment) {
      JDXUnlimitedInfoPageFragment_MembersInjector.injectFirebaseLogger(jDXUnlimitedInfoPageFragment, FirebaseLoggerDefault.provideFirebaseLogger());
      JDXUnlimitedInfoPageFragment_MembersInjector.injectNavigationRepositoryClean(jDXUnlimitedInfoPageFragment, (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(singletonCImpl).get());
    }

    @Override
    public void injectJDXUnlimitedLoginDialogFragment(
        JDXUnlimitedLoginDialogFragment jDXUnlimitedLoginDialogFragment) {
      JDXUnlimitedLoginDialogFragment_MembersInjector.injectCartRepositoryClean(jDXUnlimitedLoginDialogFragment, (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonCImpl).get());
      JDXUnlimitedLoginDialogFragment_MembersInjector.injectCustomerRepositoryClean(jDXUnlimitedLoginDialogFragment, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
    }

    @Override
    public void injectJDXUnlimitedPurchaseFragment(
        JDXUnlimitedPurchaseFragment jDXUnlimitedPurchaseFragment) {
      JDXUnlimitedPurchaseFragment_MembersInjector.injectFirebaseLogger(jDXUnlimitedPurchaseFragment, FirebaseLoggerDefault.provideFirebaseLogger());
      JDXUnlimitedPurchaseFragment_MembersInjector.injectNavigationRepositoryClean(jDXUnlimitedPurchaseFragment, (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(singletonCImpl).get());
      JDXUnlimitedPurchaseFragment_MembersInjector.injectCartRepositoryClean(jDXUnlimitedPurchaseFragment, (CartRepository) AppComponentImpl.cartRepositoryProvider(singletonCImpl).get());
      JDXUnlimitedPurchaseFragment_MembersInjector.injectCustomerRepositoryClean(jDXUnlimitedPurchaseFragment, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
    }

    @Override
    public void injectJDXUnlimitedRegisterFragment(
        JDXUnlimitedRegisterFragment jDXUnlimitedRegisterFragment) {
    }

    @Override
    public void injectLicensePageFragment(LicensePageFragment licensePageFragment) {
      injectLicensePageMembers(licensePageFragment);
    }

    @Override
    public void injectLiveSearchFragment(LiveSearchFragment liveSearchFragment) {
    }

    /**
     * The boot loader it receives is fetched through the singleton component's static accessor at
     * this call.
     */
    @Override
    public void injectLocationPermissionFragment(LocationPermissionFragment locationPermissionFragment) {
      injectLocationPermissionMembers(locationPermissionFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectLoyaltyFragmentHolder(LoyaltyFragmentHolder loyaltyFragmentHolder) {
      injectLoyaltyHolderMembers(loyaltyFragmentHolder);
    }

    @Override
    public void injectMaterialSizeDialog(MaterialSizeDialog materialSizeDialog) {
    }

    @Override
    public void injectMicroSiteFragment(MicroSiteFragment microSiteFragment) {
      MicroSiteFragment_MembersInjector.injectCustomerRepositoryClean(microSiteFragment, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
    }

    @Override
    public void injectMicrositeFragmentHolder(MicrositeFragmentHolder microsite) {
      injectMicrositeHolderMembers(microsite);
    }

    @Override
    public void injectMiniBasketBottomSheetDialogFragment(
        MiniBasketBottomSheetDialogFragment miniBasketBottomSheetDialogFragment) {
      injectMiniBasketMembers(miniBasketBottomSheetDialogFragment);
    }

    @Override
    public void injectModalFragment(ModalFragment modalFragment) {
    }

    @Override
    public void injectMoreFragmentHolder(MoreFragmentHolder moreFragmentHolder) {
      injectMoreHolderMembers(moreFragmentHolder);
    }

    /**
     * The parameter is named moreFragment but is a MoreMenuFragment. It is filled by
     * injectMoreMenuMembers, not by injectMoreHolderMembers.
     */
    @Override
    public void injectMoreMenuFragment(MoreMenuFragment moreFragment) {
      injectMoreMenuMembers(moreFragment);
    }

    /**
     * Requires menuItemControllerProvider to be assigned, as injectNavigationMembers calls get()
     * on it.
     */
    @Override
    public void injectNavigationFragment(NavigationFragment navigationFragment) {
      injectNavigationMembers(navigationFragment);
    }

    @Override
    public void injectNearestStoresFragment(NearestStoresFragment nearestStoresFragment) {
    }

    @Override
    public void injectNikeConnectedWebViewFragment(
        NikeConnectedWebViewFragment nikeConnectedWebViewFragment) {
    }

    @Override
    public void injectNotificationPermissionFragment(
        NotificationPermissionFragment notificationPermissionFragment) {
    }

    @Override
    public void injectOrderConfirmationFragment(OrderConfirmationFragment orderConfirmationFragment) {
      fillOrderConfirmationFragment(orderConfirmationFragment);
    }

    /**
     * No members to set. Only OrderStatusDialog and OrderConfirmationFragment among the order
     * screens are filled by this injector.
     */
    @Override
    public void injectOrderDetailFragmentV2(OrderDetailFragmentV2 orderDetailFragmentV2) {
    }

    @Override
    public void injectOrderStatusDialog(OrderStatusDialog orderStatusDialog) {
      fillOrderStatusDialog(orderStatusDialog);
    }

    @Override
    public void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment) {
    }

    @Override
    public void injectOrdersListFragment(OrdersListFragment ordersListFragment) {
    }

    /**
     * Delegates to fillPaymentDetailsFragment. PaymentTypesFragment, further down, gets nothing.
     */
    @Override
    public void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment) {
      fillPaymentDetailsFragment(paymentDetailsFragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
      fillPaymentFragment(paymentFragment);
    }

    @Override
    public void injectPaymentTypesFragment(PaymentTypesFragment paymentTypesFragment) {
    }

    /**
     * Delegates to fillPaypalPaymentFragment, the same pattern used for PaymentFragment above.
     */
    @Override
    public void injectPaypalPaymentFragment(PaypalPaymentFragment paypalPaymentFragment) {
      fillPaypalPaymentFragment(paypalPaymentFragment);
    }
        // Supplies the analytics instance built by SwitchingProvider
        private Provider analyticsProvider;

        private final AppComponentImpl singletonCImpl;

        private final ActivityModule activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentInjectorImpl fragmentComponentCImpl = this;

        /**
         * One instance per built fragment. It keeps the app, ActivityModule and activity
         * components it was built under and passes them to each SwitchingProvider it creates.
         */
        private FragmentInjectorImpl(
                AppComponentImpl singletonCImpl,
                ActivityModule activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            // Runs last, so the three parent fields are already assigned when initialize is
            // called.
            initialize(fragmentParam);
        }

        /**
         * An inject method with an empty body gives its type nothing from this component. Only the
         * methods that call a fill method populate a fragment, dialog, holder or component.
         */
        @Override
        public void injectProductListFragment(ProductListFragment fragment) {
        }

        @Override
        public void injectWeChatSdkPaymentComponent(WeChatSdkPaymentComponent component) {
            fillWeChatSdkPaymentComponent(component);
        }

        @Override
        public void injectTryonRequestsFragment(TryonRequestsFragment fragment) {
            fillTryonRequestsFragment(fragment);
        }

        @Override
        public void injectWishListFragment(WishListFragment fragment) {
        }

        @Override
        public void injectProduct360ImageViewFragment(Product360ImageViewFragment fragment) {
        }

        @Override
        public void injectStoreHomeFragment(StoreHomeFragment fragment) {
            StoreHomeFragment_MembersInjector.injectCustomerRepositoryClean(fragment, (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonCImpl).get());
        }

        @Override
        public void injectSizeGuideFragment(SizeGuideFragment fragment) {
        }

        @Override
        public void injectStoreDeliveryFragment(StoreDeliveryFragment fragment) {
        }

        @Override
        public void injectWishListHomeFragment(WishListHomeFragment fragment) {
        }

        @Override
        public void injectStoredCardsFragment(StoredCardsFragment fragment) {
        }

        @Override
        public void injectStoredCardListFragment(StoredCardListFragment fragment) {
            fillStoredCardListFragment(fragment);
        }

        @Override
        public void injectProductDetailDescriptionFragment(ProductDetailDescriptionFragment fragment) {
        }

        @Override
        public void injectWishListFragmentHolder(WishListFragmentHolder holder) {
            fillWishListFragmentHolder(holder);
        }

        @Override
        public void injectUpgradeDialogFragment(UpgradeDialogFragment fragment) {
            fillUpgradeDialogFragment(fragment);
        }

        @Override
        public void injectWebViewFragment(WebViewFragment fragment) {
            fillWebViewFragment(fragment);
        }

        @Override
        public void injectProductDetailReturnsFragment(ProductDetailReturnsFragment fragment) {
        }

        /**
         * This overload takes the RecommendedProductsFragment from the presentation.rendavo
         * package and does nothing with it. The imported ui.rendavo type goes to the overload
         * below, which fills the fragment. The overload is chosen by the argument's static type.
         */
        @Override
        public void injectRecommendedProductsFragment(
                com.jd.vallario.ui.presentation.rendavo.RecommendedProductsFragment fragment) {
        }

        @Override
        public void injectRecommendedProductsFragment(RecommendedProductsFragment fragment) {
            fillRecommendedProductsFragment(fragment);
        }

        @Override
        public void injectShareStoryBottomSheetDialog(ShareStoryBottomSheetDialog dialog) {
            fillShareStoryBottomSheetDialog(dialog);
        }

        @Override
        public void injectStoreSelectorFragment(StoreSelectorFragment fragment) {
        }

        @Override
        public void injectRefineFragment(RefineFragment fragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
            fillSettingsFragment(fragment);
        }

        @Override
        public void injectProductDetailDeliveryFragment(ProductDetailDeliveryFragment fragment) {
        }

        @Override
        public void injectProductDetailOverviewFragment(ProductDetailOverviewFragment fragment) {
        }

        @Override
        public void injectStoreSelectorListFragment(StoreSelectorListFragment fragment) {
        }

        private static final class SwitchingProvider implements Provider {

            private final AppComponentImpl singletonCImpl;

            private final ActivityModule activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final FragmentInjectorImpl fragmentCImpl;

            /**
             * Fixed at construction and read by get(). Only 0 leads to a value in this class.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl singletonCImpl,
                              ActivityModule activityRetainedCImpl,
                              ActivityCImpl activityCImpl,
                              FragmentInjectorImpl fragmentCImpl,
                              int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            /**
             * Each call runs provideAnalytics again, with fresh get() results from the tracker and
             * feature toggle providers. Nothing here keeps the result, so any reuse depends on how
             * the caller wraps this provider.
             */
            @Override
            public Object get() {
                // Only id 0 is known: the analytics built from the tracker and feature toggles
                switch (id) {
                    case 0:
                        return AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(
                                (AppTracker) AppComponentImpl.appTracker(singletonCImpl).get(),
                                (FeatureToggles) AppComponentImpl.featureToggles(singletonCImpl).get());

                    default:
                        // Any id other than 0 is a wiring error. It fails on the first get(), with
                        // the id as the error value, instead of returning null.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * This is the view-level injector, built with the same parent references as the fragment
     * injector. Custom views therefore resolve their dependencies from the graph of their hosting
     * activity.
     */
    private static final class ViewInjectorImpl extends ViewInjectorBase {

        @Override
        public void injectStoreDeliveryView(StoreDeliveryView instance) {
            StoreDeliveryView_MembersInjector.injectCartRepositoryClean(instance, (CartRepository) daggerComponent.cachedProvider29.get());
            StoreDeliveryView_MembersInjector.injectCustomerRepositoryClean(instance, (CustomerRepository) daggerComponent.cachedProvider31.get());
            StoreDeliveryView_MembersInjector.injectFirebaseLogger(instance, FirebaseLoggerDefault.provideFirebaseLogger());
        }

        private final AppComponentImpl daggerComponent;
        private final ActivityModule activityModule;
        private final ActivityCImpl activityInjectorImpl;
        private final ViewInjectorImpl self = this;

        private ViewInjectorImpl(AppComponentImpl daggerComponent, ActivityModule activityModule,
                                     ActivityCImpl activityCImpl, View view){
            this.daggerComponent = daggerComponent;
            this.activityModule = activityModule;
            this.activityInjectorImpl = activityCImpl;
        }


        /**
         * The return value of the fill method is dropped, because injection changes the view in
         * place.
         */
        @Override
        public void injectOrderTotalsView(OrderTotalsView orderTotalsView) {
            fillOrderTotalsView(orderTotalsView);
        }

        @Override
        public void injectThumbnailIndicator(ThumbnailIndicator thumbnailIndicator) {}

        @Override
        public void injectLoadingProgressView(LoadingProgressView loadingProgressView) {
            fillLoadingProgressView(loadingProgressView);
        }

        @Override
        public void injectTransparentLoadingProgressView(TransparentLoadingProgressView transparentLoadingProgressView) {
            fillTransparentLoadingProgressView(transparentLoadingProgressView);
        }

        @Override
        public void injectCustomSearchView(CustomSearchView customSearchView) {
            fillCustomSearchView(customSearchView);
        }

        @Override
        public void injectTryonRequestIndicator(TryonRequestIndicator indicator) {

        }

        @Override
        public void injectMelneToView(MelneToView melneToView) {
            fillMelneToView(melneToView);
        }

        /**
         * A new use case object is built on every call. It wraps whatever AppConfigRepository the
         * provider returns at that moment, so each MelneToView holds its own use case.
         */
        private GetCachedAppConfigUseCaseDefault getCachedAppConfigUseCase() {
            return new GetCachedAppConfigUseCaseDefault(
                    (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(daggerComponent).get());
        }

        /**
         * The field setter for this view lives in CustomSearchViewInjector from the search
         * package, not in a CustomSearchView_MembersInjector class.
         */
        private CustomSearchView fillCustomSearchView(CustomSearchView view) {
            CustomSearchViewInjector.injectFasciaConfigRepository(view,
                    (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
            return view;
        }

        private LoadingProgressView fillLoadingProgressView(LoadingProgressView view) {
            LoadingProgressView_MembersInjector.injectFasciaConfigRepository(view,
                    (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
            return view;
        }

        /**
         * OrderTotalsView receives the repository itself. MelneToView, below, gets it wrapped in
         * a use case instead.
         */
        private OrderTotalsView fillOrderTotalsView(OrderTotalsView view) {
            OrderTotalsView_MembersInjector.injectAppConfigRepository(view,
                    (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(daggerComponent).get());
            return view;
        }

        private MelneToView fillMelneToView(MelneToView view) {
            // The use case argument is created fresh for this view, so nothing ties two
            // MelneToViews to one use case object.
            MelneToView_MembersInjector.injectGetCachedAppConfigUseCaseDefault(view, getCachedAppConfigUseCase());
            return view;
        }

        private TransparentLoadingProgressView fillTransparentLoadingProgressView(TransparentLoadingProgressView view) {
            TransparentLoadingProgressView_MembersInjector.injectFasciaConfigRepository(view,
                    (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
            return view;
        }
    }

    /**
     * Builds a view component nested under a fragment. It holds the four enclosing components and
     * a view set through a(View). Every build() shares the same parents.
     */
    private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {

        private final AppComponentImpl singletonCImpl;

        private final ActivityModule activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentInjectorImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(
                AppComponentImpl singletonCImpl,
                ActivityModule activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                FragmentInjectorImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // Replaces any view stored by an earlier call. Returns this so the call can chain into
            // build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Uses the view from the last a(View) call. If a was never called, view is still null when
         * it reaches Preconditions.checkBuilderRequirement.
         */
        @Override
        public ViewWithFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Like ViewWithFragmentCBuilder, but for views tied only to an activity, with no fragment
     * component in the chain.
     */
    private static final class ViewInjectorBuilderImpl implements ViewComponentBuilder {

        private final AppComponentImpl singletonCImpl;

        private final ActivityModule activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewInjectorBuilderImpl(
                AppComponentImpl singletonCImpl,
                ActivityModule activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewInjectorBuilderImpl view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewInjectorBase build() {
            // Uses the view from the last a(View) call, so a second a before build replaces the
            // first view.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewInjectorImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Component for one view inside a fragment. It holds the same four parents its builder was
     * given.
     */
    private static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent {

        private final AppComponentImpl singletonCImpl;

        private final ActivityModule activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentInjectorImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewCImpl = this;

        private ViewWithFragmentCImpl(
                AppComponentImpl singletonCImpl,
                ActivityModule activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                FragmentInjectorImpl fragmentCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Collects the saved state handle and the lifecycle that FeatureComponentImpl takes. Both are
     * set through b and a and handed to Preconditions.checkBuilderRequirement in build().
     */
    private static final class FeatureComponentBuilder implements ViewModelComponentBuilder {

        private SavedStateHandle stateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private final AppComponentImpl singletonCImpl;

        private final ActivityModule activityRetainedCImpl;

        @Override
        public ServiceInjectorBase build() {
            Preconditions.checkBuilderRequirement(stateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Every build creates a new ProductRemoteDataSourceModule, so built components never
            // share a module instance.
            return new FeatureComponentImpl(singletonCImpl, activityRetainedCImpl,
                    new ProductRemoteDataSourceModule(), stateHandle, viewModelLifecycle);
        }

        @Override
        public FeatureComponentBuilder savedStateHandle(SavedStateHandle stateHandle) {
            this.stateHandle = Preconditions.checkNotNull(stateHandle);
            return this;
        }

        @Override
        public FeatureComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        private FeatureComponentBuilder(
                AppComponentImpl singletonCImpl,
                ActivityModule activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Builds one FragmentInjectorImpl for the supplied fragment, under a fixed app, ActivityModule
     * and activity.
     */
    private static final class FragmentInjectorBuilder implements FragmentComponentBuilder {

        private Fragment fragment;

        private final AppComponentImpl singletonCImpl;

        private final ActivityModule activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Returns a new injector on each call. Calling build twice after one a(Fragment) gives
            // two injectors for the same fragment.
            return new FragmentInjectorImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentInjectorBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentInjectorBuilder(
                AppComponentImpl singletonCImpl,
                ActivityModule activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Builds the activity component for the activity set through a, under a fixed app and
     * ActivityModule.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {

        private Activity activity;

        private final AppComponentImpl singletonCImpl;

        private final ActivityModule activityRetainedCImpl;

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityInjector build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Returns a new ActivityCImpl on each call, all sharing the same app and
            // ActivityModule.
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }

        private ActivityCBuilder(
                AppComponentImpl singletonCImpl,
                ActivityModule activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }

    /**
     * Builds an ActivityModule from a SavedStateHandleHolder state holder under the app component. The other
     * builders here take an ActivityModule as their parent.
     */
    private static final class ActivityModuleBuilder implements ActivityRetainedComponentBuilder {

        private SavedStateHandleHolder stateHolder;

        private final AppComponentImpl singletonCImpl;

        @Override
        public ActivityModuleBase build() {
            Preconditions.checkBuilderRequirement(stateHolder, SavedStateHandleHolder.class);
            // Returns a new ActivityModule on each call, built from the state holder stored by the
            // last a call.
            return new ActivityModule(singletonCImpl, stateHolder);
        }

        @Override
        public ActivityModuleBuilder savedStateHandleHolder(SavedStateHandleHolder stateHolder) {
            this.stateHolder = Preconditions.checkNotNull(stateHolder);
            return this;
        }

        private ActivityModuleBuilder(AppComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }
}
