/*
 * Draws a divider drawable under every visible child of a RecyclerView, across the parent's width
 * inside its horizontal padding.
 */
package com.jd.vallario.ui.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;

import org.jetbrains.annotations.NotNull;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public RecyclerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.line_divider, null);
    }

    public RecyclerItemDecoration(Context context, int id) {
        divider = context.getResources().getDrawable(id, null);
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, RecyclerView parent, @NotNull RecyclerView.State state) {

        // The horizontal bounds are the same for every row, so they are computed once outside the
        // loop.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child bottom of 200, a bottom margin of 8 and a drawable 2 px high
            // give divider bounds from top 208 to bottom 210.
            int top = child.getBottom() + params.bottomMargin;
            int divBottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, divBottom);
            divider.draw(c);
        }
    }
}
