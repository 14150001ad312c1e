/*
 * Grid view that, when expanded, measures itself at the full height of all its rows and writes
 * that height into its layout params, instead of keeping to the height the parent offers. When not
 * expanded it measures like a plain GridView.
 */
package com.jd.vallario.ui.customviews.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {

    private boolean expanded = false;

    public ExpandableHeightGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (isExpanded())
        {
            // Calculate entire height by providing a very large height hint.
            // View.MEASURED_SIZE_MASK represents the largest height possible.
            int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams layoutParams = getLayoutParams();

            // Pins the layout height to the measured value, so layout params must already be set
            // when this runs.
            layoutParams.height = getMeasuredHeight();
        }
        else
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Accessor methods
     */

    public boolean isExpanded()
    {
        return expanded;
    }

    /**
     * Requests no new layout; the flag takes effect at the next measure.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
