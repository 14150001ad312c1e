package com.jd.vallario.ui.account;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import qo.a_2;
import qo.g_2;
import so.b_2;
import so.d_2;

/**
 * Base for MyAccountActivity that injects its fields a single time and holds its component
 * manager.
 */
public abstract class Hilt_MyAccountActivity extends AppCompatActivity implements b_2 {
  private final Object componentManagerLock = new Object();

  private volatile a_2 componentManager;

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_MyAccountActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooked up in the constructor, so injection runs once a context exists, ahead of
    // MyAccountActivity code needing its repositories.
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The && short-circuits, so savedStateHandleHolder is only assigned when the application
    // passes the instanceof check; if not, it stays null for onDestroy.
    if (getApplication() instanceof b_2
        && (savedStateHandleHolder = componentManager().b()).b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  public final a_2 componentManager() {
    // Double-checked locking; without volatile another thread could see a partly built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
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
    // The flag makes repeated calls a no-op.
    if (!injected) {
      injected = true;
      ((MyAccountActivity_GeneratedInjector) generatedComponent())
      .injectMyAccountActivity((MyAccountActivity) d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the holder was never assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
