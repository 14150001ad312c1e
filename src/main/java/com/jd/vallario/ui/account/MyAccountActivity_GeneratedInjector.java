/*
 * Single method the activity component calls to inject a MyAccountActivity's fields.
 */
package com.jd.vallario.ui.account;

public abstract interface MyAccountActivity_GeneratedInjector {
  public abstract void injectMyAccountActivity(MyAccountActivity arg);
}
