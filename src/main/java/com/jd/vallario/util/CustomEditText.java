package com.jd.vallario.util;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

/** The app's text field, which the layouts and bindings use in place of the platform one. */
public class CustomEditText extends EditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
