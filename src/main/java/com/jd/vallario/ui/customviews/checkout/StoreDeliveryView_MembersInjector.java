/*
 * Static helpers that each assign one dependency straight to a StoreDeliveryView field, so those
 * three fields must be visible within this package. The class is abstract and keeps no state.
 */
package com.jd.vallario.ui.customviews.checkout;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class StoreDeliveryView_MembersInjector implements MembersInjector<StoreDeliveryView> {
  public static void injectCartRepositoryClean(StoreDeliveryView instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(StoreDeliveryView instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectFirebaseLogger(StoreDeliveryView instance, FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }
}
