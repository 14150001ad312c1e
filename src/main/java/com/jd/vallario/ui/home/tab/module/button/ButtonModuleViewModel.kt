/*
 * Holds the title and description shown by the button module. Both start empty, and each update
 * overwrites them with the row's values, nulls included.
 */
package com.jd.vallario.ui.home.tab.module.button

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.vallario.domain.entities.home.Row

class ButtonModuleViewModel: ViewModel() {

    val title: ObservableField<String> = ObservableField("")
    val description: ObservableField<String> = ObservableField("")

    fun updateModuleContent(row: Row?) {
        title.set(row?.title)
        description.set(row?.text)
    }
}
