package com.jd.vallario.ui.customviews.checkout;

import com.vallario.domain.repositories.AppConfigRepository;

import dagger.MembersInjector;

/**
 * Static setter only; it writes the dependency straight into the field of OrderTotalsView.
 */
public abstract class OrderTotalsView_MembersInjector implements MembersInjector<OrderTotalsView> {
  public static void injectAppConfigRepository(OrderTotalsView instance, AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
