package com.jd.vallario.ui.presentation.newsletter;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import so.b_2;

public abstract class Hilt_NewsletterActivity extends AppCompatActivity implements b_2 {
    private volatile qo.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private qo.g_2 savedStateHandleHolder;

    Hilt_NewsletterActivity() {
        // The listener is registered in the constructor, so it is in place before onCreate makes
        // the context available.
        _initHiltInternal();
    }

    // Injection runs as soon as a context becomes available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NewsletterActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a b_2, savedStateHandleHolder stays null, which is why
        // onDestroy checks it.
        if (getApplication() instanceof b_2) {
            qo.g_2 holder = componentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily created with double-checked locking.
    public final qo.a_2 componentManager() {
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

    protected qo.a_2 createComponentManager() {
        return new qo.a_2(this);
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
        // The flag guards against the listener firing more than once, so the activity is injected
        // only on the first call.
        if (!this.injected) {
            this.injected = true;
            ((NewsletterActivity_GeneratedInjector) generatedComponent()).injectNewsletterActivity((NewsletterActivity) so.d_2.a(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        qo.g_2 holder = this.savedStateHandleHolder;
        // This is null when initSavedStateHandleHolder skipped setup or onCreate never completed.
        if (holder != null) {
            holder.a();
        }
    }
}
