/*
 * Supplies the AddressRepository by handing an AddressDataSource and an AddressDataStore to
 * RepositoryModule.INSTANCE. create() and the constructor only keep the two providers. get() reads
 * both on every call, data source first, and passes them to the static provideAddressRepository.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.address.AddressDataSource;
import com.vallario.data.repositories.address.AddressDataStore;
import com.vallario.domain.repositories.AddressRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAddressRepositoryFactory implements Factory {
  private final Provider addressDataSourceProvider;

  private final Provider addressDataStoreProvider;

  public RepositoryModule_ProvideAddressRepositoryFactory(
      Provider addressDataSourceProvider,
      Provider addressDataStoreProvider) {
    this.addressDataSourceProvider = addressDataSourceProvider;
    this.addressDataStoreProvider = addressDataStoreProvider;
  }

  public static RepositoryModule_ProvideAddressRepositoryFactory create(
      Provider addressDataSourceProvider,
      Provider addressDataStoreProvider) {
    return new RepositoryModule_ProvideAddressRepositoryFactory(addressDataSourceProvider, addressDataStoreProvider);
  }

  public static AddressRepository provideAddressRepository(AddressDataSource addressDataSource,
      AddressDataStore addressDataStore) {
    // A null from the module raises NullPointerException here, so an injected AddressRepository is
    // never null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAddressRepository(addressDataSource, addressDataStore));
  }

  @Override
  public AddressRepository get() {
    return provideAddressRepository((AddressDataSource) addressDataSourceProvider.get(), (AddressDataStore) addressDataStoreProvider.get());
  }
}
