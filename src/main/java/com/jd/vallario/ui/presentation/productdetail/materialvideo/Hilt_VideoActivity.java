package com.jd.vallario.ui.presentation.productdetail.materialvideo;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import qo.g_2;

import so.b_2;
import so.d_2;

/**
 * Base for VideoActivity that injects its fields when a context becomes available and releases
 * savedStateHandleHolder when the activity is destroyed.
 */
public abstract class Hilt_VideoActivity extends AppCompatActivity
    implements b_2 {

  private volatile qo.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VideoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection runs inside super.onCreate, before
    // initSavedStateHandleHolder reads the component.
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private g_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application implements b_2; otherwise it stays null, which
    // onDestroy checks for.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final qo.a_2 componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock stops a second one from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected qo.a_2 createComponentManager() {
    return new qo.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return po.a_2.a(
      this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // This flag means injection runs only once, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((VideoActivity_GeneratedInjector) generatedComponent()).injectVideoActivity((VideoActivity) d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
