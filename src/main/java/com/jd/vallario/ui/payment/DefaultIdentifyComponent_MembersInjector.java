package com.jd.vallario.ui.payment;

import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.MembersInjector;

/**
 * Static setter only; it writes the dependency straight into the field of DefaultIdentifyComponent.
 */
public abstract class DefaultIdentifyComponent_MembersInjector implements MembersInjector<DefaultIdentifyComponent> {
  public static void injectFasciaConfigRepository(DefaultIdentifyComponent instance, FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
