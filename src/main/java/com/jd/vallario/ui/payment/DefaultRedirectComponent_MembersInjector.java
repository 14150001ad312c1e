package com.jd.vallario.ui.payment;

import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.MembersInjector;

/**
 * Static setter only; it writes the dependency straight into the field of DefaultRedirectComponent.
 */
public abstract class DefaultRedirectComponent_MembersInjector implements MembersInjector<DefaultRedirectComponent> {
  public static void injectFasciaConfigRepository(DefaultRedirectComponent instance, FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
