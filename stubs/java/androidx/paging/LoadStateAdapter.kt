// Stand-in for LoadStateAdapter of androidx.paging:paging-runtime (an AAR that is not served): a
// RecyclerView adapter that shows one row for a Loading or Error load state and none otherwise.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
        set(value) {
            if (field != value) {
                val shown = isShown(field)
                val show = isShown(value)
                field = value
                when {
                    shown && !show -> notifyItemRemoved(0)
                    !shown && show -> notifyItemInserted(0)
                    shown && show -> notifyItemChanged(0)
                }
            }
        }

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    final override fun getItemCount(): Int = if (isShown(loadState)) 1 else 0

    private fun isShown(state: LoadState) = state is LoadState.Loading || state is LoadState.Error
}
