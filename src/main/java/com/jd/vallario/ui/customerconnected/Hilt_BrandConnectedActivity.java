package com.jd.vallario.ui.customerconnected;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import qo.a_2;
import qo.g_2;

import so.b_2;
import so.d_2;

public abstract class Hilt_BrandConnectedActivity extends AppCompatActivity implements b_2 {
  private volatile a_2 componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  private g_2 savedStateHandleHolder;

  /**
   * The listener must be registered here, before onCreate, or the callback that triggers injection
   * would be missed.
   */
  Hilt_BrandConnectedActivity() {
    _initHiltInternal();
  }

      @Override
      public final Object generatedComponent() {
        return componentManager().generatedComponent();
      }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return po.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

  /**
   * Double-checked locking; the volatile field lets other threads see the instance built under the
   * lock.
   */
  public final a_2 componentManager() {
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

  /**
   * Runs only when the application implements b_2; otherwise the holder stays null, which
   * onDestroy checks for.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void _initHiltInternal() {
    // ComponentActivity fires this during super.onCreate, so injected fields are set before
    // initSavedStateHandleHolder runs.
    addOnContextAvailableListener(new b.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * The flag is set first, so injection happens at most once and a failure is not retried.
   */
  protected void inject() {
    if (! injected) {
      injected = true;
      ((BrandConnectedActivity_GeneratedInjector) generatedComponent()).injectBrandConnectedActivity((BrandConnectedActivity) d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application does not implement b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
