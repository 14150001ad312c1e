/*
 * Dagger factory for DefaultNetworkConfiguration: get() pulls a CredentialProvider from the
 * injected provider and hands it to newInstance, which calls the constructor.
 */
package com.jd.vallario.config;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultNetworkConfiguration_Factory implements Factory {
  private final Provider credentialProvider;

  public DefaultNetworkConfiguration_Factory(Provider credentialProvider) {
    this.credentialProvider = credentialProvider;
  }

  @Override
  public DefaultNetworkConfiguration get() {
    // A raw Provider returns Object, so the cast is required; each get() asks the provider again
    // rather than caching.
    return newInstance((CredentialProvider) credentialProvider.get());
  }

  public static DefaultNetworkConfiguration_Factory create(
      Provider credentialProvider) {
    return new DefaultNetworkConfiguration_Factory(credentialProvider);
  }

  public static DefaultNetworkConfiguration newInstance(CredentialProvider credentialProvider) {
    return new DefaultNetworkConfiguration(credentialProvider);
  }
}
