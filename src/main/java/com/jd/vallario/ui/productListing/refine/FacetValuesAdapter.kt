/*
 * Binds a facet's values as checkbox rows labelled with name and count. Each checkbox change is
 * written straight into that Value's selected flag. In an exclusive facet, checking a value first
 * clears and rebinds any other selected value.
 */
package com.jd.vallario.ui.productListing.refine

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildFacetValueListItemBinding
import com.vallario.domain.entities.productlist.Value

class FacetValuesAdapter(
    private val isExclusive: Boolean,
    private var facetValues: List<Value?>,
) : RecyclerView.Adapter<FacetValuesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChildFacetValueListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val currentItem = facetValues[position]
        binding.valueText.text = "${currentItem?.displayName} (${currentItem?.count})"
        binding.valueText.setTextColor(Color.BLACK)

        binding.checkBox.buttonTintList = ColorStateList.valueOf(Color.BLACK)
        // The old listener is removed before isChecked is set. Otherwise a recycled holder's
        // listener would fire and change the previous item's selection.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = currentItem?.selected == true

        // handleExclusiveFacet runs before this item is marked selected, so indexOfFirst still
        // finds the old selection. Unchecking a value never calls it.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isExclusive && isChecked) handleExclusiveFacet(position)
            currentItem?.selected = isChecked
        }
    }

    override fun getItemCount(): Int = facetValues.size

    // In an exclusive facet only one value may be selected, so the previously selected one is cleared.
    private fun handleExclusiveFacet(index: Int) {
        // Example: with A selected and B not, checking B at index 1 gives selectedIndex 0. A is
        // set to false, and row 0 rebinds unchecked.
        val selectedIndex = facetValues.indexOfFirst { it?.selected == true }
        if (selectedIndex >= 0 && selectedIndex != index) {
            facetValues[selectedIndex]?.selected = false
            notifyItemChanged(selectedIndex)
        }
    }

    class ViewHolder(val binding: ChildFacetValueListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
