package com.jd.vallario.ui.instoremode.tryonrequests;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import qo.a_2;
import qo.g_2;

import so.b_2;
import so.d_2;

/**
 * Base for TryonRequestsActivity. Members are injected once, from a context-available listener
 * registered at construction.
 */
public abstract class Hilt_TryonRequestsActivity extends AppCompatActivity implements
        b_2 {
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private g_2 savedStateHandleHolder;

    private boolean injected = false;

    Hilt_TryonRequestsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection happens as soon as a context exists, ahead of
        // the subclass's own onCreate code.
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Only runs when the Application implements b_2. Otherwise savedStateHandleHolder stays null.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built manager, and
     * createComponentManager runs at most once.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return po.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag makes repeated listener calls harmless.
        if (!injected) {
            injected = true;
            ((TryonRequestsActivity_GeneratedInjector) generatedComponent()).injectTryonRequestsActivity((TryonRequestsActivity) d_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, by which point the listener has already injected
        // members.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when the Application is not a b_2, so it is released only if it was
        // set.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
