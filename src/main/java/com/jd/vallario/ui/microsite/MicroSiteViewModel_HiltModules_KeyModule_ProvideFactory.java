/*
 * Passes the key module's string through Dagger's not-null check for provided values; a null would
 * throw instead of being returned.
 */
package com.jd.vallario.ui.microsite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MicroSiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MicroSiteViewModel_HiltModules$KeyModule.provide());
  }
}
