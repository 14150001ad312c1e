/*
 * Compound view that inflates the loading layout and shows exactly one of two indicators: an
 * animated loader drawable loaded through Glide, or a grey progress spinner.
 * fasciaConfigRepository.hasCustomLoader() makes the choice once, when the view is constructed.
 */
package com.jd.vallario.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jd.vallario.R
import com.jd.vallario.ui.ProgressSpinnerGrey
import com.vallario.domain.repositories.FasciaConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoadingProgressView(context: Context, attrs: AttributeSet) :
    Hilt_LoadingProgressView(context, attrs) {

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    init {
        // Attaching to this makes the layout's children our own, so the findViewById calls below
        // can find them.
        inflate(context, R.layout.loading_progress_view, this)

        val gifView: ImageView = findViewById(R.id.gifView)
        val progressSpinner: ProgressSpinnerGrey = findViewById(R.id.progressSpinner)

        // This reads the lateinit field during construction, which throws if it is unset.
        // Injection therefore has to happen in the Hilt_LoadingProgressView constructor, which
        // runs before this block.
        if (fasciaConfigRepository.hasCustomLoader()) {
            // GONE removes the unused indicator from layout so it takes up no space.
            progressSpinner.visibility = GONE
            gifView.visibility = VISIBLE
            Glide.with(context).load(R.drawable.loader).into(gifView)
        } else {
            gifView.visibility = GONE
            progressSpinner.visibility = VISIBLE
        }
    }
}
