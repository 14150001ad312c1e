/*
 * Holds one static method that builds HomeViewModel by passing its four dependencies straight to
 * the constructor in the order given.
 */
package com.jd.vallario.ui.home;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.home.GetHomeContentUseCase;
import com.vallario.domain.usecase.navigation.GetAllSnippetUseCase;

import dagger.internal.Factory;

public abstract class HomeViewModel_Factory implements Factory {
  public static HomeViewModel newInstance(GetHomeContentUseCase getHomeContentUseCase,
      FirebaseLogger firebaseLogger, FasciaConfigRepository fasciaConfigRepository,
      GetAllSnippetUseCase getAllSnippetUseCase) {
    // No checks are made here; each argument reaches the constructor unchanged.
    return new HomeViewModel(getHomeContentUseCase, firebaseLogger, fasciaConfigRepository, getAllSnippetUseCase);
  }
}
