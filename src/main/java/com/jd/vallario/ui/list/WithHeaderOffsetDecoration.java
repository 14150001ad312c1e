/*
 * Sets each item's offsets so a vertical grid under a header gets equal gaps, using row and column
 * derived from the layout position. The header at position 0 gets only the bottom gap, and grid
 * items count from position 1. mNeedLeftSpacing carries state from one call to the next, so items
 * in the middle columns depend on the item handled just before them.
 */
package com.jd.vallario.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a vertical grid whose first item is a header.
 * The header only gets the bottom spacing; the other items are spaced by column.
 */
public class WithHeaderOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mSizeGridSpacingPx;
    private boolean mNeedLeftSpacing = false;

    public WithHeaderOffsetDecoration(int mSizeGridSpacingPx) {
        this.mSizeGridSpacingPx = mSizeGridSpacingPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Each column's share of the width after the gaps. For example, a width of 1000, spacing
        // of 20 and 3 spans give (1000 - 40) / 3 = 320.
        int frameWidth = (int) ((parent.getWidth() - (float) mSizeGridSpacingPx * (spanCount - 1)) / spanCount);
        // The offset that shrinks a 1000 / 3 = 333 cell to the 320 frame, which is 13 here.
        int padding = parent.getWidth() / spanCount - frameWidth;
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        if (position >= 1) {
            // Positions 1 to spanCount form the first grid row below the header, so they also get
            // a top gap.
            if (position <= spanCount) {
                outRect.top = mSizeGridSpacingPx;
            }
            // First column: it is padded only on the right, and the flag is set for the next item.
            // With the numbers above, position 1 gets left 0 and right 13.
            if ((position - 1) % spanCount == 0) {
                outRect.left = 0;
                outRect.right = padding;
                mNeedLeftSpacing = true;
            } else if (position % spanCount == 0) {
                mNeedLeftSpacing = true;
                outRect.right = 0;
                outRect.left = padding;
            } else {
                // Second column after a first-column item: the left offset is spacing - padding,
                // so 13 + 7 = 20. With 3 spans, position 2 gets left 7 and right 7.
                if (mNeedLeftSpacing) {
                    mNeedLeftSpacing = false;
                    outRect.left = mSizeGridSpacingPx - padding;
                    if ((position + 1) % spanCount == 0) {
                        outRect.right = mSizeGridSpacingPx - padding;
                    } else {
                        outRect.right = mSizeGridSpacingPx / 2;
                    }
                } else {
                    if ((position + 1) % spanCount == 0) {
                        mNeedLeftSpacing = true;
                        outRect.left = mSizeGridSpacingPx / 2;
                        outRect.right = mSizeGridSpacingPx - padding;
                    } else {
                        mNeedLeftSpacing = true;
                        outRect.left = mSizeGridSpacingPx / 2;
                        outRect.right = mSizeGridSpacingPx / 2;
                    }
                }
            }
        }
        // Every item, the header included, gets the same bottom gap.
        outRect.bottom = mSizeGridSpacingPx;
    }
}
