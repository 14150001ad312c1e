/*
 * Dagger factory that builds a DefaultCredentialProvider from a Context and a DateTimeSaver. get()
 * reads both providers on every call and passes them to newInstance in that order, so each call
 * constructs a new instance.
 */
package com.jd.vallario.config;

import android.content.Context;

import app.di.DateTimeSaver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultCredentialProvider_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider dateTimeSaverProvider;

  public DefaultCredentialProvider_Factory(Provider contextProvider,
      Provider dateTimeSaverProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeSaverProvider = dateTimeSaverProvider;
  }

  @Override
  public DefaultCredentialProvider get() {
    // The providers are raw types, so these casts restore the types; a provider bound to the wrong
    // type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (DateTimeSaver) dateTimeSaverProvider.get());
  }

  public static DefaultCredentialProvider_Factory create(Provider contextProvider,
      Provider dateTimeSaverProvider) {
    return new DefaultCredentialProvider_Factory(contextProvider, dateTimeSaverProvider);
  }

  public static DefaultCredentialProvider newInstance(Context context,
      DateTimeSaver dateTimeSaver) {
    return new DefaultCredentialProvider(context, dateTimeSaver);
  }
}
