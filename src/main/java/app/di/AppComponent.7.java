package app.di;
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
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.HomeRepository;
import com.vallario.domain.repositories.LiveSearchRepository;
import com.vallario.domain.repositories.MoreMenuRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.repositories.StoreBarcodeRepository;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.repositories.MelneToRepository;
import com.vallario.domain.repositories.TryOnRequestRepository;
import com.vallario.domain.repositories.UniqueUserIDGenerator;
import com.vallario.domain.repositories.pagingsource.OrdersListPagingSource;
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase;
import com.vallario.domain.usecase.validation.ValidateEmailUseCase;
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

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
import app.melneto.MelneToUseCaseProvider;
import app.usecases.ContextUseCaseProvider;
import app.usecases.OrdersUseCaseProvider;
import app.usecases.StoreBarcodeUseCaseProvider;
import app.usecases.StoresUseCaseProvider;
import app.usecases.TryOnRequestUseCaseProvider;
import app.validation.ValidateUserDetailsUseCase_Factory;
import app.validation.ValidationUseCase_Factory;

import app.di2.PayWithApplePayProvider;
import app.di2.PayWithAfterPayProvider;
import app.di2.MergeWishListProvider;
import app.di2.PayWithHostedPaymentProvider;
import app.di2.UpdatePaymentMethodProvider;
import app.di2.GetRecentSearchesProvider;
import app.di2.PayWithKlarnaProvider;
import app.di2.GetStoreByIdProvider;
import app.di2.AppConfigUseCaseProvider;
import app.di2.FasciaConfigUseCaseProvider;
import app.di2.GetFeatureFlagsProvider;
import app.di2.GetWishListItemsProvider;
import app.di2.GetStoreListProvider;
import app.di2.GetCustomerProvider;
import app.di2.PayWithCardProvider;
import app.di2.CoreUseCaseProvider;
import app.di2.PayWithGiftCardProvider;
import app.di2.CreateWishListProvider;
import app.di2.PayWithGooglePayProvider;
import app.di2.GetCustomerOrderByIdProvider;
import app.di2.GetStoreBySearchProvider;
import app.di2.UpdateDistanceProvider;
import app.di2.GetStoreDetailsProvider;
import app.di2.DeleteRemoteWishListItemProvider;
import app.di2.GetTrackingStatusForCustomerOrderProvider;
import app.di2.UpdateSkuInLocalProvider;
import app.di2.CloseMicroSiteProvider;
import app.di2.UpdatePaypalExpressPaymentProvider;
import app.di2.DeleteWishListProvider;
import app.di2.GetTrackingStatusForGuestOrderProvider;
import app.di2.UpdateSkuInRemoteProvider;
import app.di2.CartUseCaseProvider;
import app.di2.GetOAuthProvider;
import app.di2.GetFavouriteStoresProvider;
import app.di2.GetTrendingListProvider;
import app.di2.RefreshOAuthProvider;
import app.di2.EditWishListProvider;
import app.di2.GetWishListByIdProvider;
import app.di2.AddStoreToFavProvider;
import app.di2.GetHomeContentProvider;
import app.di2.GetInfoPageIdByTypeProvider;
import app.di2.GetInfoPageUseCaseProvider;
import app.di2.CheckPaymentInProcessUseCaseProvider;
import app.di2.GetLiveSearchUseCaseProvider;
import app.di2.CompleteAfterPayPaymentUseCaseProvider;
import app.di2.GetLocalWishListUseCaseProvider;
import app.di2.IsAddressNeededForCreateAccountUseCaseProvider;
import app.di2.ResetCartDeliveryAddressUseCaseProvider;
import app.di2.CompleteHoolahPaymentUseCaseProvider;
import app.di2.GetAllStoresUseCaseProvider;
import app.di2.GetMoreMenuUseCaseProvider;
import app.di2.IsRefreshTokenValidUseCaseProvider;
import app.di2.CompleteHostedPaymentUseCaseProvider;
import app.di2.AddItemToWishListUseCaseProvider;
import app.di2.GetAllWishListUseCaseProvider;
import app.di2.CompleteKlarnaPaymentUseCaseProvider;
import app.di2.AddKeyWordToRecentSearchUseCaseProvider;
import app.di2.GetAllWishListsUseCaseProvider;
import app.di2.GetNavUseCaseProvider;
import app.di2.CompleteLaybuyPaymentUseCaseProvider;
import app.di2.AddProductUseCaseProvider;
import app.di2.GetAvailablePaymentMethodsUseCaseProvider;
import app.di2.GetNearestStoresByLocationUseCaseProvider;
import app.di2.NikeConnectedCustomerUseCaseProvider;
import app.di2.CompletePaypalExpressUseCaseProvider;
import app.di2.AddProductsToCartUseCaseProvider;
import app.di2.GetBarcodeUseCaseProvider;
import app.di2.GetOrderDetailsForGuestUseCaseProvider;
import app.di2.GetOrdersUseCaseProvider;
import app.di2.CompleteRelyPaymentUseCaseProvider;
import app.di2.AddToLocalWishListUseCaseProvider;
import app.di2.GetOrderTrackingForCustomerUseCaseProvider;
import app.di2.PaymentMethodsResponseSerializerProvider;
import app.di2.AddTryonRequestUseCaseProvider;
import app.di2.InitAfterPayUseCaseProvider;
import app.di2.GetCacheHomeTabContentUseCaseProvider;
import app.di2.CachedCartQuantityUseCaseProvider;
import app.di2.PrePaymentCheckUseCaseProvider;
import app.di2.RemoveFromLocalWishListUseCaseProvider;

/**
 * Root of the dependency graph. Everything below wires a binding to the code that builds it, so
 * only the nested classes carry behaviour.
 */
public abstract class AppComponent {

  /**
   * Application-level component. It owns the three module instances and one provider field per
   * repository, data source or use case. The nested SwitchingProvider builds every binding by
   * numeric id.
   */
  private static final class AppComponentImpl extends AppComponentBase {
    /**
     * The provider fields are raw types, so every read through them needs a cast at the call site.
     * If the wrong field is read, the mistake only shows up as a ClassCastException when that
     * binding is first requested.
     */
    private Provider tryOnRequestDataStoreProvider;

    private Provider appConfigRepositoryProvider;

    private Provider tryOnRequestDataSourceProvider;

    private Provider ordersDataSourceProvider;

    private Provider uniqueUserIDGeneratorProvider;

    private Provider fasciaConfigRepositoryProvider;

    private Provider ordersListPagingSourceProvider;

    private Provider ordersRepositoryProvider;

    private Provider tryOnRequestRepositoryProvider;

    private Provider validateLoginPasswordUseCaseProvider;

    private Provider countriesRepositoryProvider;

    private Provider homeRepositoryProvider;

    private Provider paymentServiceRepositoryProvider;

    private Provider validateEmailUseCaseProvider;

    private Provider cartRepositoryProvider;

    private Provider validatePhonenumberUseCaseProvider;

    private Provider validateFirstnameUseCaseProvider;

    private Provider sharedProvider;

    private Provider scopedProvider;

    private Provider validateLastnameUseCaseProvider;

    private Provider setCustomerToCartUseCaseProvider;

    private Provider liveSearchRepositoryProvider;

    private Provider singletonProvider;

    private Provider storeBarcodeRepositoryProvider;

    private Provider moreMenuDataStoreProvider;

    private Provider moreMenuRepositoryProvider;

    private Provider storeBarcodeDataSourceProvider;

    private Provider appStateProvider;

    private Provider storesRepositoryProvider;

    private Provider customerRepositoryProvider;

    private Provider navigationRepositoryProvider;

    private Provider melneToRepositoryProvider;

    /**
     * A named alias for this. SwitchingProvider instances receive it and reach the provider fields
     * and module accessors through it.
     */
    private final AppComponentImpl component = this;

    /**
     * The modules are final and are read on every get() call that needs them. They must be
     * assigned before any provider can be invoked.
     */
    private final AppRepositoryModule repositoryModule;

    private final ApplicationContextModule contextModule;

    private final RendavoRepositoryModule rendavoModule;

    /**
     * One provider class serves many bindings. The id picks which factory call runs, so a
     * binding's id must stay the same between where it is created and this switch.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl component;

      /**
       * Binding id. Its hundreds digit selects the get helper and the full value selects the case,
       * so 257 goes to get2 and then to case 257.
       */
      private final int id;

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
            return GetHomeContentProvider.provide((HomeRepository) component.homeRepositoryProvider.get());
          case 203:
            return GetStoreDetailsProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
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
            return GetInfoPageIdByTypeProvider.provide((NavigationRepository) component.navigationRepositoryProvider.get());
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
            return GetTrendingListProvider.provide((LiveSearchRepository) component.liveSearchRepositoryProvider.get());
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
            return GetOAuthProvider.provide((CustomerRepository) component.customerRepositoryProvider.get());
          case 239:
            return RefreshOAuthProvider.provide((CustomerRepository) component.customerRepositoryProvider.get());
          case 240:
            return CloseMicroSiteProvider.provide((CustomerRepository) component.customerRepositoryProvider.get());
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
            return GetCustomerProvider.provide((CustomerRepository) component.customerRepositoryProvider.get());
          case 245:
            return FasciaSettingsProvider.provide((FasciaConfigRepository) component.fasciaConfigRepositoryProvider.get());
          case 246:
            return UpdatePaymentMethodProvider.provide((CartRepository) component.cartRepositoryProvider.get(), (CustomerRepository) component.customerRepositoryProvider.get(), component.paymentRepository());
          case 247:
            return GetTrackingStatusForGuestOrderProvider.provide((OrdersRepository) component.ordersRepositoryProvider.get());
          case 248:
            return RepositoryModule_ProvideOrdersRepositoryFactory.provideOrdersRepository((OrdersDataSource) component.ordersDataSourceProvider
                .get());
          case 249:
            // Orders form a chain. Case 249 builds the data source from network status, fascia
            // config and the orders service; case 248 wraps it in a repository; case 258 builds a
            // paging source from the orders and customer repositories; case 257 wraps a paging
            // source into a use case.
            return RemoteDataSourceModule_ProvideOrdersDataSourceFactory.provideOrdersDataSource(component.networkStatus(),
                (FasciaConfigRepository) component.fasciaConfigRepositoryProvider.get(), component.ordersService());
          case 250:
            return GetTrackingStatusForCustomerOrderProvider.provide((OrdersRepository) component.ordersRepositoryProvider.get());
          case 251:
            return MelneToOrderUseCaseProvider.provide((MelneToRepository) component.melneToRepositoryProvider.get());
          case 252:
            return GetCustomerOrderByIdProvider.provide((OrdersRepository) component.ordersRepositoryProvider.get());
          case 253:
            return GetOrderTrackingForCustomerUseCaseProvider.provide((OrdersRepository) component.ordersRepositoryProvider.get());
          case 254:
            return GetOrderDetailsForGuestUseCaseProvider.provide((OrdersRepository) component.ordersRepositoryProvider.get());
          case 255:
            return AppConfigUseCaseProvider.provide((AppConfigRepository) component.appConfigRepositoryProvider.get());
          case 256:
            return CoreUseCaseProvider.provide();
          case 257:
            return GetOrdersUseCaseProvider.provide((OrdersListPagingSource) component.ordersListPagingSourceProvider.get());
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
            return PayWithGiftCardProvider.provide(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get());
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
            return UpdatePaypalExpressPaymentProvider.provide(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get(), (CustomerRepository) component.customerRepositoryProvider.get());
          case 275:
            return InitAfterPayUseCaseProvider.provide((CartRepository) component.cartRepositoryProvider.get(), component.paymentRepository());
          case 276:
            return CompletePaypalExpressUseCaseProvider.provide(component.paymentRepository());
          case 277:
            return PayWithGooglePayProvider.provide(component.paymentRepository(), (CartRepository) component.cartRepositoryProvider.get());
          case 278:
            return MelneToPaymentUseCaseProvider.provide((MelneToRepository) component.melneToRepositoryProvider.get());
          case 279:
            return AddTryonRequestUseCaseProvider.provide((TryOnRequestRepository) component.tryOnRequestRepositoryProvider.get());
          case 280:
            // The default try-on repository combines the remote data source with the local data
            // store. Both come from their own provider fields, built in cases 281 and 282.
            return RepositoryModule_ProvideDefaultTryOnRequestRepositoryFactory.provideDefaultTryOnRequestRepository((TryOnRequestDataSource) component.tryOnRequestDataSourceProvider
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
            return AddStoreToFavProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
          case 292:
            return GetStoreListProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
          case 293:
            return UpdateDistanceProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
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
            return GetStoreBySearchProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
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
            return GetFavouriteStoresProvider.provide((StoresRepository) component.storesRepositoryProvider.get());
          case 305:
            return GetBarcodeUseCaseProvider.provide((StoreBarcodeRepository) component.storeBarcodeRepositoryProvider.get());
          case 306:
            return IsRefreshTokenValidUseCaseProvider.provide((CustomerRepository) component.customerRepositoryProvider.get());
          case 307:
            return EditWishListProvider.provide(component.wishListRepository());
          case 308:
            return CreateWishListProvider.provide(component.wishListRepository());
          case 309:
            return DeleteWishListProvider.provide(component.wishListRepository());
          case 310:
            return GetWishListByIdProvider.provide(component.wishListRepository());
          case 311:
            return RemoveFromLocalWishListUseCaseProvider.provide(component.wishListRepository());
          case 312:
            return DeleteRemoteWishListItemProvider.provide(component.wishListRepository());
          case 313:
            return UpdateSkuInLocalProvider.provide(component.wishListRepository());
          case 314:
            return UpdateSkuInRemoteProvider.provide(component.wishListRepository());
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
            return (T) get0();
          case 1:
            return (T) get1();
          case 2:
            return (T) get2();
          case 3:
            return (T) get3();
          // There is no helper for blocks beyond 3. Adding binding 400 needs both a new helper and
          // a new case here.
          default:
            throw new AssertionError(id);
        }
      }
    }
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
   * View model level. One raw provider field per view model, so reads need casts, as in the
   * application component.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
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
  }
}
