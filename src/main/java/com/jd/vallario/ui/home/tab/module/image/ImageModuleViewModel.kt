/*
 * Holds observable text for data binding: title and description come from a row, image source and
 * aspect ratio from a single item.
 */
package com.jd.vallario.ui.home.tab.module.image

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.vallario.domain.entities.home.Item
import com.vallario.domain.entities.home.Row

class ImageModuleViewModel : ViewModel() {
    val image = ObservableField("")
    val aspectRatio = ObservableField("")
    val title = ObservableField("")
    val description = ObservableField("")

    /**
     * A null item sets both fields to null.
     */
    fun updateCarouselImage(item: Item?) {
        image.set(item?.source)
        aspectRatio.set(item?.aspectRatio)
    }
    fun updateImageModule(row: Row?) {
        title.set(row?.title)
        description.set(row?.text)
    }
}
