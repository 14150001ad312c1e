/*
 * Assigns navigationRepositoryClean directly on a HomeViewModel, so that field must stay visible
 * within this package.
 */
package com.jd.vallario.ui.home;

import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

public abstract class HomeViewModel_MembersInjector implements MembersInjector {
  public static void injectNavigationRepositoryClean(HomeViewModel instance,
      NavigationRepository navigationRepositoryClean) {
    instance.navigationRepositoryClean = navigationRepositoryClean;
  }
}
