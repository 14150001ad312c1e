/*
 * Base activity that injects dependencies into WebViewActivity and manages its component. A
 * listener registered in the constructor calls inject once the context is available, which happens
 * during onCreate. After super.onCreate, the saved-state holder is fetched from the component
 * manager, and it is cleared in onDestroy. The manager is built lazily and shared by inject,
 * generatedComponent and the saved-state setup.
 */
package com.jd.vallario.ui.webview;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_WebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_WebViewActivity() {
        // Registering here, before onCreate, ensures the listener is in place when the context
        // first becomes available.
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

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Skipped when the application does not implement GeneratedComponentManager, which leaves
        // the holder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked: once the manager exists, the volatile read avoids taking the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag turns any repeated context callback into a no-op.
        if (!injected) {
            injected = true;
            WebViewActivity_GeneratedInjector injector = (WebViewActivity_GeneratedInjector) generatedComponent();
            WebViewActivity webViewActivity = (WebViewActivity) UnsafeCasts.unsafeCast(this);
            injector.injectWebViewActivity(webViewActivity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point inject has already run through the context
        // listener.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application check in initSavedStateHandleHolder did not pass.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
