package com.jd.vallario.ui.melneto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection runs during construction, so dependencies are set before any MelneToView constructor
 * body runs.
 */
public abstract class Hilt_MelneToView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_MelneToView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // This runs before subclass field initializers, so an injected field given an initializer in
    // MelneToView would be overwritten afterwards.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * The manager is created lazily without locking, so this assumes calls come from one thread.
   */
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat or reentrant call does nothing.
      injected = true;
      MelneToView_GeneratedInjector injector = (MelneToView_GeneratedInjector) generatedComponent();
      MelneToView view = (MelneToView) UnsafeCasts.unsafeCast(this);
      injector.injectMelneToView(view);
    }
  }
}
