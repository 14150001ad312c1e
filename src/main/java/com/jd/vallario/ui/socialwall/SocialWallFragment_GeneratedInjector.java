/*
 * Hilt entry point installed in the fragment component; Hilt calls injectSocialWallFragment to
 * fill the fragment's injected fields.
 */
package com.jd.vallario.ui.socialwall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SocialWallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SocialWallFragment_GeneratedInjector {
  void injectSocialWallFragment(SocialWallFragment socialWallFragment);
}
