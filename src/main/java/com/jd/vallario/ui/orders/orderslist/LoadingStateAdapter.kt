/*
 * Provides the header or footer row of a paged list, showing a grey spinner while a page loads.
 * The paging library calls onCreateViewHolder to inflate the row, then calls onBindViewHolder
 * whenever the load state changes. The spinner is visible only during Loading; NotLoading and
 * Error both hide it, so errors show nothing in this row.
 */
package com.jd.vallario.ui.orders.orderslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jd.vallario.R
import com.jd.vallario.ui.ProgressSpinnerGrey

import app.databinding.PagingLoadingProgressViewBinding

class LoadingStateAdapter : androidx.paging.LoadStateAdapter<LoadingStateAdapter.LoadingStateViewHolder>() {

    override fun onBindViewHolder(
        holder: LoadingStateViewHolder,
        loadState: androidx.paging.LoadState
    ) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: androidx.paging.LoadState
    ): LoadingStateViewHolder {
        // The load state is ignored at creation; visibility is set later in bind.
        return LoadingStateViewHolder(parent)
    }

    class LoadingStateViewHolder(parent: ViewGroup) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_loading_progress_view, parent, false)
        ) {
        private val binding = PagingLoadingProgressViewBinding.bind(itemView)
        private val progressBar: ProgressSpinnerGrey = binding.progressSpinner

        fun bind(loadState: androidx.paging.LoadState) {
            // GONE rather than INVISIBLE, so the row takes no space when idle.
            progressBar.visibility =
                if (loadState is androidx.paging.LoadState.Loading) View.VISIBLE else View.GONE

        }
    }
}
