/*
 * Returns the fully qualified MaterialSizeDialogViewModel class name as a fixed string key, the
 * same on every call.
 */
package com.jd.vallario.ui.presentation.productdetail.materialsizedialog;

public abstract class MaterialSizeDialogViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogViewModel";
  }
}
