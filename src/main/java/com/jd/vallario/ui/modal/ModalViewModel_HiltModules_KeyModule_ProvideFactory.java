/*
 * Passes the key module's string through Dagger's not-null check, so a null would throw.
 */
package com.jd.vallario.ui.modal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ModalViewModel_HiltModules$KeyModule.provide());
  }
}
