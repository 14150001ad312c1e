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
import dagger.internal.Provider;
import retrofit2.Retrofit;

public abstract class AppComponent {

	/**
	 * Singleton component implementation holding the scoped binding providers.
	 */
	private static final class AppComponentImpl extends CoreInjectorBase {

		private Provider provider1;
		private Provider provider2;
		private Provider provider3;
		private Provider provider4;
		private Provider provider5;
		private Provider provider6;
		private Provider provider7;
		private Provider provider8;
		private Provider provider9;
		private Provider provider10;
		private Provider provider11;
		private Provider provider12;
		private Provider brandsListProvider;
		private Provider faqServiceProvider;
		private Provider provider13;
		private Provider provider14;
		private Provider faqStoreProvider;
		private Provider provider15;
		private Provider provider16;
		private Provider provider17;
		private Provider provider18;
		private Provider provider19;
		private Provider provider20;
		private Provider provider21;
		private Provider provider22;
		private Provider provider23;
		private Provider provider24;
		private Provider provider25;
		private Provider provider26;
		private Provider provider27;
		private Provider provider28;
		private Provider provider29;
		private Provider provider30;
		private Provider provider31;
		private Provider provider32;
		private Provider provider33;
		private Provider provider34;
		private Provider provider35;
		private Provider provider36;
		private Provider provider37;
		private Provider provider38;
		private Provider provider39;
		private Provider provider40;
		private Provider provider41;
		private Provider provider42;
		private Provider provider43;
		private Provider provider44;
		private Provider provider45;
		private Provider provider46;
		private Provider provider47;
		private Provider provider48;
		private Provider provider49;
		private Provider provider50;
		private Provider provider51;
		private Provider provider52;
		private Provider provider53;
		private Provider provider54;
		private Provider provider55;
		private Provider provider56;
		private Provider provider57;
		private Provider provider58;
		private Provider provider59;
		private Provider provider60;
		private Provider provider61;
		private Provider provider62;
		private Provider provider63;
		private Provider provider64;
		private Provider provider65;
		private Provider provider66;
		private Provider provider67;
		private Provider provider68;
		private Provider provider69;
		private Provider provider70;
		private Provider provider71;
		private Provider provider72;
		private Provider provider73;
		private Provider provider74;
		private Provider provider75;
		private Provider provider76;
		private Provider provider77;
		private Provider provider78;
		private Provider provider79;
		private Provider provider80;
		private Provider provider81;
		private Provider provider82;
		private Provider provider83;
		private Provider provider84;
		private Provider provider85;
		private Provider provider86;
		private Provider provider87;
		private Provider provider88;
		private Provider provider89;
		private Provider provider90;
		private Provider provider91;
		private Provider provider92;
		private Provider provider93;
		private Provider provider94;
		private Provider provider95;
		private Provider provider96;
		private Provider provider97;
		private Provider provider98;
		private Provider provider99;
		private Provider provider100;
		private Provider provider101;
		private Provider provider102;
		private Provider provider103;
		private Provider provider104;
		private Provider provider105;
		private Provider provider106;
		private Provider fasciaConfigRepositoryProvider;
		private Provider provider107;
		private Provider provider108;
		private Provider provider109;
		private Provider provider110;
		private Provider provider111;
		private Provider provider112;
		private Provider provider113;
		private Provider provider114;
		private Provider provider115;
		private Provider provider116;
		private Provider provider117;
		private Provider provider118;
		private Provider provider119;
		private Provider provider120;
		private Provider provider121;
		private Provider provider122;
		private Provider provider123;
		private Provider provider124;
		private Provider provider125;
		private Provider provider126;
		private Provider provider127;
		private Provider provider128;
		private Provider provider129;
		private Provider provider130;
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
