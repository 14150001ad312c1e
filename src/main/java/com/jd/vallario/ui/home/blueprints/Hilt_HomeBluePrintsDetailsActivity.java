/*
 * Wires Hilt into HomeBluePrintsDetailsActivity. The constructor registers a listener that injects
 * the activity once its context becomes available, using the component of a lazily created
 * ActivityComponentManager. After super.onCreate it fetches the SavedStateHandleHolder from that
 * manager, seeding it with the default creation extras when invalid, and clears it in onDestroy;
 * view models come from the Hilt default factory.
 */
package com.jd.vallario.ui.home.blueprints;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeBluePrintsDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HomeBluePrintsDetailsActivity() {
    super();

    // Registered in the constructor so injection happens when the context first becomes available,
    // ahead of any subclass code after its super.onCreate call.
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
  public final ActivityComponentManager componentManager() {
    // Volatile field plus a second check under the lock gives exactly one manager per activity.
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
   protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // The holder is taken only when the application hosts a Hilt component; otherwise the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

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
    // Null when the application is not a GeneratedComponentManager, so this guard avoids clearing
    // a holder never fetched.
    if (this.savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
