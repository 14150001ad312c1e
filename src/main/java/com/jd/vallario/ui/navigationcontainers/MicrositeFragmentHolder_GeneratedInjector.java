/*
 * Contract a component implements to fill in a MicrositeFragmentHolder's injected fields.
 */
package com.jd.vallario.ui.navigationcontainers;

public interface MicrositeFragmentHolder_GeneratedInjector {
  void injectMicrositeFragmentHolder(MicrositeFragmentHolder microsite);
}
