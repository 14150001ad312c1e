/*
 * Turns a home-screen row into a module type code, and turns that code into a RecyclerView holder
 * ready for rendering. getModuleType reads the row's layout and hands "column" rows to
 * getModuleFromContentType. getViewHolderForType inflates the layout named by a fresh config,
 * creates a new view model and binds it before returning the holder. Any unmatched or missing
 * value ends up as 0, which the factory treats as an image module.
 */
package com.jd.vallario.ui.home.tab.module

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jd.vallario.ui.home.tab.module.button.ButtonModuleConfig
import com.jd.vallario.ui.home.tab.module.button.ButtonModuleViewHolder
import com.jd.vallario.ui.home.tab.module.button.ButtonModuleViewModel
import com.jd.vallario.ui.home.tab.module.carousel.CarouselModuleConfig
import com.jd.vallario.ui.home.tab.module.carousel.CarouselModuleViewHolder
import com.jd.vallario.ui.home.tab.module.carousel.CarouselModuleViewModel
import com.jd.vallario.ui.home.tab.module.image.ImageModuleConfig
import com.jd.vallario.ui.home.tab.module.image.ImageModuleViewHolder
import com.jd.vallario.ui.home.tab.module.image.ImageModuleViewModel
import com.jd.vallario.ui.home.tab.module.video.VideoModuleConfig
import com.jd.vallario.ui.home.tab.module.video.VideoModuleViewHolder
import com.jd.vallario.ui.home.tab.module.video.VideoModuleViewModel
import com.vallario.domain.entities.home.Row

// Module types: 2 = video, 3 = image, 4 = carousel, 5 = button, anything else falls back to image
object ModuleFactory {

    /**
     * Inflates without attaching to parent because RecyclerView attaches holders itself. Binding a
     * fresh view model here means render can be called on the returned holder straight away.
     */
    private fun getCarouselViewHolder(
        parent: ViewGroup,
        config: CarouselModuleConfig
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(config.layoutId, parent, false)
        val viewModel = CarouselModuleViewModel()
        val viewHolder = CarouselModuleViewHolder(view)
        // bind has to come before render, because the holders keep their view model in a lateinit
        // field that render reads.
        viewHolder.bind(viewModel)
        return viewHolder
    }

    /**
     * Uses the same inflate, create and bind sequence as the carousel. It also serves as the
     * fallback for unknown type codes.
     */
    private fun getImageViewHolder(
        parent: ViewGroup,
        config: ImageModuleConfig
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(config.layoutId, parent, false)
        val viewModel = ImageModuleViewModel()
        val viewHolder = ImageModuleViewHolder(view)
        viewHolder.bind(viewModel)
        return viewHolder
    }

    private fun getVideoViewHolder(
        parent: ViewGroup,
        config: VideoModuleConfig
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(config.layoutId, parent, false)
        val viewModel = VideoModuleViewModel()
        val viewHolder = VideoModuleViewHolder(view)
        viewHolder.bind(viewModel)
        return viewHolder
    }

    private fun getButtonViewHolder(
        parent: ViewGroup,
        config: ButtonModuleConfig
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(config.layoutId, parent, false)
        val viewModel = ButtonModuleViewModel()
        val viewHolder = ButtonModuleViewHolder(view)
        viewHolder.bind(viewModel)
        return viewHolder
    }

    fun getViewHolderForType(
        type: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // A new config object is built on every call, and only its layoutId is read. Example: a
        // row that matched nothing gives type 0, which takes the else branch and produces an image
        // holder.
        return when (type) {
            2 -> getVideoViewHolder(parent, VideoModuleConfig())
            3 -> getImageViewHolder(parent, ImageModuleConfig())
            5 -> getButtonViewHolder(parent, ButtonModuleConfig())
            4 -> getCarouselViewHolder(parent, CarouselModuleConfig())
            else -> getImageViewHolder(parent, ImageModuleConfig())
        }
    }

    /**
     * Only the first item's content type decides the result: "video" gives 2, "image" gives 3 and
     * "basic_button" gives 5. A null or empty item list, or any other value, leaves 0.
     */
    fun getModuleFromContentType(row: Row): Int {
        var returnValue = 0
        // The == true comparison makes a null item list count the same as an empty one.
        if (row.item?.isNotEmpty() == true) {
            when (row.item?.get(0)?.contentType?.selectBox?.current) {
                "video" -> {
                    returnValue = 2
                }
                "image" -> {
                    returnValue = 3
                }
                "basic_button" -> {
                    returnValue = 5
                }
            }
        }
        return returnValue
    }

    /**
     * A null rowItems, or an i at or past the end of the list, returns 0. Example: a "column" row
     * whose first item is "video" gives 2, and a "scroll" row gives 4 whatever its items hold.
     */
    fun getModuleType(rowItems: List<Row>?, i: Int): Int {
        var returnValue = 0
        if (rowItems != null && i < rowItems.size) {
            when (rowItems[i].layout?.selectBox?.current) {
                "column" -> {
                    returnValue = getModuleFromContentType(rowItems[i])
                }
                "scroll" -> {
                    returnValue = 4
                }
            }
        }
        return returnValue
    }
}
