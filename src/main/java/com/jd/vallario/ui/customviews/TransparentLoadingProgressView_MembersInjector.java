/*
 * Static setter that assigns the given FasciaConfigRepository straight to the transparent view's
 * fasciaConfigRepository field, with no checks.
 */
package com.jd.vallario.ui.customviews;

import com.vallario.domain.repositories.FasciaConfigRepository;
import dagger.MembersInjector;

public abstract class TransparentLoadingProgressView_MembersInjector implements MembersInjector<TransparentLoadingProgressView> {
  public static void injectFasciaConfigRepository(TransparentLoadingProgressView instance, FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
