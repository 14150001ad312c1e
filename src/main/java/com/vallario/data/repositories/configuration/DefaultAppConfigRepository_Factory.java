/*
 * Builds DefaultAppConfigRepository objects through Dagger's Factory interface, wrapping whatever
 * AppConfigDataSource its single Provider returns.
 */
package com.vallario.data.repositories.configuration;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultAppConfigRepository_Factory implements Factory {
  private final Provider appConfigDataSourceProvider;

  public DefaultAppConfigRepository_Factory(
      Provider appConfigDataSourceProvider) {
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
  }

  @Override
  public DefaultAppConfigRepository get() {
    // The Provider is read on each call, so repositories share a data source only if the Provider
    // returns the same one.
    return newInstance((AppConfigDataSource) appConfigDataSourceProvider.get());
  }

  public static DefaultAppConfigRepository_Factory create(
      Provider appConfigDataSourceProvider) {
    return new DefaultAppConfigRepository_Factory(appConfigDataSourceProvider);
  }

  /**
   * Static, so it is usable without any Provider.
   */
  public static DefaultAppConfigRepository newInstance(AppConfigDataSource appConfigDataSource) {
    return new DefaultAppConfigRepository(appConfigDataSource);
  }
}
