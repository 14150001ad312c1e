/*
 * Contract a component implements to fill in a MoreFragmentHolder's injected fields.
 */
package com.jd.vallario.ui.navigationcontainers;

public interface MoreFragmentHolder_GeneratedInjector {
  void injectMoreFragmentHolder(MoreFragmentHolder moreFragmentHolder);
}
