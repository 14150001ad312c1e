/*
 * Produces a DefaultGetCountriesDataSource from a network status, a countries service, a fascia
 * config repository and a coroutine dispatcher. The factory stores four typed providers and
 * resolves none of them until get(), which fetches each value and hands them to newInstance;
 * newInstance just invokes the constructor, so callers with the dependencies in hand can build the
 * data source without providers.
 */
package com.vallario.data.repositories.billingcountries;

import com.vallario.data.api.services.CountriesService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultGetCountriesDataSource_Factory implements Factory<DefaultGetCountriesDataSource> {
	private final Provider<NetworkStatus> networkStatusProvider;

	private final Provider<CountriesService> serviceProvider;

	private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

	private final Provider<CoroutineDispatcher> dispatcherProvider;

	public DefaultGetCountriesDataSource_Factory(Provider<NetworkStatus> networkStatusProvider0,
			Provider<CountriesService> serviceProvider0,
			Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider0,
			Provider<CoroutineDispatcher> dispatcherProvider0) {
		networkStatusProvider = networkStatusProvider0;
		serviceProvider = serviceProvider0;
		fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider0;
		dispatcherProvider = dispatcherProvider0;
	}

	@Override
	public DefaultGetCountriesDataSource get() {
		// Arguments follow the constructor's order, network status first and dispatcher last; all
		// four types differ, so a reordering would not compile rather than mix values up.
		return newInstance(networkStatusProvider.get(), serviceProvider.get(),
				fasciaConfigRepositoryProvider.get(), dispatcherProvider.get());
	}

	public static DefaultGetCountriesDataSource_Factory create(
			Provider<NetworkStatus> networkStatusProvider0, Provider<CountriesService> serviceProvider0,
			Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider0,
			Provider<CoroutineDispatcher> dispatcherProvider0) {
		return new DefaultGetCountriesDataSource_Factory(networkStatusProvider0, serviceProvider0,
				fasciaConfigRepositoryProvider0, dispatcherProvider0);
	}

	public static DefaultGetCountriesDataSource newInstance(NetworkStatus networkStatus,
			CountriesService service, FasciaConfigRepository fasciaConfigRepository,
			CoroutineDispatcher dispatcher) {
		// Each call returns a new data source bound to whichever dispatcher the provider supplies.
		return new DefaultGetCountriesDataSource(networkStatus, service, fasciaConfigRepository, dispatcher);
	}
}
