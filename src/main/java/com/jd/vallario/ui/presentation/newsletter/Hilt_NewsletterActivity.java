/*
 * Adds field injection to NewsletterActivity through an ActivityComponentManager. The constructor
 * registers a context-available listener, so inject runs when the activity's context appears, and
 * the injected flag limits it to one pass. onCreate then reads the SavedStateHandleHolder from the
 * same lazily built component manager and gives it the default creation extras when it is invalid.
 * onDestroy clears the holder. The default ViewModel factory is routed through
 * DefaultViewModelFactories.
 */
package com.jd.vallario.ui.presentation.newsletter;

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

public abstract class Hilt_NewsletterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a repeated listener dispatch from injecting the fields twice.
     */
    private boolean injected = false;
    /**
     * Set in onCreate; onDestroy clears its contents but leaves the reference in place.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_NewsletterActivity() {
        _initHiltInternal();
    }

    // Injection runs as soon as a context becomes available.
    private void _initHiltInternal() {
        // Registered in the constructor, so the listener exists before the framework makes the
        // context available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NewsletterActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, savedStateHandleHolder stays null, which is why
        // onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are set only when the holder reports itself invalid; a valid holder is left
            // unchanged.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily created with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs at most once per instance, under the lock in componentManager. Subclasses may override
     * it.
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
        // Wraps the framework's default factory, so ViewModels requested by this activity can come
        // from the injection component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NewsletterActivity_GeneratedInjector) generatedComponent()).injectNewsletterActivity((NewsletterActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
