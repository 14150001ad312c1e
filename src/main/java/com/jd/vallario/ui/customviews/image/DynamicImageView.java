/*
 * Image view whose height follows its width by a settable ratio, keeping a fixed aspect while the
 * parent picks the width.
 */
package com.jd.vallario.ui.customviews.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DynamicImageView extends AppCompatImageView {

    private double mHeightRatio;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeightRatio > 0.0) {
            // set the image views size
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // E.g. width 400 with ratio 1.5 gives 600; fractions truncate, so 333 × 0.5 gives 166.
            // A ratio of 0 or less measures normally.
            int height = (int) (width * mHeightRatio);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Accessor methods
     */

    public void setHeightRatio(double ratio) {
        // Relayout happens only when the ratio actually changes.
        if (ratio != mHeightRatio) {
            mHeightRatio = ratio;
            requestLayout();
        }
    }

    /**
     * Constructor
     */

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public double getHeightRatio() {
        return mHeightRatio;
    }

}
