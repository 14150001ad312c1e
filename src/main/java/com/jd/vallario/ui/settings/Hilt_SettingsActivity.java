/*
 * Injects SettingsActivity's fields once its context is available and holds the activity's
 * component manager, which is built lazily. The constructor registers the listener that calls
 * inject(). onCreate then takes the saved-state holder from that manager and onDestroy clears it.
 * generatedComponent(), inject() and the view model factory all go through componentManager(), and
 * the injected flag turns every call to inject() after the first into a no-op.
 */
package com.jd.vallario.ui.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SettingsActivity that injects its fields once and owns this activity's
 * component manager.
 */
public abstract class Hilt_SettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Only the first caller that finds componentManager null builds it under this lock, so two
   * threads cannot each create a manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * volatile so that a thread reading a non-null value outside the lock also sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Stays null unless the application is a GeneratedComponentManager; onDestroy clears it only
   * when it was set.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector runs, so any later call to inject() for this instance returns without
   * injecting twice.
   */
  private boolean injected = false;

  /**
   * Package-private, so only a class in this package can extend it; it registers the injection
   * listener before any lifecycle callback.
   */
  Hilt_SettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches context-available listeners inside super.onCreate, so the
    // fields are filled before the subclass's onCreate body reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is assigned only when the first test passes, and extras are set only when that
    // holder reports itself invalid.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock: another thread may have built the manager between the
        // outer check and taking the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per instance, through componentManager(); a subclass may override it to
   * supply another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory so that view models obtained through it are built by
    // the library's factory instead.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) generatedComponent())
      .injectSettingsActivity((SettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point injection has already gone through
    // componentManager(), so the holder comes from the same manager.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager and initSavedStateHandleHolder
    // left the field unset.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
