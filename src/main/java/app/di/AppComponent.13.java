package app.di;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.analytics.AppTracker;
import app.navigation.NavigationController;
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
import com.jd.vallario.ui.orders.OrdersActivity;
import com.jd.vallario.ui.orders.orderdetails.dialogs.OrderStatusDialog;
import com.jd.vallario.ui.orders.orderdetails.dialogs.OrderStatusDialog_MembersInjector;
import com.jd.vallario.ui.payment.DefaultIdentifyComponent;
import com.jd.vallario.ui.payment.DefaultIdentifyComponent_MembersInjector;
import com.jd.vallario.ui.payment.DefaultRedirectComponent;
import com.jd.vallario.ui.payment.DefaultRedirectComponent_MembersInjector;
import com.jd.vallario.ui.payment.PaymentActivity;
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
import com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity;
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageActivity;
import com.jd.vallario.ui.presentation.productdetail.thumbindicator.ThumbnailIndicator;
import com.jd.vallario.ui.settings.SettingsActivity;
import com.jd.vallario.ui.settings.main.SettingsFragment;
import com.jd.vallario.ui.settings.main.SettingsFragment_MembersInjector;
import com.jd.vallario.ui.storelocator.StoreFinderActivity;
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
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault;
import com.vallario.domain.util.IProductImageUtils;
import logging.FirebaseLoggerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import search.CustomSearchViewInjector;

public abstract class AppComponent {

    /**
     * This is the injector for one fragment scope. It keeps the application component, the
     * activity module and the enclosing activity injector. As a result, every fill method resolves
     * bindings from the same parent graph as the activity hosting the fragment.
     */
    private static final class FragmentInjectorImpl extends FragmentComponent {
        private final AppComponentImpl daggerComponent;
        private final ActivityModule activityModule;
        private final ActivityCImpl activityCImpl;
        /**
         * This holds this exact fragment component, so the provider built in initialize calls back
         * into the instance that created it.
         */
        private final FragmentInjectorImpl self = this;
        private Provider lazyProvider;

        // Creates the double-checked provider scoped to this fragment component
        private void initialize(Fragment fragment) {
            // lazyProvider stays null until this runs, so initialize has to come before anything
            // reads through it.
            lazyProvider = DoubleCheck.provider(new SwitchingProvider(daggerComponent,
                                                   activityModule,
                                                   activityCImpl, self, 0));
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
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        OrderConfirmationFragment_MembersInjector.injectProdImageUtils(fragment,
                (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(daggerComponent).get());
        return fragment;
    }

    private OrderStatusDialog fillOrderStatusDialog(OrderStatusDialog dialog) {
        OrderStatusDialog_MembersInjector.injectFasciaConfigRepository(dialog,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        return dialog;
    }

    /**
     * Payment details need customer, cart, app config and address data together. All four are
     * taken from the one application component that the account and wish list holders also draw
     * on.
     */
    private PaymentDetailsFragment fillPaymentDetailsFragment(PaymentDetailsFragment fragment) {
        PaymentDetailsFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(daggerComponent).get());
        PaymentDetailsFragment_MembersInjector.injectCartRepositoryClean(fragment,
                (CartRepository) AppComponentImpl.cartRepositoryProvider(daggerComponent).get());
        PaymentDetailsFragment_MembersInjector.injectAppConfigRepositoryClean(fragment,
                (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(daggerComponent).get());
        PaymentDetailsFragment_MembersInjector.injectCleanAddressRepository(fragment,
                (AddressRepository) AppComponentImpl.addressRepositoryProvider(daggerComponent).get());
        // The logger does not come from the component. Each injection calls the factory directly,
        // so FirebaseLoggerFactory alone decides whether fragments share one logger.
        PaymentDetailsFragment_MembersInjector.injectFirebaseLogger(fragment, FirebaseLoggerFactory.provideFirebaseLogger());
        return fragment;
    }

    private PaymentFragment fillPaymentFragment(PaymentFragment fragment) {
        PaymentFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(daggerComponent).get());
        return fragment;
    }

    private PaypalPaymentFragment fillPaypalPaymentFragment(PaypalPaymentFragment fragment) {
        PaypalPaymentFragment_MembersInjector.injectCartRepositoryClean(fragment,
                (CartRepository) AppComponentImpl.cartRepositoryProvider(daggerComponent).get());
        return fragment;
    }

    private RecommendedProductsFragment fillRecommendedProductsFragment(RecommendedProductsFragment fragment) {
        RecommendedProductsFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(daggerComponent).get());
        return fragment;
    }

    private SettingsFragment fillSettingsFragment(SettingsFragment fragment) {
        SettingsFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(daggerComponent).get());
        SettingsFragment_MembersInjector.injectFasciaConfigRepository(fragment,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        return fragment;
    }

    private ShareStoryBottomSheetDialog fillShareStoryBottomSheetDialog(ShareStoryBottomSheetDialog dialog) {
        ShareStoryBottomSheetDialog_MembersInjector.injectAppTracker(dialog,
                (AppTracker) AppComponentImpl.appTrackerProvider(daggerComponent).get());
        return dialog;
    }

    private StoredCardListFragment fillStoredCardListFragment(StoredCardListFragment fragment) {
        StoredCardListFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(daggerComponent).get());
        return fragment;
    }

    /**
     * Try-on requests need navigation and product image helpers, both resolved from the
     * application component at injection time.
     */
    private TryonRequestsFragment fillTryonRequestsFragment(TryonRequestsFragment fragment) {
        TryonRequestsFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(daggerComponent).get());
        TryonRequestsFragment_MembersInjector.injectProductImageUtils(fragment,
                (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(daggerComponent).get());
        return fragment;
    }

    private UpgradeDialogFragment fillUpgradeDialogFragment(UpgradeDialogFragment fragment) {
        UpgradeDialogFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(daggerComponent).get());
        UpgradeDialogFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(daggerComponent).get());
        UpgradeDialogFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(daggerComponent).get());
        return fragment;
    }

    private WeChatSdkPaymentComponent fillWeChatSdkPaymentComponent(WeChatSdkPaymentComponent component) {
        WeChatSdkPaymentComponent_MembersInjector.injectFasciaConfigRepository(component,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        return component;
    }

    /**
     * WebViewFragment is the only fragment here that receives the WebAppInterface binding,
     * alongside the config and tracking dependencies.
     */
    private WebViewFragment fillWebViewFragment(WebViewFragment fragment) {
        WebViewFragment_MembersInjector.injectFasciaConfigRepository(fragment,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        WebViewFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(daggerComponent).get());
        WebViewFragment_MembersInjector.injectWebAppInterface(fragment,
                (WebAppInterface) AppComponentImpl.webAppInterfaceProvider(daggerComponent).get());
        return fragment;
    }

    private WishListFragmentHolder fillWishListFragmentHolder(WishListFragmentHolder holder) {
        WishListFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(daggerComponent).get());
        // The payment and wish list repositories come from plain methods on AppComponentImpl, not
        // from a provider's get(). Those methods decide whether two holders receive one instance
        // or two.
        WishListFragmentHolder_MembersInjector.injectCleanPaymentRepository(holder,
                AppComponentImpl.paymentRepository(daggerComponent));
        WishListFragmentHolder_MembersInjector.injectCartRepositoryClean(holder,
                (CartRepository) AppComponentImpl.cartRepositoryProvider(daggerComponent).get());
        WishListFragmentHolder_MembersInjector.injectWishListRepositoryClean(holder,
                AppComponentImpl.wishListRepository(daggerComponent));
        return holder;
    }

    /**
     * The account holder receives five dependencies. The wish list one is obtained without a
     * provider, the same way as in fillWishListFragmentHolder.
     */
    private AccountFragmentHolder fillAccountFragmentHolder(AccountFragmentHolder holder) {
        AccountFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(daggerComponent).get());
        AccountFragmentHolder_MembersInjector.injectCartRepositoryClean(holder,
                (CartRepository) AppComponentImpl.cartRepositoryProvider(daggerComponent).get());
        AccountFragmentHolder_MembersInjector.injectCleanAddressRepository(holder,
                (AddressRepository) AppComponentImpl.addressRepositoryProvider(daggerComponent).get());
        AccountFragmentHolder_MembersInjector.injectWishListRepositoryClean(holder,
                AppComponentImpl.wishListRepository(daggerComponent));
        AccountFragmentHolder_MembersInjector.injectFasciaConfigRepository(holder,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        return holder;
    }

    private BasketFragment fillBasketFragment(BasketFragment fragment) {
        BasketFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(daggerComponent).get());
        return fragment;
    }

    private BrandConnectedFragment fillBrandConnectedFragment(BrandConnectedFragment fragment) {
        BrandConnectedFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(daggerComponent).get());
        BrandConnectedFragment_MembersInjector.injectFasciaConfigRepository(fragment,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        BrandConnectedFragment_MembersInjector.injectProdImageUtils(fragment,
                (IProductImageUtils) AppComponentImpl.productImageUtilsProvider(daggerComponent).get());
        return fragment;
    }

    private BrandsListFragment fillBrandsListFragment(BrandsListFragment fragment) {
        BrandsListFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(daggerComponent).get());
        BrandsListFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(daggerComponent).get());
        return fragment;
    }

    private CustomMessageListFragment fillCustomMessageListFragment(CustomMessageListFragment fragment) {
        CustomMessageListFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(daggerComponent).get());
        return fragment;
    }

    private CustomisationFragment fillCustomisationFragment(CustomisationFragment fragment) {
        CustomisationFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(daggerComponent).get());
        return fragment;
    }

    private DefaultIdentifyComponent fillDefaultIdentifyComponent(DefaultIdentifyComponent component) {
        DefaultIdentifyComponent_MembersInjector.injectFasciaConfigRepository(component,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        return component;
    }

    private DefaultRedirectComponent fillDefaultRedirectComponent(DefaultRedirectComponent component) {
        DefaultRedirectComponent_MembersInjector.injectFasciaConfigRepository(component,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        return component;
    }

    private HomeFragmentHolder fillHomeFragmentHolder(HomeFragmentHolder holder) {
        HomeFragmentHolder_MembersInjector.injectCustomerRepositoryClean(holder,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(daggerComponent).get());
        HomeFragmentHolder_MembersInjector.injectNavigationRepositoryClean(holder,
                (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(daggerComponent).get());
        // This is the same direct factory call as in fillPaymentDetailsFragment, not a component
        // binding.
        HomeFragmentHolder_MembersInjector.injectFirebaseLogger(holder, FirebaseLoggerFactory.provideFirebaseLogger());
        HomeFragmentHolder_MembersInjector.injectFasciaConfigRepository(holder,
                (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepositoryProvider(daggerComponent).get());
        return holder;
    }

    private HomePageFragment fillHomePageFragment(HomePageFragment fragment) {
        HomePageFragment_MembersInjector.injectNavigationController(fragment,
                (NavigationController) AppComponentImpl.navigationControllerProvider(daggerComponent).get());
        HomePageFragment_MembersInjector.injectAppTracker(fragment,
                (AppTracker) AppComponentImpl.appTrackerProvider(daggerComponent).get());
        return fragment;
    }

    /**
     * Only the customer repository is set here. Any other dependency of HomeTabFragment has to be
     * obtained some other way.
     */
    private HomeTabFragment fillHomeTabFragment(HomeTabFragment fragment) {
        HomeTabFragment_MembersInjector.injectCustomerRepositoryClean(fragment,
                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(daggerComponent).get());
        return fragment;
    }
}//end fragment injector impl

    /**
     * This is the activity-level injector. Each override is the entry point an activity calls
     * into. Only the store finder, orders, payment and video overrides delegate to a filling step.
     * The others leave the activity as it is.
     */
    private static final class ActivityCImpl extends  ActivityInjector {
        private final AppComponentImpl appComponent;
        private final ActivityModule activityComponent;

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
     * This is the view-level injector, built with the same parent references as the fragment
     * injector. Custom views therefore resolve their dependencies from the graph of their hosting
     * activity.
     */
    private static final class ViewInjectorImpl extends ViewInjector {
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
}
