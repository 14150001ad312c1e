/*
 * Base for a ConstraintLayout that injects itself from a view component during construction. The
 * component manager is created on first use without locking. inject() casts the component to
 * TryonRequestIndicator_GeneratedInjector to fill the TryonRequestIndicator subclass.
 */
package com.jd.vallario.ui.instoremode.tryonrequestindicator;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TryonRequestIndicator extends ConstraintLayout implements
        GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected;

    @TargetApi(21)
    Hilt_TryonRequestIndicator(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Injection happens in this constructor, before the subclass constructor body runs.
        inject();
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag turns any later inject() call into a no-op.
        if (!injected) {
            injected = true;
            ((TryonRequestIndicator_GeneratedInjector) generatedComponent()).injectTryonRequestIndicator((TryonRequestIndicator) UnsafeCasts.unsafeCast(this));
        }
    }
}
