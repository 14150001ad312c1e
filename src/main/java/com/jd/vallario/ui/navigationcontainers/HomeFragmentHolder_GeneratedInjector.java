/*
 * Contract a component implements to fill in a HomeFragmentHolder's injected fields.
 */
package com.jd.vallario.ui.navigationcontainers;

public interface HomeFragmentHolder_GeneratedInjector {
  void injectHomeFragmentHolder(HomeFragmentHolder homeFragmentHolder);
}
