/*
 * Base for the activity that ties Hilt field injection to the activity lifecycle. The constructor
 * registers a context-available listener that calls inject, so the subclass's fields are set
 * during the framework's onCreate and before the subclass's own onCreate code runs. Injection,
 * generatedComponent and the view model factory all go through one ActivityComponentManager, built
 * on first use. After onCreate, a saved-state holder is taken from that manager and given creation
 * extras, and onDestroy clears it.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_KlarnaInstoreActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on the first call to componentManager. It is volatile, so a thread that reads it as
   * non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_KlarnaInstoreActivity() {
    super();
    // Runs in the constructor so the listener is registered before the framework signals that a
    // context is available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the Application is itself a GeneratedComponentManager. Otherwise it
    // stays null, and onDestroy skips clearing it.
    if(getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that already has
      // extras keeps them.
      if(savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if(componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework factory so that view models known to the Hilt component get their
    // dependencies, and any other view model falls back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are injected once per instance.
    if(!injected) {
      injected = true;
      ((KlarnaInstoreActivity_GeneratedInjector)generatedComponent()).injectKlarnaInstoreActivity(UnsafeCasts.unsafeCast(this));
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
    // Null when the Application is not a GeneratedComponentManager.
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
