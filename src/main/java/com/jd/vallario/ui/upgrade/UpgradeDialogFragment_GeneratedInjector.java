/*
 * Declares the call that injects dependencies into an UpgradeDialogFragment instance.
 */
package com.jd.vallario.ui.upgrade;

public interface UpgradeDialogFragment_GeneratedInjector {
  void injectUpgradeDialogFragment(UpgradeDialogFragment upgradeDialogFragment);
}
