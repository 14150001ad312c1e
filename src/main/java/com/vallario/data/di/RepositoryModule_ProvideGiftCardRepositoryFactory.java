/*
 * Supplies a GiftCardRepository from a single GiftCardDataSource, resolving it on each get() and
 * passing it to RepositoryModule.INSTANCE, whose result must not be null.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.giftcard.GiftCardDataSource;
import com.vallario.domain.repositories.GiftCardRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideGiftCardRepositoryFactory implements Factory {
  private final Provider<GiftCardDataSource> giftCardDataSourceProvider;

  public RepositoryModule_ProvideGiftCardRepositoryFactory(Provider<GiftCardDataSource> giftCardDataSourceProvider) {
    this.giftCardDataSourceProvider = giftCardDataSourceProvider;
  }

  public static RepositoryModule_ProvideGiftCardRepositoryFactory create(
      Provider<GiftCardDataSource> giftCardDataSourceProvider) {
    return new RepositoryModule_ProvideGiftCardRepositoryFactory(giftCardDataSourceProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static GiftCardRepository provideGiftCardRepository(GiftCardDataSource source) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGiftCardRepository(source));
  }

  @Override
  public GiftCardRepository get() {
    // The provider is asked anew on every call, so nothing is cached in this factory.
    return provideGiftCardRepository(giftCardDataSourceProvider.get());
  }
}
