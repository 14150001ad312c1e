package com.jd.vallario.ui.instoremode.tryonrequestindicator;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import qo.h_2;

import so.b_2;
import so.d_2;

/**
 * Injection runs inside the constructor, so injected fields are set before the subclass
 * constructor body continues.
 */
public abstract class Hilt_TryonRequestIndicator extends RelativeLayout implements
        b_2 {
    private h_2 componentManager;

    private boolean injected;

    @TargetApi(21)
    Hilt_TryonRequestIndicator(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    /**
     * Lazy and unsynchronized, unlike the fragment bases. It is safe only while it is first
     * reached from one thread.
     */
    public final h_2 componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected h_2 createComponentManager() {
        return new h_2(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TryonRequestIndicator_GeneratedInjector) generatedComponent()).injectTryonRequestIndicator((TryonRequestIndicator) d_2.a(this));
        }
    }
}
