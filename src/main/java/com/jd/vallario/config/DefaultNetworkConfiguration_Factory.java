package com.jd.vallario.config;

import mp.a_2;

import to.c_2;

public final class DefaultNetworkConfiguration_Factory implements c_2 {
  private final a_2 credentialProvider;

  public DefaultNetworkConfiguration_Factory(a_2 credentialProvider) {
    this.credentialProvider = credentialProvider;
  }

  @Override
  public DefaultNetworkConfiguration get() {
    // Returns a fresh configuration on every call; the provider must yield a CredentialProvider or
    // the cast throws.
    return newInstance((CredentialProvider) credentialProvider.get());
  }

  public static DefaultNetworkConfiguration_Factory create(
      a_2 credentialProvider) {
    return new DefaultNetworkConfiguration_Factory(credentialProvider);
  }

  public static DefaultNetworkConfiguration newInstance(CredentialProvider credentialProvider) {
    return new DefaultNetworkConfiguration(credentialProvider);
  }
}
