package app.di;
import com.jd.vallario.ui.home.HomeViewModel;
import com.jd.vallario.ui.home.HomeViewModel_MembersInjector;
import com.vallario.data.di.ProductRemoteDataSourceModule;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.basket.AddProductUseCaseDefault;
import com.vallario.domain.usecase.cart.GetProductBySkuUseCaseDefault;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault;
import com.vallario.domain.usecase.rendavo.SendRendavoProductClickEventUseCaseDefault;
import com.vallario.domain.usecase.wishlist.AddToWishListUseCaseDefault;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;

/**
 * Outer holder; its only content is FeatureComponentImpl.
 */
public abstract class AppComponent {

    /**
     * Holds one provider per binding id, 0 to 116, along with the app and activity components that
     * every ProviderSwitch receives. The use case factories below take their repositories from
     * appComponent directly instead of from these fields.
     */
    private static final class FeatureComponentImpl extends    ServiceInjectorBase {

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
        /**
         * Passed as the third argument to every ProviderSwitch, so each switch holds this very
         * component. The provider fields it may reach are plain, non-final fields that stay null
         * until initProviders and initProviders2 have both run, so no binding should be resolved
         * before both have finished.
         */
        private final    FeatureComponentImpl       viewModelComponent = this;
        private final AppComponentImpl       appComponent;
        /**
         * appComponent and activityComponent are final and handed to every switch, so all switches
         * in this component see the same two parents for its whole life.
         */
        private final ActivityRetainedComponent      activityComponent;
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
    }
}
