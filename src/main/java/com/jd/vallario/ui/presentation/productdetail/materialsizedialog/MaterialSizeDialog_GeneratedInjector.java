/*
 * Declares the one method a fragment component must offer to fill MaterialSizeDialog's injected
 * members.
 */
package com.jd.vallario.ui.presentation.productdetail.materialsizedialog;

public interface MaterialSizeDialog_GeneratedInjector {
  void injectMaterialSizeDialog(MaterialSizeDialog materialSizeDialog);
}
