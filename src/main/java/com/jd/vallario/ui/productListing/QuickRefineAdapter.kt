/*
 * Shows each value of one facet as a chip button in a RecyclerView and toggles that value's
 * selection on tap. Binding stores the Value in the button's tag. The click handler reads it back,
 * flips the selected flag on that same Value object, then calls the listener. Nothing here
 * refreshes the chips, so redrawing is left to the listener.
 */
package com.jd.vallario.ui.productListing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuickFineButtonBinding
import com.jd.vallario.R
import com.jd.vallario.util.CustomButton
import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.entities.productlist.Value

class QuickRefineAdapter(
    private val context: Context,
    private val quickRefineFilter: Facet,
    private val quickRefineSelectedListener: () -> Unit
) :
    RecyclerView.Adapter<QuickRefineAdapter.RefineHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefineHolder {
        val binding = QuickFineButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefineHolder(binding)
    }

    override fun onBindViewHolder(refineHolder: RefineHolder, position: Int) {
        // Null entries are allowed; such a chip gets null text and the unselected style.
        val value = quickRefineFilter.values[position]
        refineHolder.customButton.text = value?.displayName
        refineHolder.customButton.tag = value

        if (value?.selected == true) {
            refineHolder.customButton.background = context.resources.getDrawable(R.drawable.quick_refine_chip_shape_on)
            refineHolder.customButton.setTextColor(context.resources.getColor(R.color.facet_value_list_item_on_text_colour))
        } else {
            refineHolder.customButton.background = context.resources.getDrawable(R.drawable.quick_refine_chip_shape_off)
            refineHolder.customButton.setTextColor(context.resources.getColor(R.color.facet_value_list_item_off_text_colour))
        }

        // Reading the value from the tag at click time makes a recycled holder act on the value it
        // was last bound to.
        refineHolder.customButton.setOnClickListener { view ->
            val value = view.tag as? Value ?: return@setOnClickListener
            value.selected = !value.selected
            quickRefineSelectedListener.invoke()
        }
    }


    override fun getItemCount(): Int {
        return quickRefineFilter.values.size
    }

    inner class RefineHolder(binding: QuickFineButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val customButton: CustomButton = binding.searchTermButton
    }
}
