package app.di;

import app.analytics.AppTracker;
import app.analytics4.FirebaseTracker;
import app.analytics5.GoogleAnalyticsTracker;
import app.di3.ProductModule;
import app.logging.FirebaseLogger2;
import app.navigation.ActionBarManager;
import app.navigation.NavigationController;
import com.jd.vallario.config.FeatureToggles;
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
import com.vallario.data.di.ProductRemoteDataSourceModule;
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.barcode.GetBarcodeUseCase;
import com.vallario.domain.usecase.cart.AddProductsToCartUseCase;
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase;
import com.vallario.domain.usecase.cart.GetCachedCartUseCase;
import com.vallario.domain.usecase.cart.GetDeliveryStoresForPostcodeUseCase;
import com.vallario.domain.usecase.cart.SetDeliveryMethodUseCase;
import com.vallario.domain.usecase.customer.DeleteSavedCardUseCase;
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase;
import com.vallario.domain.usecase.customer.GetCustomerUseCase;
import com.vallario.domain.usecase.customer.GetSavedCardUseCase;
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase;
import com.vallario.domain.usecase.customer.IsRefreshTokenValidUseCase;
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase;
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
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase;
import com.vallario.domain.usecase.instorelocator.RemoveStoreFromFavUseCase;
import com.vallario.domain.usecase.instorelocator.UpdateDistanceUseCase;
import com.vallario.domain.usecase.rendavo.SendRendavoEventUseCase;
import com.vallario.domain.usecase.navigation.GetInfoPageUseCase;
import com.vallario.domain.usecase.product.GetProductDetailsUseCase;
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCase;
import com.vallario.domain.usecase.product.GetProductListByPLUsUseCase;
import com.vallario.domain.usecase.wishlist.AddItemToWishListUseCase;
import com.vallario.domain.usecase.wishlist.CreateNewWishListUseCase;
import com.vallario.domain.usecase.wishlist.DeleteRemoteWishListItemUseCase;
import com.vallario.domain.usecase.wishlist.DeleteWishListUseCase;
import com.vallario.domain.usecase.wishlist.EditWishListUseCase;
import com.vallario.domain.usecase.wishlist.GetAllWishListsUseCase;
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCase;
import com.vallario.domain.usecase.wishlist.GetWishListByIdUseCase;
import com.vallario.domain.usecase.wishlist.RemoveFromLocalWishListUseCase;
import com.vallario.domain.usecase.wishlist.UpdateSkuInLocalUseCase;
import com.vallario.domain.usecase.wishlist.UpdateSkuInRemoteUseCase;
import com.vallario.domain.util.ICartUtil;
import com.vallario.domain.util.IProductImageUtils;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Provider;

public abstract class AppComponent {

  /**
   * Holds the lazily addressed dependencies of one feature scope, together with the app and
   * activity components it was built from.
   */
  private static final class FeatureComponentImpl extends FeatureComponentBase {
    private Provider deliveryAddressViewModelProvider;

    private Provider editWishListViewModelProvider;

    private Provider firebaseTrackerProvider;

    private Provider storeFavouriteProvider;

    private Provider rendavoRecommendedProductsViewModelProvider;

    private Provider shareToStoryViewModelProvider;

    private Provider storeHomeViewModelProvider;

    private Provider tryonRequestIndicatorViewModelProvider;

    private Provider storeDeliveryViewModelProvider;

    private Provider brandsActivityViewModelProvider;

    private Provider getProductDetailsUseCaseProvider;

    private Provider getProductFromBarCodeUseCaseProvider;

    private Provider getProductListByPLUsUseCaseProvider;

    private Provider paypalPaymentsViewModelProvider;

    private Provider wishListHomeViewModelProvider;

    private Provider webViewViewModelProvider;

    /**
     * A reference to this instance under the name the dispatch code uses, so nested builders can
     * reach this component's own fields.
     */
    private final FeatureComponentImpl viewModelComponent = this;

    private Provider brandsListViewModelProvider;

    private Provider checkoutViewModelProvider;

    private Provider productRepositoryProvider;

    private Provider sizeGuideViewModelProvider;

    private Provider storeSelectorViewModelProvider;

    /**
     * Shared app-wide dependencies. It is final, so it is fixed for the life of this component.
     */
    private final AppComponentImpl appComponent;

    private final ActivityModule activityComponent;

    private final ProductRemoteDataSourceModule dataSourceModule;

    /**
     * One class serves every id. The index field alone decides what get() builds, so each id must
     * match exactly one case below.
     */
    private static final class ProviderSwitch implements Provider {
      private final AppComponentImpl singletonComponent;

      private final ActivityModule activityRetainedComponent;

      private final FeatureComponentImpl viewModelComponent;

      /**
       * Encodes both the group, by hundreds, and the entry within it.
       */
      private final int index;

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
            return new SizeGuideViewModel((GetInfoPageUseCase) AppComponentImpl.getInfoPageUseCaseProvider(singletonComponent).get(), (NavigationRepository) AppComponentImpl.navigationRepository(singletonComponent).get(), FirebaseLogger2.provideFirebaseLogger(), (FasciaConfigRepository) AppComponentImpl.fasciaConfigRepository(singletonComponent).get());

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
  }

  /**
   * Fills the fields of activities that were already created, taking the values from the app
   * component.
   */
  private static final class ActivityCImpl extends ActivityInjector {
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
      MyAccountActivity_MembersInjector.injectFirebaseLogger(instance, FirebaseLogger2.provideFirebaseLogger());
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
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelCBuilder(appComponent, activityComponent));
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Passes this instance down, so every child built here refers back to the same
      // activity-level object.
      return new ActivityComponent(appComponent, activityComponent, activityCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder(){
      // Returns a new builder on each call, each tied to this same activity instance.
      return new FragmentCBuilder(appComponent, activityComponent, activityCImpl);
    }

  }
}
