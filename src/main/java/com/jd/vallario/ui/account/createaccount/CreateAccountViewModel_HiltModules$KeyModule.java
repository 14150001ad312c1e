package com.jd.vallario.ui.account.createaccount;

/**
 * Supplies the CreateAccountViewModel fully qualified name as a string key.
 */
public abstract class CreateAccountViewModel_HiltModules$KeyModule
{
  public static String provide() {
    return "com.jd.vallario.ui.account.createaccount.CreateAccountViewModel";
  }
}
