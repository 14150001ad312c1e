/*
 * Indeterminate progress spinner, darkened by a multiply colour filter as soon as it is inflated;
 * the only constructor takes attributes, so it is meant for layout XML.
 */
package com.jd.vallario.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressSpinnerGrey extends ProgressBar {


    public ProgressSpinnerGrey(Context context, AttributeSet attrs) {
        super(context, attrs);
    init();
    }

    private void init() {
        // Forced on whatever the XML says, because the tint below is applied only to the
        // indeterminate drawable.
        this.setIndeterminate(true);
        // 40% black multiplied over the spinner to grey it out
        this.getIndeterminateDrawable().setColorFilter(0x66000000, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {

        super.onVisibilityChanged(changedView, visibility);
    }
}
