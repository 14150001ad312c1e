/*
 * An indeterminate ProgressBar whose spinner drawable is tinted white when the view is
 * constructed.
 */
package com.jd.vallario.ui.customviews.progressspinner;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressSpinnerWhite extends ProgressBar {
    public ProgressSpinnerWhite(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        setIndeterminate(true);
        // 0xFFFFFFFF is opaque white in ARGB; SRC_IN keeps the drawable's own shape and paints
        // every visible pixel of it with that colour.
        getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }
}
