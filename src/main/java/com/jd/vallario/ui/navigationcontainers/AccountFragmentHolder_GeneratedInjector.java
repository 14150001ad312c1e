/*
 * Contract a component implements to fill in an AccountFragmentHolder's injected fields.
 */
package com.jd.vallario.ui.navigationcontainers;

public interface AccountFragmentHolder_GeneratedInjector {
  void injectAccountFragmentHolder(AccountFragmentHolder accountFragmentHolder);
}
