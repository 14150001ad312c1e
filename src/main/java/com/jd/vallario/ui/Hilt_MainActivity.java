package com.jd.vallario.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import qo.a_2;
import qo.g_2;
import so.b_2;
import so.d_2;

/**
 * Base for MainActivity that runs field injection once and keeps the component manager for this
 * activity.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements b_2 {
  private final Object componentManagerLock = new Object();

  private volatile a_2 componentManager;

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens as soon as a context exists, before
    // MainActivity code reads injected fields.
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The && short-circuits, so savedStateHandleHolder is assigned only when the application
    // passes the instanceof check; otherwise it stays null.
    if (getApplication() instanceof b_2
        && (savedStateHandleHolder = componentManager().b()).b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  public final a_2 componentManager() {
    // Double-checked locking: volatile makes the stored manager visible across threads, and the
    // lock stops two being created.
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
    // Guards against injecting twice if the listener fires again.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent())
      .injectMainActivity((MainActivity) d_2.a(this));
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
    // Null whenever initSavedStateHandleHolder skipped the assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
