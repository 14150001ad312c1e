/*
 * Holds static setters that each write one dependency into a MelneToView field.
 */
package com.jd.vallario.ui.melneto;

import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault;

import dagger.MembersInjector;

public abstract class MelneToView_MembersInjector implements MembersInjector {
  public static void injectGetCachedAppConfigUseCaseDefault(MelneToView instance,
      GetCachedAppConfigUseCaseDefault getCachedAppConfigUseCaseDefault) {
    // Assigned directly from another class, so this field cannot be private in MelneToView.
    instance.getCachedAppConfigUseCaseDefault = getCachedAppConfigUseCaseDefault;
  }
}
