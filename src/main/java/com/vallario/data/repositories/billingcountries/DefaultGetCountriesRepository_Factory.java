/*
 * Wraps a single CountriesDataSource provider to build DefaultGetCountriesRepository; the provider
 * is typed to the interface, so whichever implementation the graph binds is used.
 */
package com.vallario.data.repositories.billingcountries;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultGetCountriesRepository_Factory implements Factory<DefaultGetCountriesRepository> {
	private final Provider<CountriesDataSource> dataSourceProvider;

	public DefaultGetCountriesRepository_Factory(Provider<CountriesDataSource> dataSourceProvider0) {
		dataSourceProvider = dataSourceProvider0;
	}

	@Override
	public DefaultGetCountriesRepository get() {
		// The data source is resolved on every call, and every call yields a new repository.
		return newInstance(dataSourceProvider.get());
	}

	public static DefaultGetCountriesRepository_Factory create(
			Provider<CountriesDataSource> dataSourceProvider0) {
		return new DefaultGetCountriesRepository_Factory(dataSourceProvider0);
	}

	public static DefaultGetCountriesRepository newInstance(CountriesDataSource dataSource) {
		return new DefaultGetCountriesRepository(dataSource);
	}
}
