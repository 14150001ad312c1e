/*
 * Connects WishListActivity to Hilt's activity component. The constructor adds a listener that
 * injects the activity's fields once, as soon as the context is available, which is inside
 * super.onCreate. onCreate then fetches the saved-state holder when the application is a
 * GeneratedComponentManager, and onDestroy clears it. All of these go through one component
 * manager, built lazily under a lock.
 */
package com.jd.vallario.ui.wishlist;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of WishListActivity that injects its dependencies before onCreate runs.
 */
public abstract class Hilt_WishListActivity extends AppCompatActivity implements GeneratedComponentManager {

  /**
   * Created once by componentManager(); volatile so its publication is visible across threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Null unless the application is a GeneratedComponentManager; onDestroy checks for that.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated context-available events do not inject again.
   */
  private boolean injected = false;

  Hilt_WishListActivity() {
    super();

    // The listener has to exist before onCreate, since that is where the context becomes
    // available.
    _initHiltInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // New extras are applied only to an invalid holder, so a holder that is still valid keeps
      // what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WishListActivity_GeneratedInjector) this.generatedComponent()).injectWishListActivity(UnsafeCasts.<WishListActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate has fired the context listener and injected the fields before the holder is
    // read.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock after creation, and the inner one stops a duplicate manager
    // from being built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's ViewModel factory wraps the default one, which remains the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
