package com.vallario.data.repositories.giftcard;

import mp.a_2;

import to.c_2;

public final class GiftCardRepositoryDefault_Factory implements c_2 {
  private final a_2 dataSourceProvider;

  public GiftCardRepositoryDefault_Factory(a_2 dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GiftCardRepositoryDefault get() {
    // Each call builds a distinct GiftCardRepositoryDefault. Whether two of them share a
    // GiftCardDataSource depends only on what the provider returns.
    return newInstance((GiftCardDataSource) dataSourceProvider.get());
  }

  public static GiftCardRepositoryDefault_Factory create(
      a_2 dataSourceProvider) {
    return new GiftCardRepositoryDefault_Factory(dataSourceProvider);
  }

  public static GiftCardRepositoryDefault newInstance(GiftCardDataSource dataSource) {
    return new GiftCardRepositoryDefault(dataSource);
  }
}
