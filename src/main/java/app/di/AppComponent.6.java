package app.di;

import app.analytics.AppTracker;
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
import module.AppModule;
import app.rendavo.RendavoTracker;
import app.di2.ActionComponentDataSerializerProvider;
import app.di2.ActionSerializerProvider;
import app.di2.CheckGooglePayEnabledProvider;
import app.di2.CreateOrUpdatePreferencesProvider;
import app.di2.DisConnectCustomerProvider;
import app.di2.GetAddressesByPostalCodeProvider;
import app.di2.GetAllSnippetUseCaseProvider;
import app.di2.GetAllStoresForFasciaUseCaseProvider;
import usecase.GetAppConfigUseCaseProvider;
import app.di2.GetBillingCountriesUseCaseProvider;
import app.di2.GetBluePrintSpotDataUseCaseProvider;
import usecase.GetCartIdProvider;
import usecase.GetCartItemsProvider;
import usecase.GetCartProvider;
import usecase.GetCustomerOnLoginProvider;
import app.di2.GetCustomerPreferenceIdProvider;
import app.di2.GetDeliveryMessageProvider;
import app.di2.GetDeliveryMethodByIdProvider;
import app.di2.GetDeliveryMethodsByPostcodeProvider;
import app.di2.GetGiftCardProvider;
import app.di2.GetKlarnaInstoreTokenProvider;
import app.di2.GetNavPageByTargetUseCaseProvider;
import app.di2.GetNavPageForSlugUseCaseProvider;
import app.di2.GetPasswordConfigUseCaseProvider;
import app.di2.GetPaymentMethodsUseCaseProvider;
import app.di2.GetPeekBillingCountriesProvider;
import app.di2.GetPeekDeliveryCountriesProvider;
import app.di2.GetPeekDeliveryMethodsUseCaseProvider;
import app.di2.GetRemoteCartUseCaseProvider;
import app.di2.GetSnippetProvider;
import app.di2.InitPaymentsUseCaseProvider;
import app.di2.IsPredictiveAddressProvider;
import app.di2.LogoutUseCaseProvider;
import app.di2.NikeConnectCustomerUseCaseProvider;
import app.di2.PeekOrGetCustomerUseCaseProvider;
import app.di2.SavePaymentDetailsProvider;
import usecase.SavePaymentStatusProvider;
import app.di2.SavedCardUseCaseProvider;
import app.di2.SetDeliveryOptionToCartProvider;
import app.di2.UpdateCartProductsProvider;
import app.di2.UpdateCustomerDetailsProvider;
import usecase.UpdateCustomerPreferencesProvider;
import app.di2.UpdatePaymentsProvider;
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
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.GiftCardRepository;
import com.vallario.domain.repositories.HomeRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.repositories.UniqueUserIDGenerator;
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase;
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
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase;
import com.vallario.domain.util.ICartUtil;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only the nested implementation below; the outer class declares no members of its own.
 */
public abstract class AppComponent {

    /**
     * Every binding field below is typed as Provider and read by calling get(), and the result is
     * cast to the type the consumer needs.
     */
    private static final class AppComponentImpl extends AppSingletonComponent {

        /**
         * All binding fields except appModule and applicationContextModule are not final, so they
         * can be assigned after construction. A case that reads one while it is still null fails
         * with a NullPointerException at the get() call.
         */
        private Provider appConfigRepositoryProvider;

        private Provider appTrackerProvider;

        private Provider giftCardRepositoryProvider;

        private Provider uniqueUserIDGeneratorProvider;

        private Provider fasciaConfigRepositoryProvider;

        private Provider getFAQVoteStatusUseCaseProvider;

        private Provider validatePasswordForCreateAccountUseCaseProvider;

        private Provider homeDataSourceProvider;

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

        private Provider coroutineScopeProvider;

        private Provider amazonHomeContentServiceProvider;

        private Provider applicationContextProvider;

        private Provider checkIsLoggedInUseCaseProvider;

        private Provider faqRepositoryProvider;

        private Provider validateLastnameUseCaseProvider;

        private Provider liveSearchRemoteDataSourceProvider;

        private Provider setCustomerToCartUseCaseProvider;

        private Provider homeContentServiceProvider;

        private Provider liveSearchLocalDataStoreProvider;

        private Provider setDeliveryMethodUseCaseProvider;

        private Provider liveSearchServiceProvider;

        private Provider getCartProductsByTypeUseCaseProvider;

        private Provider rendavoTrackerProvider;

        private Provider storesDataStoreProvider;

        private Provider storesDataSourceProvider;

        private Provider addressRepositoryProvider;

        private Provider customerRepositoryProvider;

        private Provider navigationRepositoryProvider;

        private Provider getCustomerUseCaseProvider;

        /**
         * Final, so it stays the same for the life of the component.
         */
        private final AppModule appModule;

        /**
         * Cases 140, 144 and 145 do not read a binding field for their first argument. Each run
         * passes the result of ro.c_2.a applied to this module.
         */
        private final ro.a_2 applicationContextModule;

        /**
         * One class serves many bindings. The id given at creation picks the switch case, so no
         * separate class per binding is needed.
         */
        private static final class SwitchingProvider implements Provider {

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
                        return GetPeekBillingCountriesProvider.newInstance(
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
                        return UpdateCartProductsProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 122:
                        // Name, phone and date-of-birth validators are passed, but no email
                        // validator.
                        return UpdateCustomerDetailsProvider.newInstance(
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
                        return DisConnectCustomerProvider.newInstance(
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
                                ro.c_2.a(AppComponentImpl.applicationContextModule(component)),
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
                                ro.c_2.a(AppComponentImpl.applicationContextModule(component)));
                    case 145:
                        return RemoteDataSourceModule_ProvideRecentlyViewedLocalDataStoreFactory.provideRecentlyViewedLocalDataStore(
                                ro.c_2.a(AppComponentImpl.applicationContextModule(component)));
                    case 146:
                        return GetSnippetProvider.newInstance(
                                (NavigationRepository) AppComponentImpl.navigationRepositoryProvider(component).get());
                    case 147:
                        return IsPredictiveAddressProvider.newInstance(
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
                        return GetAddressesByPostalCodeProvider.newInstance(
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
                        return SavedCardUseCaseProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 157:
                        // Cases 101, 127, 157 and 159 all read appConfigRepositoryProvider. A
                        // change to that field changes all four.
                        return GetAppConfigFlagsProvider.newInstance(
                                (AppConfigRepository) AppComponentImpl.appConfigRepositoryProvider(component).get());
                    case 158:
                        return GetKlarnaInstoreTokenProvider.newInstance(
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
                        return UpdatePaymentsProvider.newInstance(
                                (PaymentServiceRepository) AppComponentImpl.paymentServiceRepositoryProvider(component).get());
                    case 167:
                        return SavePaymentStatusProvider.newInstance(
                                (PaymentServiceRepository) AppComponentImpl.paymentServiceRepositoryProvider(component).get());
                    case 168:
                        return CreateOrUpdatePreferencesProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 169:
                        return UpdateCustomerPreferencesProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 170:
                        return GetCustomerPreferenceIdProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 171:
                        // Cases 171 and 172 take no arguments and never read a field.
                        return ActionSerializerProvider.newInstance();
                    case 172:
                        return ActionComponentDataSerializerProvider.newInstance();
                    case 173:
                        return SavePaymentDetailsProvider.newInstance(AppComponentImpl.paymentRepository(component));
                    case 174:
                        return GetCustomerAccountProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 175:
                        return GetCustomerOrdersProvider.newInstance(
                                (CustomerRepository) AppComponentImpl.customerRepositoryProvider(component).get());
                    case 176:
                        return GetPeekDeliveryCountriesProvider.newInstance(
                                (CountriesRepository) AppComponentImpl.countriesRepositoryProvider(component).get());
                    case 177:
                        return GetDeliveryMethodsByPostcodeProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 178:
                        return GetDeliveryMessageProvider.newInstance(
                                (GetCartProductsByTypeUseCase) AppComponentImpl.getCartProductsByTypeUseCaseProvider(component).get());
                    case 179:
                        return GetPeekDeliveryMethodsUseCaseProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 180:
                        return CheckGooglePayEnabledProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 181:
                        return SetDeliveryOptionToCartProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get(),
                                (SetDeliveryMethodUseCase) AppComponentImpl.setDeliveryMethodUseCaseProvider(component).get());
                    case 182:
                        return GetDeliveryMethodByIdProvider.newInstance(
                                (CartRepository) AppComponentImpl.cartRepositoryProvider(component).get());
                    case 183:
                        // Cases 183, 186 to 191 all take faqRepository from a helper method. Every
                        // case except 186 and 188 also reads getFAQVoteStatusUseCaseProvider.
                        return ArticlesByCategoryModule.newInstance(AppComponentImpl.faqRepository(component),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 184:
                        // Built from retrofit(component), like cases 130 and 165.
                        return NetworkModule_ProvideFAQServiceFactory.provideFAQService(AppComponentImpl.retrofit(component));
                    case 185:
                        // A factory with no arguments, so it has no dependency on other bindings.
                        return RemoteDataSourceModule_ProvideFAQDataStoreFactory.provideFAQDataStore();
                    case 186:
                        return ArticlesVoteListModule.newInstance(AppComponentImpl.faqRepository(component));
                    case 187:
                        return FaqCategoryListModule.newInstance(AppComponentImpl.faqRepository(component),
                                (UniqueUserIDGenerator) AppComponentImpl.uniqueUserIDGeneratorProvider(component).get(),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 188:
                        return FaqVoteStatusModule.newInstance(AppComponentImpl.faqRepository(component),
                                (UniqueUserIDGenerator) AppComponentImpl.uniqueUserIDGeneratorProvider(component).get());
                    case 189:
                        return StoredFaqListModule.newInstance(AppComponentImpl.faqRepository(component),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 190:
                        return PostVoteModule.newInstance(AppComponentImpl.faqRepository(component),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 191:
                        return SearchArticlesModule.newInstance(AppComponentImpl.faqRepository(component),
                                (GetFAQVoteStatusUseCase) AppComponentImpl.getFAQVoteStatusUseCaseProvider(component).get());
                    case 192:
                        return GetGiftCardProvider.newInstance(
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
        }
    }
}
