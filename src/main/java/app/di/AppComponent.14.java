package app.di;

import app.analytics5.GoogleAnalyticsTracker;
import com.jd.vallario.ui.account.accountdeletion.AccountDeletionFragment;
import com.jd.vallario.ui.account.addressedit.AddressEditFragment;
import com.jd.vallario.ui.account.addressmanager.AddressesFragment;
import com.jd.vallario.ui.account.createaccount.CreateAccountFragment;
import com.jd.vallario.ui.account.createaccount.JDXOverlayPopupDialog;
import com.jd.vallario.ui.account.createaccount.JDXOverlayPopupDialog_MembersInjector;
import com.jd.vallario.ui.account.customer.CustomerAccountFragment;
import com.jd.vallario.ui.account.details.CustomerDetailsFragment;
import com.jd.vallario.ui.account.login.LoginFragment;
import com.jd.vallario.ui.banners.views.HomePageFragment;
import com.jd.vallario.ui.checkout.basket.BasketFragment;
import com.jd.vallario.ui.checkout.details.OrderSummaryFragment;
import com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressFragment;
import com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressFragment;
import com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodFragment;
import com.jd.vallario.ui.checkout.details.payments.PaymentTypesFragment;
import com.jd.vallario.ui.checkout.payment.PaymentDetailsFragment;
import com.jd.vallario.ui.customerconnected.BrandConnectedFragment;
import com.jd.vallario.ui.customerconnected.NikeConnectedWebViewFragment;
import com.jd.vallario.ui.customisation.CustomisationFragment;
import com.jd.vallario.ui.faq.faqdetails.FAQDetailFragment;
import com.jd.vallario.ui.faq.faqhome.FAQHomeFragment;
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceFragment;
import com.jd.vallario.ui.giftcards.fragments.GiftCardCustomisationFragment;
import com.jd.vallario.ui.home.HomeFragmentV2;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsDetailsFragment;
import com.jd.vallario.ui.home.tab.HomeTabFragment;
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
import com.jd.vallario.ui.messages.CustomMessageListFragment;
import com.jd.vallario.ui.microsite.MicroSiteFragment;
import com.jd.vallario.ui.modal.views.ModalFragment;
import com.jd.vallario.ui.moremenu.MoreMenuFragment;
import com.jd.vallario.ui.moremenu.MoreMenuFragment_MembersInjector;
import com.jd.vallario.ui.navigation.NavigationFragment;
import com.jd.vallario.ui.navigation.NavigationFragment_MembersInjector;
import com.jd.vallario.ui.navigationcontainers.AccountFragmentHolder;
import com.jd.vallario.ui.navigationcontainers.HomeFragmentHolder;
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
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationFragment;
import com.jd.vallario.ui.orders.orderdetails.OrderDetailFragmentV2;
import com.jd.vallario.ui.orders.orderdetails.dialogs.OrderStatusDialog;
import com.jd.vallario.ui.orders.orderslist.OrdersListFragment;
import com.jd.vallario.ui.payment.DefaultIdentifyComponent;
import com.jd.vallario.ui.payment.DefaultRedirectComponent;
import com.jd.vallario.ui.payment.PaymentFragment;
import com.jd.vallario.ui.payment.paypal.PaypalPaymentFragment;
import com.jd.vallario.ui.presentation.brands.BrandsListFragment;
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
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.util.IProductImageUtils;
import logging.FirebaseLoggerModule;
import app.navigation.MenuItemController;
import app.navigation.NavigationController;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;
import app.analytics.AppTracker;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Holds the fragment-level injector. Every dependency a fragment receives is looked up through the
 * singleton, activity-retained or activity component it was built with.
 */
public abstract class AppComponent {

  // Fragment-scoped injector: fills the members of each fragment, dialog and component.
  private static final class FragmentInjectorImpl extends FragmentInjectorBase {
    /**
     * Used by both injectMoreMenuMembers and injectNavigationMembers, which call get() on it. It
     * is not final, so it must be assigned before either of them runs, or injection fails with a
     * NullPointerException.
     */
    private Provider menuItemControllerProvider;
    /**
     * A self-reference handed to child builders in b(), so views created under a fragment reach
     * this same injector rather than a new one.
     */
    private final FragmentInjectorImpl fragmentInjectorImpl = this;
    /**
     * Every singleton-scoped lookup below goes through this component, whether through a
     * provider's get() or a static accessor that takes it as an argument.
     */
    private final SingletonCImpl singletonComponent;
    private final ActivityRetainedCImpl activityRetainedComponent;
    /**
     * Kept so that a() can forward to the activity level and b() can pass it on to view builders.
     */
    private final ActivityCImpl activityComponent;

    /**
     * Returns the same instance it was given. The inject* override below ignores the result, so
     * the return value only matters to other callers.
     */
    private HuaweiMapsFragment injectHuaweiMapsMembers(HuaweiMapsFragment fragment) {
      // The provider's result is cast to the field type. A binding of the wrong type shows up here
      // as a ClassCastException when the fragment is injected, not when the component is built.
      HuaweiMapsFragment_MembersInjector.injectGoogleAnalyticsTracker(fragment,
          (GoogleAnalyticsTracker) SingletonCImpl.googleAnalyticsTrackerProvider(singletonComponent).get());
      return fragment;
    }

    /**
     * Fills only the tracker. Nothing else on this fragment is set by this injector.
     */
    private InstoreTutorialContainerFragment injectInstoreTutorialMembers(
        InstoreTutorialContainerFragment fragment) {
      InstoreTutorialContainerFragment_MembersInjector.injectAppTracker(fragment,
          (AppTracker) SingletonCImpl.appTrackerProvider(singletonComponent).get());
      return fragment;
    }

    private JDStoreMapsFragment injectJDStoreMapsMembers(JDStoreMapsFragment fragment) {
      JDStoreMapsFragment_MembersInjector.injectGoogleAnalyticsTracker(fragment,
          (GoogleAnalyticsTracker) SingletonCImpl.googleAnalyticsTrackerProvider(singletonComponent).get());
      return fragment;
    }

    /**
     * Sets two members, one after the other, from singleton-level bindings. Both are in place
     * before the method returns.
     */
    private JDXOverlayPopupDialog injectJDXOverlayPopupMembers(JDXOverlayPopupDialog dialog) {
      JDXOverlayPopupDialog_MembersInjector.injectNavigationController(dialog,
          (NavigationController) SingletonCImpl.navigationControllerProvider(singletonComponent).get());
      JDXOverlayPopupDialog_MembersInjector.injectAppConfigRepository(dialog,
          (AppConfigRepository) SingletonCImpl.appConfigRepositoryProvider(singletonComponent).get());
      return dialog;
    }

    private LicensePageFragment injectLicensePageMembers(LicensePageFragment fragment) {
      LicensePageFragment_MembersInjector.injectAppTracker(fragment,
          (AppTracker) SingletonCImpl.appTrackerProvider(singletonComponent).get());
      return fragment;
    }

    /**
     * The boot loader is obtained through a static accessor on the singleton component rather than
     * through a provider's get().
     */
    private LocationPermissionFragment injectLocationPermissionMembers(
        LocationPermissionFragment fragment) {
      LocationPermissionFragment_MembersInjector.injectAppBootLoader(fragment,
          SingletonCImpl.appBootLoader(singletonComponent));
      return fragment;
    }

    /**
     * Each of the three members is fetched at the moment of injection. The logger comes straight
     * from FirebaseLoggerModule.provideFirebaseLogger() rather than from a provider, so that
     * method runs once per injected holder.
     */
    private LoyaltyFragmentHolder injectLoyaltyHolderMembers(LoyaltyFragmentHolder holder) {
      LoyaltyFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
          (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonComponent).get());
      LoyaltyFragmentHolder_MembersInjector.injectNavigationRepositoryClean(holder,
          (NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonComponent).get());
      LoyaltyFragmentHolder_MembersInjector.injectFirebaseLogger(holder,
          FirebaseLoggerModule.provideFirebaseLogger());
      return holder;
    }

    /**
     * Same pattern as the loyalty holder, plus the fascia config repository. Keep it in step with
     * injectLoyaltyHolderMembers when a shared member changes.
     */
    private MicrositeFragmentHolder injectMicrositeHolderMembers(MicrositeFragmentHolder holder) {
      MicrositeFragmentHolder_MembersInjector.injectNavigationRepositoryClean(holder,
          (NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonComponent).get());
      MicrositeFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
          (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonComponent).get());
      MicrositeFragmentHolder_MembersInjector.injectFirebaseLogger(holder,
          FirebaseLoggerModule.provideFirebaseLogger());
      MicrositeFragmentHolder_MembersInjector.injectFasciaConfigRepository(holder,
          (FasciaConfigRepository) SingletonCImpl.fasciaConfigRepositoryProvider(singletonComponent).get());
      return holder;
    }

    /**
     * Both members come from singleton-level providers. Nothing here depends on the activity or on
     * this fragment injector.
     */
    private MiniBasketBottomSheetDialogFragment injectMiniBasketMembers(
        MiniBasketBottomSheetDialogFragment fragment) {
      MiniBasketBottomSheetDialogFragment_MembersInjector.injectFasciaConfigRepository(fragment,
          (FasciaConfigRepository) SingletonCImpl.fasciaConfigRepositoryProvider(singletonComponent).get());
      MiniBasketBottomSheetDialogFragment_MembersInjector.injectProdImageUtils(fragment,
          (IProductImageUtils) SingletonCImpl.productImageUtilsProvider(singletonComponent).get());
      return fragment;
    }

    /**
     * Payment and wish list repositories are passed in through static accessors on the singleton
     * component, while the other four come from provider get() calls. Moving one of them between
     * the two styles changes how it is obtained at this point.
     */
    private MoreFragmentHolder injectMoreHolderMembers(MoreFragmentHolder holder) {
      MoreFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
          (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonComponent).get());
      MoreFragmentHolder_MembersInjector.injectCartRepositoryClean(holder,
          (CartRepository) SingletonCImpl.cartRepositoryProvider(singletonComponent).get());
      MoreFragmentHolder_MembersInjector.injectCleanAddressRepository(holder,
          (AddressRepository) SingletonCImpl.addressRepositoryProvider(singletonComponent).get());
      MoreFragmentHolder_MembersInjector.injectCleanPaymentRepository(holder,
          SingletonCImpl.paymentRepository(singletonComponent));
      MoreFragmentHolder_MembersInjector.injectWishListRepositoryClean(holder,
          SingletonCImpl.wishListRepository(singletonComponent));
      MoreFragmentHolder_MembersInjector.injectFasciaConfigRepository(holder,
          (FasciaConfigRepository) SingletonCImpl.fasciaConfigRepositoryProvider(singletonComponent).get());
      return holder;
    }

    /**
     * Depends on menuItemControllerProvider being set, unlike the holder injectors above, which
     * use only singleton-level bindings.
     */
    private MoreMenuFragment injectMoreMenuMembers(MoreMenuFragment fragment) {
      MoreMenuFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
          (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonComponent).get());
      MoreMenuFragment_MembersInjector.injectNavigationRepositoryClean(fragment,
          (NavigationRepository) SingletonCImpl.navigationRepositoryProvider(singletonComponent).get());
      MoreMenuFragment_MembersInjector.injectFirebaseLogger(fragment,
          FirebaseLoggerModule.provideFirebaseLogger());
      MoreMenuFragment_MembersInjector.injectMenuItemController(fragment,
          (MenuItemController) menuItemControllerProvider.get());
      MoreMenuFragment_MembersInjector.injectNavigationController(fragment,
          (NavigationController) SingletonCImpl.navigationControllerProvider(singletonComponent).get());
      MoreMenuFragment_MembersInjector.injectAppTracker(fragment,
          (AppTracker) SingletonCImpl.appTrackerProvider(singletonComponent).get());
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
          (NavigationController) SingletonCImpl.navigationControllerProvider(singletonComponent).get());
      NavigationFragment_MembersInjector.injectAppTracker(fragment,
          (AppTracker) SingletonCImpl.appTrackerProvider(singletonComponent).get());
      return fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent,
          activityComponent, fragmentInjectorImpl);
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
    }

    @Override
    public void injectJDXUnlimitedHomeFragment(JDXUnlimitedHomeFragment jDXUnlimitedHomeFragment) {
    }

    @Override
    public void injectJDXUnlimitedInfoPageFragment(
        JDXUnlimitedInfoPageFragment jDXUnlimitedInfoPageFragment) {
    }

    @Override
    public void injectJDXUnlimitedLoginDialogFragment(
        JDXUnlimitedLoginDialogFragment jDXUnlimitedLoginDialogFragment) {
    }

    @Override
    public void injectJDXUnlimitedPurchaseFragment(
        JDXUnlimitedPurchaseFragment jDXUnlimitedPurchaseFragment) {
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
  }
}
