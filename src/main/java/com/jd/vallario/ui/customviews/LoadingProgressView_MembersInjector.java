/*
 * Static setter that assigns the given FasciaConfigRepository straight to the view's
 * fasciaConfigRepository field, with no checks.
 */
package com.jd.vallario.ui.customviews;

import com.vallario.domain.repositories.FasciaConfigRepository;
import dagger.MembersInjector;

public abstract class LoadingProgressView_MembersInjector implements MembersInjector<LoadingProgressView> {
  public static void injectFasciaConfigRepository(LoadingProgressView instance, FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
