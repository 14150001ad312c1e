/*
 * Single entry point the activity component uses to inject MainActivity's fields.
 */
package com.jd.vallario.ui;

public abstract interface MainActivity_GeneratedInjector {
  public abstract void injectMainActivity(MainActivity arg);
}
