/*
 * Creates an AddressDataSourceDefault from an address service, a network status and a fascia
 * config repository. The three typed providers are kept as given; get() resolves each one and
 * passes them to newInstance, which only calls the constructor, so every get() builds a new data
 * source.
 */
package com.vallario.data.repositories.address;

import com.vallario.data.api.services.AddressService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressDataSourceDefault_Factory implements Factory<AddressDataSourceDefault> {
	private final Provider<AddressService> addressServiceProvider;

	private final Provider<NetworkStatus> networkStatusProvider;

	private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

	public AddressDataSourceDefault_Factory(Provider<AddressService> addressServiceProvider0,
			Provider<NetworkStatus> networkStatusProvider0,
			Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider0) {
		addressServiceProvider = addressServiceProvider0;
		networkStatusProvider = networkStatusProvider0;
		fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider0;
	}

	@Override
	public AddressDataSourceDefault get() {
		// Values are fetched in constructor order: service, then network status, then config
		// repository; each provider's own scoping decides whether the same instance comes back.
		return newInstance(addressServiceProvider.get(), networkStatusProvider.get(),
				fasciaConfigRepositoryProvider.get());
	}

	public static AddressDataSourceDefault_Factory create(Provider<AddressService> addressServiceProvider0,
			Provider<NetworkStatus> networkStatusProvider0,
			Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider0) {
		return new AddressDataSourceDefault_Factory(addressServiceProvider0, networkStatusProvider0,
				fasciaConfigRepositoryProvider0);
	}

	public static AddressDataSourceDefault newInstance(AddressService addressService,
			NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository) {
		// The constructor receives the provider results as they are, with no null check in
		// between.
		return new AddressDataSourceDefault(addressService, networkStatus, fasciaConfigRepository);
	}
}
