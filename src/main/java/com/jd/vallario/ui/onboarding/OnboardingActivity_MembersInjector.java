/*
 * Static setter that stores the wish list repository in an OnboardingActivity's field directly,
 * without null checks; a repeated call overwrites it.
 */
package com.jd.vallario.ui.onboarding;

import com.vallario.domain.repositories.WishListRepository;

import dagger.MembersInjector;

public abstract class OnboardingActivity_MembersInjector implements MembersInjector {
  public static void injectWishListRepositoryClean(OnboardingActivity instance,
      WishListRepository wishListRepositoryClean) {
    instance.wishListRepositoryClean = wishListRepositoryClean;
  }
}
