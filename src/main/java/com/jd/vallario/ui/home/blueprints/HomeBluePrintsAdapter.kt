/*
 * An adapter that shows one image per slide, loading each slide's mobile image with Glide into an
 * inflated slide item. It reports taps back to the caller as the slide's position in the list.
 */
package com.jd.vallario.ui.home.blueprints

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jd.vallario.R
import com.vallario.domain.entities.home.Slides

class HomeBluePrintsAdapter(
    private val slidesList: List<Slides>,
    val onClickSlide: (slidePosition: Int) -> Unit
) :
    RecyclerView.Adapter<HomeBluePrintsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return slidesList.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_blue_prints_slide_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val slideImage: ImageView = view.findViewById(R.id.slide_img)
        /**
         * The click listener captures the position at bind time, so the callback receives the same
         * index into slidesList that was used to load the image.
         */
        fun bind(position: Int) {
            Glide.with(slideImage.context)
                .load(slidesList[position].images.mobile)
                .into(slideImage);

            slideImage.setOnClickListener(View.OnClickListener {
                onClickSlide.invoke(position)
            })
        }
    }
}
