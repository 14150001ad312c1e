/*
 * Holds one static setter per injectable field of GetTheLookActivity, and each one only assigns
 * the given dependency to the matching public field. The class is abstract and never instantiated,
 * so its methods serve as static helpers for Dagger's field injection, and the target fields must
 * stay visible from this package. The GetTheLookRepository here is the domain repository type, not
 * the wrapper the activity builds around it.
 */
package com.jd.vallario.ui.getthelook;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CartRepository;
import app.navigation.ActionBarManager;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.GetTheLookRepository;

import dagger.MembersInjector;

public abstract class GetTheLookActivity_MembersInjector implements MembersInjector<GetTheLookActivity> {
  public static void injectFirebaseLogger(GetTheLookActivity instance,
      FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }

  public static void injectCartRepositoryClean(GetTheLookActivity instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(GetTheLookActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectActionBarManager(GetTheLookActivity instance,
      ActionBarManager actionBarManager) {
    instance.actionBarManager = actionBarManager;
  }

  public static void injectGetTheLookRepositoryClean(GetTheLookActivity instance,
      GetTheLookRepository getTheLookRepositoryClean) {
    instance.getTheLookRepositoryClean = getTheLookRepositoryClean;
  }
}
