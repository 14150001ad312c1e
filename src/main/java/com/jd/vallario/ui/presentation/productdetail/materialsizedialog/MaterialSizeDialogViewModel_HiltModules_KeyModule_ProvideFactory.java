/*
 * Exposes the dialog ViewModel's key string through a static provide that throws via
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.jd.vallario.ui.presentation.productdetail.materialsizedialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MaterialSizeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MaterialSizeDialogViewModel_HiltModules$KeyModule.provide());
  }
}
