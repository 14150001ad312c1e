package com.vallario.data.di;

import com.vallario.data.repositories.address.AddressDataSource;
import com.vallario.data.repositories.address.AddressDataStore;
import com.vallario.domain.repositories.AddressRepository;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the AddressRepository from an AddressDataSource and an AddressDataStore.
 */
public final class RepositoryModule_ProvideAddressRepositoryFactory implements c_2 {
  private final a_2 addressDataSourceProvider;

  private final a_2 addressDataStoreProvider;

  public RepositoryModule_ProvideAddressRepositoryFactory(
      a_2 addressDataSourceProvider,
      a_2 addressDataStoreProvider) {
    this.addressDataSourceProvider = addressDataSourceProvider;
    this.addressDataStoreProvider = addressDataStoreProvider;
  }

  public static RepositoryModule_ProvideAddressRepositoryFactory create(
      a_2 addressDataSourceProvider,
      a_2 addressDataStoreProvider) {
    return new RepositoryModule_ProvideAddressRepositoryFactory(addressDataSourceProvider, addressDataStoreProvider);
  }

  public static AddressRepository provideAddressRepository(AddressDataSource addressDataSource,
      AddressDataStore addressDataStore) {
    // Arguments go to the module as data source, then data store. Both providers share a declared
    // type, so a swap only surfaces as a ClassCastException in get().
    return (AddressRepository) f_2.d(RepositoryModule.INSTANCE.provideAddressRepository(addressDataSource, addressDataStore));
  }

  @Override
  public AddressRepository get() {
    // Both dependencies are fetched on every call.
    return provideAddressRepository((AddressDataSource) addressDataSourceProvider.get(), (AddressDataStore) addressDataStoreProvider.get());
  }
}
