package app.di;

import airship.WebViewBridgeListener;
import analytics.facebook.FacebookTracker;
import app.analytics.AppTracker;
import app.analytics2.AnalyticsTracker;
import app.analytics3.Navigator;
import app.analytics4.FirebaseTracker;
import app.analytics5.GoogleAnalyticsTracker;
import app.analytics6.RedeyeTracker;
import app.navigation.ActionBarManager;
import app.navigation.NavigationController;
import com.jd.vallario.config.FeatureToggles;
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
import com.vallario.data.di.CoroutineDispatcherModule_ProvidesIoDispatcherFactory;
import com.vallario.data.di.ProductRemoteDataSourceModule;
import com.vallario.data.di.ProductRemoteDataSourceModule_ProvideProductLocalDataStoreFactory;
import com.vallario.data.di.ProductRemoteDataSourceModule_ProvideProductRemoteDataSourceFactory;
import com.vallario.data.di.ProductRepositoryModule_ProvideProductRepositoryFactory;
import com.vallario.data.repositories.config.NetworkConfiguration;
import com.vallario.data.repositories.product.ProductDataSource;
import com.vallario.data.repositories.product.ProductDataStore;
import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.LiveSearchRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.repositories.StoresRepository;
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
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase;
import com.vallario.domain.usecase.cart.GetDeliveryMethodByIDUseCase;
import com.vallario.domain.usecase.cart.GetDeliveryMethodsByPostcodeUseCase;
import com.vallario.domain.usecase.cart.GetPaymentMethodsUseCase;
import com.vallario.domain.usecase.cart.GetPeekDeliveryMethodsUseCase;
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase;
import com.vallario.domain.usecase.cart.GetRemoteCartUseCase;
import com.vallario.domain.usecase.cart.ResetCartDeliveryAddressUseCase;
import com.vallario.domain.usecase.cart.ResetCartUseCase;
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase;
import com.vallario.domain.usecase.cart.SetDeliveryMethodUseCase;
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
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase;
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
import com.vallario.domain.usecase.customer.GetCustomerUseCase;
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
import com.vallario.domain.usecase.customer.ValidateCustomerUseCase;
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
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase;
import com.vallario.domain.usecase.validation.ValidateEmailUseCase;
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase;
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase;
import com.vallario.domain.usecase.validation.ValidatePostCodeUseCase;
import com.vallario.domain.usecase.validation.ValidateTownUseCase;
import com.vallario.domain.usecase.wishlist.AddItemToWishListUseCase;
import com.vallario.domain.usecase.wishlist.AddToLocalWishListUseCase;
import com.vallario.domain.usecase.wishlist.CheckWishListItemPLUUseCase;
import com.vallario.domain.usecase.wishlist.ContainsWishListItemUseCase;
import com.vallario.domain.usecase.wishlist.GetAllWishListUseCase;
import com.vallario.domain.usecase.wishlist.GetAllWishListsUseCase;
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCase;
import com.vallario.domain.util.ICartUtil;
import com.vallario.domain.util.IProductImageUtils;
import deeplink.DeepLinkHandler;
import logging.FirebaseLogger2;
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
import dagger.internal.Provider;
import usecasemodule.SetStartUseCaseFactory;

/**
 * Only carries the nested feature component; the app-wide graph is reached through
 * AppComponentImpl.
 */
public abstract class AppComponent {

  /**
   * Holds the product data graph and every view model and product use case built from it. App-wide
   * objects are read through AppComponentImpl instead.
   */
  private static final class FeatureComponentImpl extends ServiceInjectorBase {
    /**
     * The order of these declarations has no tie to the switch indices. ProviderSwitch calls
     * static methods with the same names, passing the component.
     */
    private Provider defaultPaymentViewModelProvider;
    private Provider defaultStoredCardViewModelProvider;
    private Provider productDetailOverviewViewModelProvider;
    private Provider deliveryAddressViewModelProvider;
    private Provider deliveryMethodViewModelProvider;
    private Provider faqDetailViewModelProvider;
    private Provider addProductToRecentlyViewedUseCaseProvider;
    private Provider faqHomeViewModelProvider;
    private Provider getStoreStockForProductUseCaseProvider;
    private Provider giftCardBalanceViewModelProvider;
    private Provider giftCardCustomisationViewModelProvider;
    private Provider getRecommendedProductsUseCaseProvider;
    private Provider homeBluePrintsViewModelProvider;
    private Provider homePageFragmentViewModelProvider;
    private Provider getPeekProductUseCaseProvider;
    private Provider homeTabViewModelProvider;
    private Provider homeViewModelProvider;
    private Provider getProductDeliveryContentUseCaseProvider;
    private Provider inStoreWifiConnectViewModelProvider;
    private Provider getProductReturnContentUseCaseProvider;
    private Provider infoPageViewModelProvider;
    private Provider jdxUnlimitedActivityViewModelProvider;
    private Provider jdxUnlimitedEnrolledViewModelProvider;
    private Provider productDetailsViewModelProvider;
    private Provider jdxUnlimitedHomeViewModelProvider;
    private Provider getProductByPLUUseCaseProvider;
    private Provider jdxUnlimitedLoginViewModelProvider;
    private Provider productListViewModelProvider;
    private Provider jdxUnlimitedPurchaseViewModelProvider;
    private Provider getProductListUseCaseProvider;
    private Provider liveSearchViewModelProvider;
    private Provider getProductListNameUseCaseProvider;
    private Provider getRecentlyViewedProductsUseCaseProvider;
    private Provider getProductBasedOnPluUseCaseProvider;
    private Provider getProductListCountUseCaseProvider;
    private Provider loginViewModelProvider;
    private Provider getProductListSortingOptionsUseCaseProvider;
    private Provider mainActivityViewModelProvider;
    private Provider getQuickRefineFilterUseCaseProvider;
    private Provider getProductFromBarCodeUseCaseProvider;
    private Provider setCategoryUseCaseProvider;
    private Provider materialSizeDialogViewModelProvider;
    private Provider microSiteViewModelProvider;
    private Provider setSearchKeywordUseCaseProvider;
    private Provider miniBasketViewModelProvider;
    private Provider setBaseFiltersUseCaseProvider;
    private Provider modalViewModelProvider;
    private Provider isMoreAvailableUseCaseProvider;
    private Provider moreMenuViewModelProvider;
    private Provider getSortSelectedValueUseCaseProvider;
    private Provider accountDeletionViewModelProvider;
    private Provider navigationViewModelProvider;
    private Provider applySortingUseCaseProvider;
    private Provider addressEditViewModelProvider;
    private Provider newsLetterViewModelProvider;
    private Provider addressesViewModelProvider;
    private Provider onboardingViewModelProvider;
    private Provider setSortSelectedValueUseCaseProvider;
    private Provider basketViewModelProvider;
    private Provider orderConfirmationViewModelProvider;
    private Provider applyFiltersUseCaseProvider;
    private Provider isVirtualProductUseCaseProvider;
    private Provider orderDetailViewModelProvider;
    private Provider getApplyingFiltersUseCaseProvider;
    private Provider isLoyaltyProductUseCaseProvider;
    private Provider getSortingOptionsUseCaseProvider;
    private Provider billingAddressViewModelProvider;
    private Provider resetFiltersUseCaseProvider;
    private Provider brandConnectedViewModelProvider;
    private Provider setStartUseCaseProvider;
    private Provider brandsActivityViewModelProvider;
    private Provider orderSummaryViewModelProvider;
    private Provider resetIsMoreAvailableUseCaseProvider;
    private Provider brandsListViewModelProvider;
    private Provider ordersListViewModelProvider;
    private Provider getProductSizesUseCaseProvider;
    private Provider checkoutViewModelProvider;
    private Provider paymentActivityViewModelProvider;
    private Provider getAvailableFiltersUseCaseProvider;
    private Provider countrySelectorViewModelProvider;
    private Provider clearAppDataUseCaseProvider;
    private Provider paymentDetailsViewModelProvider;
    private Provider removeAllFiltersUseCaseProvider;
    /**
     * The repository that most product use cases from 42 to 98 read. It joins the two fields that
     * follow with an app-wide recently viewed store.
     */
    private Provider productRepositoryProvider;
    private Provider paymentErrorDialogViewModelProvider;
    /**
     * The remote half of the product repository, created from dataSourceModule in case 14.
     */
    private Provider productDataSourceProvider;
    private Provider paymentTypesViewModelProvider;
    /**
     * The local half of the product repository, created from dataSourceModule in case 15.
     */
    private Provider productDataStoreProvider;
    private Provider countryViewModelProvider;
    private Provider createAccountViewModelProvider;
    private Provider customerAccountViewModelProvider;
    private Provider paypalPaymentsViewModelProvider;
    private Provider customerDetailsViewModelProvider;
    private Provider product360ImageViewModelProvider;
    private Provider customisationViewModelProvider;
    private Provider getProductDetailsUseCaseProvider;
    private Provider getImageSpinSetUseCaseProvider;
    /**
     * Self-reference, so this class and ProviderSwitch reach the feature-side accessors the same
     * way, by passing viewModelComponent.
     */
    private final FeatureComponentImpl viewModelComponent = this;
    private final ActivityModule activityComponent;
    /**
     * Fixed for the life of this component and passed to both case 14 and case 15, so both product
     * sources share one module instance.
     */
    private final ProductRemoteDataSourceModule dataSourceModule;

    // Creates the view models and use cases of this component by provider index.
    private static final class ProviderSwitch implements Provider {

      /**
       * Source of every app-wide dependency used in createInstance.
       */
      private final AppComponentImpl singletonComponent;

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
          // FirebaseLogger2.create() on every run of this case, not from a provider accessor.
          return FeatureComponentImpl.injectHomeViewModel(viewModelComponent, HomeViewModel_Factory.newInstance((GetHomeContentUseCase) AppComponentImpl.getHomeContentUseCaseProvider(singletonComponent).get(), FirebaseLogger2.create(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (GetAllSnippetUseCase) AppComponentImpl.getAllSnippetUseCaseProvider(singletonComponent).get()));

          case 34:
          // WifiUtilContract is taken from singletonComponent; no other entry in this switch uses
          // it.
          return new InStoreWifiConnectViewModel((GetStoreDetailsUseCase) AppComponentImpl.getStoreDetailsUseCaseProvider(singletonComponent).get(), (WifiUtilContract) AppComponentImpl.wifiUtilContractProvider(singletonComponent).get(), (GetInstoreWifiCredentialsUseCase) AppComponentImpl.getInstoreWifiCredentialsUseCaseProvider(singletonComponent).get(), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(singletonComponent).get());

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
          return new LiveSearchViewModel(AppComponentImpl.networkStatus(singletonComponent), (CustomerRepository) AppComponentImpl.customerRepositoryProvider(singletonComponent).get(), AppComponentImpl.wishListRepository(singletonComponent), (GetTrendingListUseCase) AppComponentImpl.getTrendingListUseCaseProvider(singletonComponent).get(), (GetRecentSearchKeywordListUseCase) AppComponentImpl.getRecentSearchKeywordListUseCaseProvider(singletonComponent).get(), (GetRecentlyViewedProductsUseCase) FeatureComponentImpl.getRecentlyViewedProductsUseCaseProvider(viewModelComponent).get(), (GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (GetProductDetailsUseCase) FeatureComponentImpl.getProductDetailsUseCaseProvider(viewModelComponent).get(), (AddProductsToCartUseCase) AppComponentImpl.addProductsToCartUseCaseProvider(singletonComponent).get(), (GetProductBasedOnPluUseCase) FeatureComponentImpl.getProductBasedOnPluUseCaseProvider(viewModelComponent).get(), (GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (AddItemToWishListUseCase) AppComponentImpl.addItemToWishListUseCaseProvider(singletonComponent).get(), (ContainsWishListItemUseCase) AppComponentImpl.containsWishListItemUseCaseProvider(singletonComponent).get(), (AddToLocalWishListUseCase) AppComponentImpl.addToLocalWishListUseCaseProvider(singletonComponent).get(), (GetLocalWishListUseCase) AppComponentImpl.getLocalWishListUseCaseProvider(singletonComponent).get(), (GetLiveSearchUseCase) AppComponentImpl.getLiveSearchUseCaseProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(singletonComponent).get(), (GoogleAnalyticsTracker) AppComponentImpl.googleAnalyticsTrackerProvider(singletonComponent).get(), (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonComponent).get());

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
          return new MainActivityViewModel((GetRemoteCachedCartUseCase) AppComponentImpl.getRemoteCachedCartUseCaseProvider(singletonComponent).get(), (ResetCartUseCase) AppComponentImpl.resetCartUseCaseProvider(singletonComponent).get(), (ResetCartDeliveryAddressUseCase) AppComponentImpl.resetCartDeliveryAddressUseCaseProvider(singletonComponent).get(), AppComponentImpl.paymentRepository(singletonComponent), (IsCustomerLoggedInUseCase) AppComponentImpl.isCustomerLoggedInUseCaseProvider(singletonComponent).get(), (GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (SplashContentManager) AppComponentImpl.splashContentManagerProvider(singletonComponent).get(), (GetLatestVersionUseCase) AppComponentImpl.getLatestVersionUseCaseProvider(singletonComponent).get(), (GetNavUseCase) AppComponentImpl.getNavUseCaseProvider(singletonComponent).get(), (NetworkConfiguration) AppComponentImpl.networkConfigurationProvider(singletonComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (DeviceConfigurationsUseCase) AppComponentImpl.deviceConfigurationsUseCaseProvider(singletonComponent).get(), (GetCachedAppConfigUseCase) AppComponentImpl.getCachedAppConfigUseCaseProvider(singletonComponent).get(), (GoogleAnalyticsTracker) AppComponentImpl.googleAnalyticsTrackerProvider(singletonComponent).get(), (FirebaseTracker) AppComponentImpl.firebaseTrackerProvider(singletonComponent).get(), (RedeyeTracker) AppComponentImpl.redeyeTrackerProvider(singletonComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (WebViewBridgeListener) AppComponentImpl.webViewBridgeListenerProvider(singletonComponent).get(), (GetPagesUseCase) AppComponentImpl.getPagesUseCaseProvider(singletonComponent).get(), (PeekOrGetCustomerUseCase) AppComponentImpl.peekOrGetCustomerUseCaseProvider(singletonComponent).get(), (GetSavedCardUseCase) AppComponentImpl.getSavedCardUseCaseProvider(singletonComponent).get(), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get(), (FacebookTracker) AppComponentImpl.facebookTrackerProvider(singletonComponent).get(), (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(singletonComponent).get(), (GetProductFromBarCodeUseCase) FeatureComponentImpl.getProductFromBarCodeUseCaseProvider(viewModelComponent).get(), (CheckPaymentInProcessUseCase) AppComponentImpl.checkPaymentInProcessUseCaseProvider(singletonComponent).get(), AppComponentImpl.checkoutState(singletonComponent), (CheckIsLoggedInUseCase) AppComponentImpl.checkIsLoggedInUseCaseProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get(), (GetBottomNavMenuItemsUseCase) AppComponentImpl.getBottomNavMenuItemsUseCaseProvider(singletonComponent).get());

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
          return new ProductListViewModel((GetCustomerUseCase) AppComponentImpl.getCustomerUseCaseProvider(singletonComponent).get(), (GetProductDetailsUseCase) FeatureComponentImpl.getProductDetailsUseCaseProvider(viewModelComponent).get(), (AddItemToWishListUseCase) AppComponentImpl.addItemToWishListUseCaseProvider(singletonComponent).get(), (GetCustomerIdUseCase) AppComponentImpl.getCustomerIdUseCaseProvider(singletonComponent).get(), (ContainsWishListItemUseCase) AppComponentImpl.containsWishListItemUseCaseProvider(singletonComponent).get(), (AddToLocalWishListUseCase) AppComponentImpl.addToLocalWishListUseCaseProvider(singletonComponent).get(), (AddProductsToCartUseCase) AppComponentImpl.addProductsToCartUseCaseProvider(singletonComponent).get(), (GetCachedCartQuantityUseCase) AppComponentImpl.getCachedCartQuantityUseCaseProvider(singletonComponent).get(), (GetProductBasedOnPluUseCase) FeatureComponentImpl.getProductBasedOnPluUseCaseProvider(viewModelComponent).get(), (GetCachedCartUseCase) AppComponentImpl.getCachedCartUseCaseProvider(singletonComponent).get(), (GetProductListUseCase) FeatureComponentImpl.getProductListUseCaseProvider(viewModelComponent).get(), (GetProductListNameUseCase) FeatureComponentImpl.getProductListNameUseCaseProvider(viewModelComponent).get(), (GetProductListCountUseCase) FeatureComponentImpl.getProductListCountUseCaseProvider(viewModelComponent).get(), (GetProductListSortingOptionsUseCase) FeatureComponentImpl.getProductListSortingOptionsUseCaseProvider(viewModelComponent).get(), (GetMelneToSiteKeyUseCase) AppComponentImpl.getMelneToSiteKeyUseCaseProvider(singletonComponent).get(), (CreateCategoryVisitUseCase) AppComponentImpl.createCategoryVisitUseCaseProvider(singletonComponent).get(), (GetAllWishListsUseCase) AppComponentImpl.getAllWishListsUseCaseProvider(singletonComponent).get(), (GetQuickRefineFilterUseCase) FeatureComponentImpl.getQuickRefineFilterUseCaseProvider(viewModelComponent).get(), (SetCategoryUseCase) FeatureComponentImpl.setCategoryUseCaseProvider(viewModelComponent).get(), (SetSearchKeywordUseCase) FeatureComponentImpl.setSearchKeywordUseCaseProvider(viewModelComponent).get(), (SetBaseFiltersUseCase) FeatureComponentImpl.setBaseFiltersUseCaseProvider(viewModelComponent).get(), (IsMoreAvailableUseCase) FeatureComponentImpl.isMoreAvailableUseCaseProvider(viewModelComponent).get(), (GetSortSelectedValueUseCase) FeatureComponentImpl.getSortSelectedValueUseCaseProvider(viewModelComponent).get(), (ApplySortingUseCase) FeatureComponentImpl.applySortingUseCaseProvider(viewModelComponent).get(), (SetSortSelectedValueUseCase) FeatureComponentImpl.setSortSelectedValueUseCaseProvider(viewModelComponent).get(), (ApplyFiltersUseCase) FeatureComponentImpl.applyFiltersUseCaseProvider(viewModelComponent).get(), (GetApplyingFiltersUseCase) FeatureComponentImpl.getApplyingFiltersUseCaseProvider(viewModelComponent).get(), (GetSortingOptionsUseCase) FeatureComponentImpl.getSortingOptionsUseCaseProvider(viewModelComponent).get(), (GetLocalWishListUseCase) AppComponentImpl.getLocalWishListUseCaseProvider(singletonComponent).get(), (ResetFiltersUseCase) FeatureComponentImpl.resetFiltersUseCaseProvider(viewModelComponent).get(), (IsJdxMemberUseCase) AppComponentImpl.isJdxMemberUseCaseProvider(singletonComponent).get(), AppComponentImpl.wishListRepository(singletonComponent), (AddKeyWordToRecentSearchUseCase) AppComponentImpl.addKeyWordToRecentSearchUseCaseProvider(singletonComponent).get(), (SetStartUseCase) FeatureComponentImpl.setStartUseCaseProvider(viewModelComponent).get(), (ResetIsMoreAvailableUseCase) FeatureComponentImpl.resetIsMoreAvailableUseCaseProvider(viewModelComponent).get(), (GetProductSizesUseCase) FeatureComponentImpl.getProductSizesUseCaseProvider(viewModelComponent).get(), (AppTracker) AppComponentImpl.appTrackerProvider(singletonComponent).get(), (NavigationController) AppComponentImpl.navigationControllerProvider(singletonComponent).get(), (ProductRepository) FeatureComponentImpl.productRepositoryProvider(viewModelComponent).get(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(singletonComponent).get(), (FeatureToggles) AppComponentImpl.featureTogglesProvider(singletonComponent).get(), (ActionBarManager) AppComponentImpl.actionBarManagerProvider(singletonComponent).get(), FeatureComponentImpl.productPresentationDependency(viewModelComponent), (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(singletonComponent).get(), (GetAvailableFiltersUseCase) FeatureComponentImpl.getAvailableFiltersUseCaseProvider(viewModelComponent).get(), (RemoveAllFiltersUseCase) FeatureComponentImpl.removeAllFiltersUseCaseProvider(viewModelComponent).get(), (GetSelectedFiltersUseCase) FeatureComponentImpl.getSelectedFiltersUseCaseProvider(viewModelComponent).get(), (RemoveFilterUseCase) FeatureComponentImpl.removeFilterUseCaseProvider(viewModelComponent).get(), (GoogleAnalyticsTracker) AppComponentImpl.googleAnalyticsTrackerProvider(singletonComponent).get(), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(singletonComponent).get(), (Navigator) AppComponentImpl.navigatorProvider(singletonComponent).get());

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
    }
  }
}
