/*
 * Hilt entry point for the fragment component, through which Hilt injects the fields of
 * GetTheLookTagFragment.
 */
package com.jd.vallario.ui.getthelook.tag;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetTheLookTagFragment_GeneratedInjector {
  void injectGetTheLookTagFragment(GetTheLookTagFragment getTheLookTagFragment);
}
