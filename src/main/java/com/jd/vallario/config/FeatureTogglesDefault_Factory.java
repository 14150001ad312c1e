/*
 * Builds FeatureTogglesDefault objects through Dagger's Factory interface. Each get call asks the
 * provider for a RemoteConfig and passes it to a new FeatureTogglesDefault, so nothing is cached;
 * create and newInstance are static shortcuts.
 */
package com.jd.vallario.config;

import javax.inject.Provider;

public final class FeatureTogglesDefault_Factory implements dagger.internal.Factory<FeatureTogglesDefault> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public FeatureTogglesDefault_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FeatureTogglesDefault get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static FeatureTogglesDefault_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new FeatureTogglesDefault_Factory(remoteConfigProvider);
  }

  public static FeatureTogglesDefault newInstance(RemoteConfig remoteConfig) {
    return new FeatureTogglesDefault(remoteConfig);
  }
}
