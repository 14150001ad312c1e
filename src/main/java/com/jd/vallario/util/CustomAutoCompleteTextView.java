package com.jd.vallario.util;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.AutoCompleteTextView;

/** The app's text field with suggestions, which the layouts and bindings use in place of the platform one. */
public class CustomAutoCompleteTextView extends AutoCompleteTextView {
    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
