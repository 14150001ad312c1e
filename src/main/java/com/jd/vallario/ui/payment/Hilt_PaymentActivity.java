package com.jd.vallario.ui.payment;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * inject() casts this to PaymentActivity, so only that subclass should extend this
 * class.
 */
public abstract class Hilt_PaymentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_PaymentActivity() {
    super();
    // Registered in the constructor so inject() runs from the context-available callback during
    // super.onCreate, before the subclass's onCreate body.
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
   * Gets the ComponentManager which provides access to the generated component implementations.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile publishes a fully built manager, and the lock keeps
    // creation to one call.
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
   * A non-thread-safe way of creating the {@link #componentManager}. Subclasses can override to
   * change how the component is created.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Hands the default creation extras to the saved-state holder when the application
  // hosts a generated component.
  private void initSavedStateHandleHolder() {
    // The holder is only set when the application implements GeneratedComponentManagerHolder. Otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag keeps injection to one run even if the context callback fires again.
    if (!injected) {
      injected = true;
      PaymentActivity_GeneratedInjector injector = (PaymentActivity_GeneratedInjector) generatedComponent();
      PaymentActivity activity = (PaymentActivity) UnsafeCasts.unsafeCast(this);
      injector.injectPaymentActivity(activity);
    }
  }

  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, so the release call is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
