/*
 * Produces a CartDataSource from five dependencies, NetworkStatus, FasciaConfigRepository,
 * CustomerRepository, CartService and AppConfigRepository, by delegating to
 * RemoteDataSourceModule.INSTANCE. The constructor and create() store the providers without
 * resolving them. get() resolves all five on each call and passes them to the static
 * provideCartDataSource, which null-checks the module's result. Unlike the address and brand
 * factories, the service comes fourth rather than first; the compiler rejects swapped arguments
 * because each Provider has its own type argument.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CartService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.cart.CartDataSource;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideCartDataSourceFactory implements Factory<CartDataSource> {
  /**
   * Each provider is resolved only inside get().
   */
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideCartDataSourceFactory(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CartService> cartServiceProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public CartDataSource get() {
    // Arguments are evaluated left to right, so NetworkStatus is resolved first and
    // AppConfigRepository last. If one provider throws, the later ones are not asked.
    return provideCartDataSource(networkStatusProvider.get(), fasciaConfigRepositoryProvider.get(), customerRepositoryProvider.get(), cartServiceProvider.get(), appConfigRepositoryProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCartDataSourceFactory create(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CartService> cartServiceProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new RemoteDataSourceModule_ProvideCartDataSourceFactory(networkStatusProvider, fasciaConfigRepositoryProvider, customerRepositoryProvider, cartServiceProvider, appConfigRepositoryProvider);
  }

  public static CartDataSource provideCartDataSource(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, CustomerRepository customerRepository,
      CartService cartService, AppConfigRepository appConfigRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCartDataSource(networkStatus, fasciaConfigRepository, customerRepository, cartService, appConfigRepository));
  }
}
