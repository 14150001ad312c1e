package com.jd.vallario.util;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/** The app's text view, which the layouts and bindings use in place of the platform one. */
public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
