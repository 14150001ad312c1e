/*
 * Exposes a row's title and text as observable fields for data binding; a null row sets both to
 * null.
 */
package com.jd.vallario.ui.home.tab.module.video

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.vallario.domain.entities.home.Row

class VideoModuleViewModel : ViewModel() {

    val title = ObservableField("")
    val description =ObservableField("")

    fun setData(row: Row?) {
        title.set(row?.title)
        description.set(row?.text)
    }
}
