package app.di;

import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import com.vallario.data.di.ProductRemoteDataSourceModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Top-level holder for the component classes. It is abstract and is never instantiated itself.
 */
public abstract class AppComponent {

    /**
     * Holds one provider per view model and exposes them by class name through a(). An instance is
     * tied to the AppComponentImpl, ActivityRetainedComponent and ProductRemoteDataSourceModule it
     * was built with.
     */
    private static final class FeatureComponentImpl extends ServiceInjectorBase {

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
        /**
         * Refers to this same instance, so code that takes the feature component receives this
         * object rather than a copy.
         */
        private final FeatureComponentImpl viewModelComponent = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponent activityComponent;
        /**
         * The same module that is passed to both init methods. It is kept after construction.
         */
        private final ProductRemoteDataSourceModule dataSourceModule;

        // View model class names mapped to their providers.
        @Override
        public Map getHiltViewModelMap() {
            // Keys are fully qualified class names, so the two RecommendedProductsViewModel
            // entries stay distinct because their packages differ. ImmutableMap.Builder.build()
            // throws on a duplicate key, so a second entry under an existing name fails here
            // rather than silently replacing the first. It also rejects null values, so this must
            // only be called after the constructor has filled every provider field. The expected
            // size, 75, matches the number of put calls. It is only a sizing hint, and a mismatch
            // does not change the result. Iteration follows insertion order, which here is
            // alphabetical by simple class name.
            return ImmutableMap.builderWithExpectedSize(75).put("com.jd.vallario.ui.account.accountdeletion.AccountDeletionViewModel", this.accountDeletionViewModelProvider).put("com.jd.vallario.ui.account.addressedit.AddressEditViewModel", this.addressEditViewModelProvider).put("com.jd.vallario.ui.account.addressmanager.AddressesViewModel", this.addressesViewModelProvider).put("com.jd.vallario.ui.checkout.basket.BasketViewModel", this.basketViewModelProvider).put("com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressViewModel", this.billingAddressViewModelProvider).put("com.jd.vallario.ui.customerconnected.BrandConnectedViewModel", this.brandConnectedViewModelProvider).put("com.jd.vallario.ui.presentation.brands.BrandsActivityViewModel", this.brandsActivityViewModelProvider).put("com.jd.vallario.ui.presentation.brands.BrandsListViewModel", this.brandsListViewModelProvider).put("com.jd.vallario.ui.checkout.CheckoutViewModel", this.checkoutViewModelProvider).put("com.jd.vallario.ui.onboarding.countryselection.CountrySelectorViewModel", this.countrySelectorViewModelProvider).put("com.jd.vallario.ui.settings.country.CountryViewModel", this.countryViewModelProvider).put("com.jd.vallario.ui.account.createaccount.CreateAccountViewModel", this.createAccountViewModelProvider).put("com.jd.vallario.ui.account.customer.CustomerAccountViewModel", this.customerAccountViewModelProvider).put("com.jd.vallario.ui.account.details.CustomerDetailsViewModel", this.customerDetailsViewModelProvider).put("com.jd.vallario.ui.customisation.CustomisationViewModel", this.customisationViewModelProvider).put("com.jd.vallario.ui.payment.DefaultPaymentViewModel", this.defaultPaymentViewModelProvider).put("com.jd.vallario.ui.payment.storedcard.DefaultStoredCardViewModel", this.defaultStoredCardViewModelProvider).put("com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressViewModel", this.deliveryAddressViewModelProvider).put("com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodViewModel", this.deliveryMethodViewModelProvider).put("com.jd.vallario.ui.faq.faqdetails.FAQDetailViewModel", this.faqDetailViewModelProvider).put("com.jd.vallario.ui.faq.faqhome.FAQHomeViewModel", this.faqHomeViewModelProvider).put("com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceViewModel", this.giftCardBalanceViewModelProvider).put("com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationViewModel", this.giftCardCustomisationViewModelProvider).put("com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel", this.homeBluePrintsViewModelProvider).put("com.jd.vallario.ui.banners.views.HomePageFragmentViewModel", this.homePageFragmentViewModelProvider).put("com.jd.vallario.ui.home.tab.HomeTabViewModel", this.homeTabViewModelProvider).put("com.jd.vallario.ui.home.HomeViewModel", this.homeViewModelProvider).put("com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectViewModel", this.inStoreWifiConnectViewModelProvider).put("com.jd.vallario.ui.infopage.InfoPageViewModel", this.infoPageViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivityViewModel", this.jdxUnlimitedActivityViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledViewModel", this.jdxUnlimitedEnrolledViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeViewModel", this.jdxUnlimitedHomeViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginViewModel", this.jdxUnlimitedLoginViewModelProvider).put("com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseViewModel", this.jdxUnlimitedPurchaseViewModelProvider).put("com.jd.vallario.ui.search.LiveSearchViewModel", this.liveSearchViewModelProvider).put("com.jd.vallario.ui.account.login.LoginViewModel", this.loginViewModelProvider).put("com.jd.vallario.ui.MainActivityViewModel", this.mainActivityViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogViewModel", this.materialSizeDialogViewModelProvider).put("com.jd.vallario.ui.microsite.MicroSiteViewModel", this.microSiteViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketViewModel", this.miniBasketViewModelProvider).put("com.jd.vallario.ui.modal.ModalViewModel", this.modalViewModelProvider).put("com.jd.vallario.ui.moremenu.MoreMenuViewModel", this.moreMenuViewModelProvider).put("com.jd.vallario.ui.navigation.NavigationViewModel", this.navigationViewModelProvider).put("com.jd.vallario.ui.presentation.newsletter.NewsLetterViewModel", this.newsLetterViewModelProvider).put("com.jd.vallario.ui.onboarding.OnboardingViewModel", this.onboardingViewModelProvider).put("com.jd.vallario.ui.orderconfirmation.OrderConfirmationViewModel", this.orderConfirmationViewModelProvider).put("com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel", this.orderDetailViewModelProvider).put("com.jd.vallario.ui.checkout.details.OrderSummaryViewModel", this.orderSummaryViewModelProvider).put("com.jd.vallario.ui.orders.orderslist.OrdersListViewModel", this.ordersListViewModelProvider).put("com.jd.vallario.ui.payment.PaymentActivityViewModel", this.paymentActivityViewModelProvider).put("com.jd.vallario.ui.checkout.payment.PaymentDetailsViewModel", this.paymentDetailsViewModelProvider).put("com.jd.vallario.ui.checkout.payment.PaymentErrorDialogViewModel", this.paymentErrorDialogViewModelProvider).put("com.jd.vallario.ui.checkout.details.payments.PaymentTypesViewModel", this.paymentTypesViewModelProvider).put("com.jd.vallario.ui.payment.paypal.PaypalPaymentsViewModel", this.paypalPaymentsViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageViewModel", this.product360ImageViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel", this.productDetailOverviewViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel", this.productDetailsViewModelProvider).put("com.jd.vallario.ui.productListing.ProductListViewModel", this.productListViewModelProvider).put("com.jd.vallario.ui.rendavo.RecommendedProductsViewModel", this.rendavoRecommendedProductsViewModelProvider).put("com.jd.vallario.ui.presentation.rendavo.RecommendedProductsViewModel", this.presentationRecommendedProductsViewModelProvider).put("com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel", this.shareToStoryViewModelProvider).put("com.jd.vallario.ui.presentation.productdetail.sizeguide.SizeGuideViewModel", this.sizeGuideViewModelProvider).put("com.jd.vallario.ui.checkout.details.store.StoreDeliveryViewModel", this.storeDeliveryViewModelProvider).put("com.jd.vallario.ui.storelocator.storedetails.StoreDetailsViewModel", this.storeDetailsViewModelProvider).put("com.jd.vallario.ui.instoremode.storehome.StoreHomeViewModel", this.storeHomeViewModelProvider).put("com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListViewModel", this.storeSelectorListViewModelProvider).put("com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorViewModel", this.storeSelectorViewModelProvider).put("com.jd.vallario.ui.account.storedCards.StoredCardsViewModel", this.storedCardsViewModelProvider).put("com.jd.vallario.ui.presentation.storelocator.StoresViewModel", this.storesViewModelProvider).put("com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicatorViewModel", this.tryonRequestIndicatorViewModelProvider).put("com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsViewModel", this.tryonRequestsViewModelProvider).put("com.jd.vallario.ui.webview.WebViewActivityViewModel", this.webViewActivityViewModelProvider).put("com.jd.vallario.ui.wishlist.WishListActivityViewModel", this.wishListActivityViewModelProvider).put("com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeViewModel", this.wishListHomeViewModelProvider).put("com.jd.vallario.ui.wishlist.wishlistdetail.WishListViewModel", this.wishListViewModelProvider).build();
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
            initMoreProviders(productRemoteDataSourceModule, savedStateHandle, viewModelBuildContext);
        }

        /**
         * Pairs the singleton, activity-retained and feature components with an int index.
         * Instances built for the same FeatureComponentImpl differ only in that index.
         */
        private static final class ProviderSwitch implements Provider {

            private final AppComponentImpl singletonComponent;
            private final ActivityRetainedComponent activityRetainedComponent;
            private final FeatureComponentImpl viewModelComponent;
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
        }
    }
}
