package app.di;

import com.google.gson.Gson;
import com.vallario.data.api.adapter.BannerTypeAdapter;
import com.vallario.data.api.adapter.NavigationTypeAdapter;
import com.vallario.data.api.adapter.ResetDeliveryTypeAdapter;
import com.vallario.data.api.adapter.SocialWallNavigationTypeAdapter;
import com.vallario.data.api.services.CustomerAuthService;
import com.vallario.data.api.services.CustomerService;
import com.vallario.data.api.services.FAQService;
import com.vallario.data.api.services.HomeContentService;
import com.vallario.data.di.NetworkModule_ProvideCustomerAuthOkHttpFactory;
import com.vallario.data.di.NetworkModule_ProvideCustomerAuthRetrofitFactory;
import com.vallario.data.di.NetworkModule_ProvideCustomerAuthServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideCustomerServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideFirebaseLoggerInterceptorFactory;
import com.vallario.data.di.NetworkModule_ProvideGsonFactory;
import com.vallario.data.di.NetworkModule_ProvideHawInterceptorFactory;
import com.vallario.data.di.NetworkModule_ProvideHomeContentServiceFactory;
import com.vallario.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.vallario.data.di.RemoteDataSourceModule_ProvideFAQDataSourceFactory;
import com.vallario.data.di.RepositoryModule_ProvideFAQRepositoryFactory;
import com.vallario.data.repositories.faq.FAQDataSource;
import com.vallario.data.repositories.faq.FAQDataStore;
import com.vallario.domain.repositories.BrandsListRepository;
import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.brands.GetBrandsUseCase;
import logging.FirebaseLogger2;
import usecase.BrandsUseCaseFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class AppComponent {

	/**
	 * Singleton component implementation holding the scoped binding providers.
	 */
	private static final class AppComponentImpl extends CoreInjectorBase {

		private to.g_2 provider1;
		private to.g_2 provider2;
		private to.g_2 provider3;
		private to.g_2 provider4;
		private to.g_2 provider5;
		private to.g_2 provider6;
		private to.g_2 provider7;
		private to.g_2 provider8;
		private to.g_2 provider9;
		private to.g_2 provider10;
		private to.g_2 provider11;
		private to.g_2 provider12;
		private to.g_2 brandsListProvider;
		private to.g_2 faqServiceProvider;
		private to.g_2 provider13;
		private to.g_2 provider14;
		private to.g_2 faqStoreProvider;
		private to.g_2 provider15;
		private to.g_2 provider16;
		private to.g_2 provider17;
		private to.g_2 provider18;
		private to.g_2 provider19;
		private to.g_2 provider20;
		private to.g_2 provider21;
		private to.g_2 provider22;
		private to.g_2 provider23;
		private to.g_2 provider24;
		private to.g_2 provider25;
		private to.g_2 provider26;
		private to.g_2 provider27;
		private to.g_2 provider28;
		private to.g_2 provider29;
		private to.g_2 provider30;
		private to.g_2 provider31;
		private to.g_2 provider32;
		private to.g_2 provider33;
		private to.g_2 provider34;
		private to.g_2 provider35;
		private to.g_2 provider36;
		private to.g_2 provider37;
		private to.g_2 provider38;
		private to.g_2 provider39;
		private to.g_2 provider40;
		private to.g_2 provider41;
		private to.g_2 provider42;
		private to.g_2 provider43;
		private to.g_2 provider44;
		private to.g_2 provider45;
		private to.g_2 provider46;
		private to.g_2 provider47;
		private to.g_2 provider48;
		private to.g_2 provider49;
		private to.g_2 provider50;
		private to.g_2 provider51;
		private to.g_2 provider52;
		private to.g_2 provider53;
		private to.g_2 provider54;
		private to.g_2 provider55;
		private to.g_2 provider56;
		private to.g_2 provider57;
		private to.g_2 provider58;
		private to.g_2 provider59;
		private to.g_2 provider60;
		private to.g_2 provider61;
		private to.g_2 provider62;
		private to.g_2 provider63;
		private to.g_2 provider64;
		private to.g_2 provider65;
		private to.g_2 provider66;
		private to.g_2 provider67;
		private to.g_2 provider68;
		private to.g_2 provider69;
		private to.g_2 provider70;
		private to.g_2 provider71;
		private to.g_2 provider72;
		private to.g_2 provider73;
		private to.g_2 provider74;
		private to.g_2 provider75;
		private to.g_2 provider76;
		private to.g_2 provider77;
		private to.g_2 provider78;
		private to.g_2 provider79;
		private to.g_2 provider80;
		private to.g_2 provider81;
		private to.g_2 provider82;
		private to.g_2 provider83;
		private to.g_2 provider84;
		private to.g_2 provider85;
		private to.g_2 provider86;
		private to.g_2 provider87;
		private to.g_2 provider88;
		private to.g_2 provider89;
		private to.g_2 provider90;
		private to.g_2 provider91;
		private to.g_2 provider92;
		private to.g_2 provider93;
		private to.g_2 provider94;
		private to.g_2 provider95;
		private to.g_2 provider96;
		private to.g_2 provider97;
		private to.g_2 provider98;
		private to.g_2 provider99;
		private to.g_2 provider100;
		private to.g_2 provider101;
		private to.g_2 provider102;
		private to.g_2 provider103;
		private to.g_2 provider104;
		private to.g_2 provider105;
		private to.g_2 provider106;
		private to.g_2 fasciaConfigRepositoryProvider;
		private to.g_2 provider107;
		private to.g_2 provider108;
		private to.g_2 provider109;
		private to.g_2 provider110;
		private to.g_2 provider111;
		private to.g_2 provider112;
		private to.g_2 provider113;
		private to.g_2 provider114;
		private to.g_2 provider115;
		private to.g_2 provider116;
		private to.g_2 provider117;
		private to.g_2 provider118;
		private to.g_2 provider119;
		private to.g_2 provider120;
		private to.g_2 provider121;
		private to.g_2 provider122;
		private to.g_2 provider123;
		private to.g_2 provider124;
		private to.g_2 provider125;
		private to.g_2 provider126;
		private to.g_2 provider127;
		private to.g_2 provider128;
		private to.g_2 provider129;
		private to.g_2 provider130;
		private final ud.a_2 application;

		private Gson createGson() {
			// The four adapters are created anew on every call, so each Gson gets its own adapter
			// instances.
			return NetworkModule_ProvideGsonFactory.provideGson(new BannerTypeAdapter(), new NavigationTypeAdapter(),
					new SocialWallNavigationTypeAdapter(), new ResetDeliveryTypeAdapter());
		}

		private OkHttpClient createCustomerAuthOkHttp() {
			// Every call builds a new client: all five interceptor factories run again and nothing
			// here caches the result. The arguments are positional, and several share the
			// Interceptor type, so swapping two still compiles but hands the factory the wrong
			// interceptor in that slot.
			return NetworkModule_ProvideCustomerAuthOkHttpFactory.provideCustomerAuthOkHttp(createHttpLoggingInterceptor(), commerceAuthInterceptor(), createHawInterceptor(), accessTokenInterceptor(),
					createFirebaseLoggerInterceptor());
		}

		private Retrofit authRetrofit() {
			// Each call creates a fresh OkHttp client and Gson and reads the fascia config
			// repository from its provider at that moment. The cast is checked only at run time,
			// so a provider bound to another type throws ClassCastException here.
			return NetworkModule_ProvideCustomerAuthRetrofitFactory.provideCustomerAuthRetrofit(createCustomerAuthOkHttp(),
					(FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), createGson());
		}

		private CustomerAuthService createCustomerAuthService() {
			// Two calls yield two services on separate Retrofit, OkHttp and Gson instances, so
			// nothing held by those objects is shared between them.
			return NetworkModule_ProvideCustomerAuthServiceFactory.provideCustomerAuthService(authRetrofit());
		}

		private CustomerService createCustomerService() {
			return NetworkModule_ProvideCustomerServiceFactory.provideCustomerService(nonAuthRetrofit());
		}

		private FAQDataSource createFaqDataSource() {
			// networkStatus() is called again for each data source, and the FAQ service cast fails
			// at run time if its provider holds another type.
			return RemoteDataSourceModule_ProvideFAQDataSourceFactory.provideFAQDataSource(networkStatus(), (FAQService) faqServiceProvider.get());
		}

		private FAQRepository createFaqRepository() {
			// A new data source is built for each repository, while the store comes from
			// faqStoreProvider, so whether repositories share a store depends only on how that
			// provider is bound.
			return RepositoryModule_ProvideFAQRepositoryFactory.provideFAQRepository(createFaqDataSource(), (FAQDataStore) faqStoreProvider.get());
		}

		private Interceptor createFirebaseLoggerInterceptor() {
			// FirebaseLogger2.instance() is called each time an interceptor is built, not once per
			// component.
			return NetworkModule_ProvideFirebaseLoggerInterceptorFactory.provideFirebaseLoggerInterceptor(FirebaseLogger2.instance());
		}

		private GetBrandsUseCase createBrandsUseCase() {
			// The brands repository comes from its provider on every call, and each call returns a
			// new use case from the factory.
			return BrandsUseCaseFactory.create((BrandsListRepository) brandsListProvider.get());
		}

		private Interceptor createHawInterceptor() {
			// The interceptor receives the repository object itself, fetched from the provider
			// when the interceptor is created.
			return NetworkModule_ProvideHawInterceptorFactory.provideHawInterceptor((FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
		}

		private HomeContentService createHomeContentService() {
			return NetworkModule_ProvideHomeContentServiceFactory.provideHomeContentService(homeContentRetrofit());
		}

		private Interceptor createHttpLoggingInterceptor() {
			// Takes the same fascia config provider as the auth interceptor, so a wrong binding
			// there breaks logging, auth Retrofit and this one alike.
			return NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor((FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
		}
	}
}
