/*
 * Produces a GiftCardRepositoryDefault from a single GiftCardDataSource provider. get resolves the
 * provider and passes the result to newInstance, so each call builds a new repository around
 * whatever data source the provider returns at that moment.
 */
package com.vallario.data.repositories.giftcard;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GiftCardRepositoryDefault_Factory implements Factory {
  private final Provider dataSourceProvider;

  public GiftCardRepositoryDefault_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GiftCardRepositoryDefault get() {
    return newInstance((GiftCardDataSource) dataSourceProvider.get());
  }

  public static GiftCardRepositoryDefault_Factory create(
      Provider dataSourceProvider) {
    return new GiftCardRepositoryDefault_Factory(dataSourceProvider);
  }

  public static GiftCardRepositoryDefault newInstance(GiftCardDataSource dataSource) {
    return new GiftCardRepositoryDefault(dataSource);
  }
}
