package com.jd.vallario.ui.microsite;

import dagger.internal.Factory;

/**
 * Needs no dependencies, so each get() builds a fresh view model.
 */
public final class MicroSiteViewModel_Factory implements Factory<MicroSiteViewModel> {
  @Override
  public MicroSiteViewModel get() {
    return newInstance();
  }

  public static MicroSiteViewModel newInstance() {
    return new MicroSiteViewModel();
  }
}
