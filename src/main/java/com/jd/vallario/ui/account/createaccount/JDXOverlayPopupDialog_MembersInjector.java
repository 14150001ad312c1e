/*
 * Static helpers that set the dialog's two dependencies by assigning its fields directly. Both
 * fields therefore have to be visible from this package.
 */
package com.jd.vallario.ui.account.createaccount;

import com.vallario.domain.repositories.AppConfigRepository;

import dagger.MembersInjector;

import app.navigation.NavigationController;

public abstract class JDXOverlayPopupDialog_MembersInjector implements MembersInjector {
  /**
   * Overwrites any earlier value. No null check is made, so a null argument leaves the field null.
   */
  public static void injectAppConfigRepository(JDXOverlayPopupDialog dialog, AppConfigRepository appConfigRepository) {
    dialog.appConfigRepository = appConfigRepository;
  }

  /**
   * Assigns the navigation controller directly. A repeat call replaces the previous instance.
   */
  public static void injectNavigationController(JDXOverlayPopupDialog dialog, NavigationController navigationController) {
    dialog.navigationController = navigationController;
  }
}
