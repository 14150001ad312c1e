/*
 * Declares the injector that fills the dependencies of a JDXOverlayPopupDialog.
 */
package com.jd.vallario.ui.account.createaccount;

public interface JDXOverlayPopupDialog_GeneratedInjector
{
  void injectJDXOverlayPopupDialog(JDXOverlayPopupDialog jDXOverlayPopupDialog);
}
