package app.di;

import com.google.common.collect.ImmutableSet;
import com.jd.vallario.ui.MainActivity;
import com.jd.vallario.ui.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.account.MyAccountActivity;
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
import com.jd.vallario.ui.customerconnected.BrandConnectedActivity;
import com.jd.vallario.ui.customerconnected.BrandConnectedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.customerconnected.NikeConnectedWebViewActivity;
import com.jd.vallario.ui.customisation.CustomisationActivity;
import com.jd.vallario.ui.customisation.CustomisationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.faq.FAQActivity;
import com.jd.vallario.ui.faq.faqdetails.FAQDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.faq.faqhome.FAQHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.giftcards.activity.GiftCardActivity;
import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationActivity;
import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsDetailsActivity;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.home.tab.HomeTabViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.infopage.InfoPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.InstoreModeActivity;
import com.jd.vallario.ui.instoremode.storehome.StoreHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicatorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity;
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
import com.jd.vallario.ui.onboarding.OnboardingActivity;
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
import java.util.Set;

/**
 * Abstract, so it cannot be instantiated itself; it only hosts the activity-level injector nested
 * below.
 */
public abstract class AppComponent {

    /**
     * Private, so it is reached only through AppComponent, and static, so it holds no reference to
     * any enclosing AppComponent instance. It provides one inject method per activity required by
     * BaseActivityInjector.
     */
    private static final class ActivityCImpl extends BaseActivityInjector {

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
            injectBrandConnectedActivityMembers(activity);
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
            injectGiftCardActivityMembers(activity);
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
            injectInstoreModeActivityMembers(activity);
        }

        @Override
        public void injectJDXUnlimitedActivity(JDXUnlimitedActivity activity) {
            // One helper call with no extra steps, matching the other non-empty overrides.
            injectJDXUnlimitedActivityMembers(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            // MainActivity goes through its own helper. This is separate from whether its view
            // model key is listed above, which only controls what the key set contains.
            injectMainActivityMembers(activity);
        }

        /**
         * Empty body: a ModalActivity gets nothing from this method.
         */
        @Override
        public void injectModalActivity(ModalActivity activity) {}

        @Override
        public void injectMyAccountActivity(MyAccountActivity activity) {
            // One helper call with no extra steps, matching the other non-empty overrides.
            injectMyAccountActivityMembers(activity);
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
            injectOnboardingActivityMembers(activity);
        }
    }
}
