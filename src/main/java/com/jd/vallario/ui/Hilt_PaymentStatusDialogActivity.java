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
 * Base for PaymentStatusDialogActivity that injects its fields once and owns this activity's
 * component manager.
 */
public abstract class Hilt_PaymentStatusDialogActivity extends AppCompatActivity implements b_2 {
  private final Object componentManagerLock = new Object();

  private volatile a_2 componentManager;

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_PaymentStatusDialogActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added from the constructor, so inject runs when the context becomes available and fields are
    // set before subclass code uses them.
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Because && short-circuits, the holder field is only assigned after the application passes
    // the instanceof test, and otherwise remains null.
    if (getApplication() instanceof b_2
        && (savedStateHandleHolder = componentManager().b()).b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  public final a_2 componentManager() {
    // The first unlocked check avoids locking once set; the second, under the lock, ensures a
    // single manager.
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
    // Set before injecting so any repeat call does nothing.
    if (!injected) {
      injected = true;
      ((PaymentStatusDialogActivity_GeneratedInjector) generatedComponent())
      .injectPaymentStatusDialogActivity((PaymentStatusDialogActivity) d_2.a(this));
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
    // Skips cleanup when no holder was assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
