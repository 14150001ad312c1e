/*
 * Supplies a DefaultAddressRepository by combining an address data source and data store taken
 * from two typed providers; the constructor and create() only store them.
 */
package com.vallario.data.repositories.address;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultAddressRepository_Factory implements Factory<DefaultAddressRepository> {
	private final Provider<AddressDataSource> dataSourceProvider;

	private final Provider<AddressDataStore> dataStoreProvider;

	public DefaultAddressRepository_Factory(Provider<AddressDataSource> dataSourceProvider0,
			Provider<AddressDataStore> dataStoreProvider0) {
		dataSourceProvider = dataSourceProvider0;
		dataStoreProvider = dataStoreProvider0;
	}

	@Override
	public DefaultAddressRepository get() {
		// Each call asks both providers anew and passes the source before the store, matching the
		// repository constructor; the result is a new repository per call.
		return newInstance(dataSourceProvider.get(), dataStoreProvider.get());
	}

	public static DefaultAddressRepository_Factory create(Provider<AddressDataSource> dataSourceProvider0,
			Provider<AddressDataStore> dataStoreProvider0) {
		return new DefaultAddressRepository_Factory(dataSourceProvider0, dataStoreProvider0);
	}

	public static DefaultAddressRepository newInstance(AddressDataSource dataSource,
			AddressDataStore dataStore) {
		return new DefaultAddressRepository(dataSource, dataStore);
	}
}
