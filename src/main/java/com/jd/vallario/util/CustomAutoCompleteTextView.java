package com.jd.vallario.util;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.AutoCompleteTextView;

/** The app's text field with suggestions, which the layouts and bindings use in place of the platform one. */
public class CustomAutoCompleteTextView extends AutoCompleteTextView {
    private boolean close = true;

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** False keeps the suggestion list open when a suggestion is picked (to refine it); true lets it close. */
    public void setClose(boolean close) {
        this.close = close;
    }

    @Override
    public void dismissDropDown() {
        if (close) {
            super.dismissDropDown();
        }
    }
}
