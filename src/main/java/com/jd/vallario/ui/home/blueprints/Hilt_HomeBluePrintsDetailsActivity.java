package com.jd.vallario.ui.home.blueprints;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import hiltcore.GeneratedComponentHolder;
import hiltcore.UnsafeCasts;
import hiltmanagers.HiltActivityComponentManager;
import hiltmanagers.HiltSavedStateHandleHolder;
import hiltviewmodel.ComponentFactories;

public abstract class Hilt_HomeBluePrintsDetailsActivity extends AppCompatActivity implements GeneratedComponentHolder {
  private volatile HiltActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HomeBluePrintsDetailsActivity() {
    super();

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

  /**
   * Returns the component manager, creating it lazily under a lock.
   */
  public final HiltActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
   protected HiltActivityComponentManager createComponentManager() {
    return new HiltActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInUse()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private HiltSavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeBluePrintsDetailsActivity_GeneratedInjector) generatedComponent()).injectHomeBluePrintsDetailsActivity(UnsafeCasts.<HomeBluePrintsDetailsActivity>unsafeCast(this));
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
    if (this.savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
