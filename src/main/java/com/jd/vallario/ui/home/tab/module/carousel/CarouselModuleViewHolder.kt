/*
 * Shows a row's items as a swipeable pager with a linked tab strip. bind stores the view model.
 * render updates the title and description, installs a new CarouselAdapter and links the tabs to
 * the pager again.
 */
package com.jd.vallario.ui.home.tab.module.carousel

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.CarouselModuleBinding
import com.jd.vallario.ui.home.tab.module.Renderable
import com.vallario.domain.entities.home.Item
import com.vallario.domain.entities.home.Row

class CarouselModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Renderable<CarouselModuleViewModel> {

    private lateinit var carouselViewModel: CarouselModuleViewModel
    /**
     * Kept so that the previous link can be detached when the holder is rendered again for another
     * row.
     */
    private var tabMediator: TabLayoutMediator? = null
    private val dataBinding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

    override fun bind(viewModel: CarouselModuleViewModel) {
        this.carouselViewModel = viewModel
        // 6 is the generated binding id of the layout's view model variable
        dataBinding.setVariable(6, viewModel)
        dataBinding.executePendingBindings()
    }

    override fun render(row: Row, onClick: (Item) -> Unit) {
        carouselViewModel.setUpData(row)
        val binding = dataBinding as CarouselModuleBinding
        val adapter = CarouselAdapter(row, onClick)
        // Detaching before the adapter is swapped stops the old mediator from syncing tabs to the
        // replaced adapter. On the first render this is null and the call is skipped.
        tabMediator?.detach()
        binding.viewPager.adapter = adapter
        // The empty configure callback leaves each tab without text or an icon. attach creates one
        // tab for each adapter item.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.also { it.attach() }
    }
}
