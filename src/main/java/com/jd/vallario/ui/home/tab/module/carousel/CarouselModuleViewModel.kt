/*
 * Holds the carousel's title and description. setUpData copies both from the row, so a null row or
 * a missing field sets null.
 */
package com.jd.vallario.ui.home.tab.module.carousel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.vallario.domain.entities.home.Row

class CarouselModuleViewModel : ViewModel() {

    val title: ObservableField<String> = ObservableField("")
    val description: ObservableField<String> = ObservableField("")

    fun setUpData(row: Row?) {
        title.set(row?.title)
        description.set(row?.text)
    }
}
