/*
 * Passes the key module's class-name string through checkNotNullFromProvides, so a null return
 * fails at this call.
 */
package com.jd.vallario.ui.banners.views.sharestory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShareToStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareToStoryViewModel_HiltModules$KeyModule.provide());
  }
}
