package app.di;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.analytics.AppTracker;
import app.modules.AnalyticsModule_ProvideAnalyticsFactory;
import com.jd.vallario.config.FeatureToggles;
import com.jd.vallario.ui.account.storedCards.StoredCardsFragment;
import com.jd.vallario.ui.banners.views.sharestory.ShareStoryBottomSheetDialog;
import com.jd.vallario.ui.checkout.details.store.StoreDeliveryFragment;
import com.jd.vallario.ui.instoremode.storehome.StoreHomeFragment;
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorFragment;
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListFragment;
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsFragment;
import com.jd.vallario.ui.rendavo.RecommendedProductsFragment;
import com.jd.vallario.ui.navigationcontainers.WishListFragmentHolder;
import com.jd.vallario.ui.payment.storedcard.StoredCardListFragment;
import com.jd.vallario.ui.payment.wechat.WeChatSdkPaymentComponent;
import com.jd.vallario.ui.presentation.productdetail.delivery.ProductDetailDeliveryFragment;
import com.jd.vallario.ui.presentation.productdetail.description.ProductDetailDescriptionFragment;
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewFragment;
import com.jd.vallario.ui.presentation.productdetail.returns.ProductDetailReturnsFragment;
import com.jd.vallario.ui.presentation.productdetail.sizeguide.SizeGuideFragment;
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageViewFragment;
import com.jd.vallario.ui.productListing.ProductListFragment;
import com.jd.vallario.ui.productListing.refine.RefineFragment;
import com.jd.vallario.ui.settings.main.SettingsFragment;
import com.jd.vallario.ui.upgrade.UpgradeDialogFragment;
import com.jd.vallario.ui.webview.WebViewFragment;
import com.jd.vallario.ui.wishlist.wishlistdetail.WishListFragment;
import com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeFragment;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.vallario.data.di.ProductRemoteDataSourceModule;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

// This file is one part of the AppComponent class. It holds the nested classes that
// build and wire the fragment injectors, view injectors, activity and view model builders.
// Members of the class used here, declared in other parts:
//   private static final class AppComponentImpl extends ApplicationComponent
//   static Provider featureToggles(AppComponentImpl singletonCImpl)
//   private static final class ActivityModule extends ActivityModuleBase
//   private static final class FeatureComponentImpl extends ServiceInjectorBase
//   private static final class ActivityCImpl extends ActivityInjector
//   private static final class ViewInjectorImpl extends ViewInjector
//   private SettingsFragment fillSettingsFragment(SettingsFragment fragment)
//   private RecommendedProductsFragment fillRecommendedProductsFragment(RecommendedProductsFragment fragment)
//   private ShareStoryBottomSheetDialog fillShareStoryBottomSheetDialog(ShareStoryBottomSheetDialog dialog)
//   private StoredCardListFragment fillStoredCardListFragment(StoredCardListFragment fragment)
//   private TryonRequestsFragment fillTryonRequestsFragment(TryonRequestsFragment fragment)
//   private UpgradeDialogFragment fillUpgradeDialogFragment(UpgradeDialogFragment fragment)
//   private WeChatSdkPaymentComponent fillWeChatSdkPaymentComponent(WeChatSdkPaymentComponent component)
//   private WebViewFragment fillWebViewFragment(WebViewFragment fragment)
//   private WishListFragmentHolder fillWishListFragmentHolder(WishListFragmentHolder holder)
//   private void initialize(Fragment fragment)
public abstract class AppComponent {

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
            this.view = (View) Preconditions.checkNotNull(view);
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
            this.view = (View) Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewInjector build() {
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
    private static final class ViewWithFragmentCImpl extends ViewWithFragmentComponent {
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

    private static final class FragmentInjectorImpl extends FragmentComponent {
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
            this.stateHandle = (SavedStateHandle) Preconditions.checkNotNull(stateHandle);
            return this;
        }

        @Override
        public FeatureComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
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
            this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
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
            this.activity = (Activity) Preconditions.checkNotNull(activity);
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
            this.stateHolder = (SavedStateHandleHolder) Preconditions.checkNotNull(stateHolder);
            return this;
        }

        private ActivityModuleBuilder(AppComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }
}
