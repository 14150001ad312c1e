package com.jd.vallario.util;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.Button;

/** The app's button, which the layouts and bindings use in place of the platform one. */
public class CustomButton extends Button {
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
