/*
 * Scroll listener that pages the styles grid. After each scroll it stores the fragment's visible,
 * total and first-visible counts, then calls getPosts when the end condition holds.
 */
package com.jd.vallario.ui.mystyles;

import androidx.recyclerview.widget.RecyclerView;

import com.vallario.data.common.DefaultAppNetworkStatus;

class MyStylesFragment$1 extends RecyclerView.OnScrollListener {
    final MyStylesFragment fragment;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.visibleItemCount = fragment.myStylesListView.getChildCount();
        fragment.totalItemCount = fragment.gridLayoutManager.getItemCount();
        fragment.firstVisibleItem = fragment.gridLayoutManager.findFirstVisibleItemPosition();
        // Offline, the trigger moves 10 items earlier: with 40 items, first visible 25 and 5
        // visible, 30 equals 40 - 10 and a load starts. Only an exact match triggers. Nothing
        // happens while loadingPosts is set or the list is empty.
        if ((fragment.firstVisibleItem + fragment.visibleItemCount == (new DefaultAppNetworkStatus(fragment.getActivity()).isOnline() ? fragment.totalItemCount : fragment.totalItemCount - 10)) && !fragment.loadingPosts && fragment.totalItemCount != 0) {
            fragment.getPosts();
        }
        super.onScrolled(recyclerView, dx, dy);
    }

    MyStylesFragment$1(MyStylesFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
