package com.jd.vallario.ui.home.tab.module

import com.vallario.domain.entities.home.Item
import com.vallario.domain.entities.home.Row

/**
 * bind hands the holder its view model; render draws one home row and reports item taps through onClick.
 */
interface Renderable<T> {
    fun bind(viewModel: T)

    fun render(row: Row, onClick: (Item) -> Unit)
}
