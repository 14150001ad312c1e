package com.vallario.data.repositories.stores.instorebarcode;

import mp.a_2;

import to.c_2;

/**
 * Builds StoreBarcodeRepositoryDefault. The provider is only held here and is not asked for
 * anything until get() runs.
 */
public final class StoreBarcodeRepositoryDefault_Factory implements c_2 {
  private final a_2 storesDataSourceProvider;

  public StoreBarcodeRepositoryDefault_Factory(
      a_2 storesDataSourceProvider) {
    this.storesDataSourceProvider = storesDataSourceProvider;
  }

  /**
   * Resolves the data source on every call, so each call returns a new repository.
   */
  @Override
  public StoreBarcodeRepositoryDefault get() {
    return newInstance((StoreBarcodeDataSource) storesDataSourceProvider.get());
  }

  public static StoreBarcodeRepositoryDefault_Factory create(
      a_2 storesDataSourceProvider) {
    return new StoreBarcodeRepositoryDefault_Factory(storesDataSourceProvider);
  }

  public static StoreBarcodeRepositoryDefault newInstance(
      StoreBarcodeDataSource storesDataSource) {
    return new StoreBarcodeRepositoryDefault(storesDataSource);
  }
}
