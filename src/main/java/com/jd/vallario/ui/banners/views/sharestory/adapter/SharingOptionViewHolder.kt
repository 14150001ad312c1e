/*
 * Holds one sharing-option row view and binds it to its generated data binding at construction.
 */
package com.jd.vallario.ui.banners.views.sharestory.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SharingOptionViewHolder(private val view: View) : RecyclerView.ViewHolder(view){

    /**
     * The !! throws if the view's layout has no data binding.
     */
    val dataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

}
