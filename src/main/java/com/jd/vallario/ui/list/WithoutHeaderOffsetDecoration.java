/*
 * Spaces the items of a header-less vertical grid so columns are equally wide with equal gaps,
 * using the 0-based layout position to find each column. mNeedLeftSpacing passes state from one
 * call to the next, so the offsets of an item in a middle column follow from the item handled just
 * before it.
 */
package com.jd.vallario.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a vertical grid that has no header, column by column.
 */
public class WithoutHeaderOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mSizeGridSpacingPx;
    private boolean mNeedLeftSpacing = false;

    public WithoutHeaderOffsetDecoration(int mSizeGridSpacingPx) {
        this.mSizeGridSpacingPx = mSizeGridSpacingPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // With a width of 1000, spacing of 20 and 3 spans, frameWidth is (1000 - 40) / 3 = 320,
        // and padding below is 333 - 320 = 13.
        int frameWidth = (int) ((parent.getWidth() - mSizeGridSpacingPx * (float) (spanCount - 1)) / spanCount);
        int padding = (parent.getWidth() / spanCount) - frameWidth;

        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // Positions 0 to spanCount - 1 form the first row, which gets a top gap.
        if (position + 1 <= spanCount) {
            outRect.top = mSizeGridSpacingPx;
        }

        // First column: for example, position 0 gets left 0 and right 13, and the flag is set for
        // the next item.
        if (position % spanCount == 0) {
            outRect.left = 0;
            outRect.right = padding;
            mNeedLeftSpacing = true;
        } else if ((position + 1) % spanCount == 0) {
            mNeedLeftSpacing = false;
            outRect.right = 0;
            outRect.left = padding;
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx - padding;
            // (position + 2) % spanCount == 0 marks the second-to-last column. With 3 spans,
            // position 1 gets left 7 and right 7, so each gap sums to 13 + 7 = 20.
            if ((position + 2) % spanCount == 0) {
                outRect.right = mSizeGridSpacingPx - padding;
            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else {
            if ((position + 2) % spanCount == 0) {
                mNeedLeftSpacing = false;
                outRect.left = mSizeGridSpacingPx / 2;
                outRect.right = mSizeGridSpacingPx - padding;
            } else {
                mNeedLeftSpacing = false;
                outRect.left = mSizeGridSpacingPx / 2;
                outRect.right = mSizeGridSpacingPx / 2;
            }
        }
        // Every item gets the same bottom gap, which also spaces the rows apart.
        outRect.bottom = mSizeGridSpacingPx;
    }
}
