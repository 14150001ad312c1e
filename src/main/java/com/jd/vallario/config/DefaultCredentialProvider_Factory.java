package com.jd.vallario.config;

import android.content.Context;

import app.di.DateTimeSaver;

import mp.a_2;

import to.c_2;

public final class DefaultCredentialProvider_Factory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 dateTimeSaverProvider;

  public DefaultCredentialProvider_Factory(a_2 contextProvider,
      a_2 dateTimeSaverProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeSaverProvider = dateTimeSaverProvider;
  }

  @Override
  public DefaultCredentialProvider get() {
    // Every call builds a new instance; nothing is cached here. A provider returning another type
    // fails with ClassCastException at this cast.
    return newInstance((Context) contextProvider.get(), (DateTimeSaver) dateTimeSaverProvider.get());
  }

  public static DefaultCredentialProvider_Factory create(a_2 contextProvider,
      a_2 dateTimeSaverProvider) {
    return new DefaultCredentialProvider_Factory(contextProvider, dateTimeSaverProvider);
  }

  public static DefaultCredentialProvider newInstance(Context context,
      DateTimeSaver dateTimeSaver) {
    return new DefaultCredentialProvider(context, dateTimeSaver);
  }
}
