/*
 * Shows filter facets as expandable rows, each holding a nested list of its values. Expansion is
 * stored in each Facet's isExpanded flag. A row click closes the first other facet found open,
 * then flips the clicked facet's flag and rebinds that row, which resets both its icon and its
 * list visibility.
 */
package com.jd.vallario.ui.productListing.refine

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FacetListItemBinding
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.productlist.Facet

class FacetListAdapter(private var facets: List<Facet>) :
    RecyclerView.Adapter<FacetListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FacetListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val facet = facets[position]
        holder.filterCategoryName.text = facet.displayName

        // A new child adapter and layout manager are set on every bind. The child adapter works on
        // the facet's own Value objects, so checkbox selections written there survive a rebind.
        val childAdapter = FacetValuesAdapter(
            isExclusive = facet.isExclusive,
            facetValues = facet.values)
        holder.categoryContainer.layoutManager = LinearLayoutManager(holder.categoryContainer.context, RecyclerView.VERTICAL, false)
        holder.categoryContainer.adapter = childAdapter

        // Expanded plays plus-to-minus and collapsed plays minus-to-plus, so the icon matches the
        // visibility set on the next line.
        collapseContainer(holder.closeButton, facet.isExpanded)
        holder.categoryContainer.visibility = if (!facet.isExpanded) View.GONE else View.VISIBLE

        // Order matters here. The other open facet is closed first, and the icon animates from the
        // state before the toggle. Then notifyItemChanged rebinds this row with the flipped flag.
        holder.itemView.setOnClickListener {
            collapseFacet(position)
            collapseContainer(holder.closeButton, facet.isExpanded)
            facet.isExpanded = !facet.isExpanded
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = facets.size

    class ViewHolder(binding: FacetListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val closeButton: ImageView = binding.closeButton
        val filterCategoryName: CustomTextView = binding.filterCategoryName
        val categoryContainer: RecyclerView = binding.categoryContainer
    }

    /**
     * Each call loads a new drawable and starts it. The cast needs both resources to inflate as
     * AnimatedVectorDrawable, or it throws ClassCastException.
     */
    private fun collapseContainer(view: ImageView, isSelected: Boolean) =
        if (!isSelected) {
            view.setImageDrawable(ResourcesCompat.getDrawable(view.resources, R.drawable.avd_minus_to_plus, null))
            val drawable = view.drawable
            (drawable as AnimatedVectorDrawable).start()
        } else {
            view.setImageDrawable(ResourcesCompat.getDrawable(view.resources, R.drawable.avd_plus_to_minus, null))
            val drawable = view.drawable
            (drawable as AnimatedVectorDrawable).start()
        }

    // Collapses the currently expanded facet unless it is the one at the given position.
    private fun collapseFacet(position: Int) {
        // Example: with facet 1 open, a click on facet 3 gives selectedPosition 1, which is not 3,
        // so facet 1 is closed and rebound. A click on facet 1 itself leaves it to the caller's
        // toggle.
        val selectedPosition = facets.indexOfFirst { it.isExpanded }
        if (selectedPosition >= 0 && selectedPosition != position) {
            facets[selectedPosition].isExpanded = false
            notifyItemChanged(selectedPosition)
        }
    }
}
