package com.jd.vallario.ui.jdxunlimited.activity;

import app.navigation.NavigationController;

import dagger.MembersInjector;

/**
 * Sets the fields that JDXUnlimitedActivity takes from the component; the component calls these.
 */
public abstract class JDXUnlimitedActivity_MembersInjector implements MembersInjector<JDXUnlimitedActivity> {
  public static void injectNavigationController(JDXUnlimitedActivity instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
