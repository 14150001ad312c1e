/*
 * Same indicator choice as LoadingProgressView, using the transparent loading layout and its own
 * view ids. It shows the Glide-loaded loader drawable when hasCustomLoader() is true and the grey
 * spinner otherwise, deciding once at construction.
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
class TransparentLoadingProgressView(context: Context, attrs: AttributeSet) :
    Hilt_TransparentLoadingProgressView(context, attrs) {

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    init {
        // The third argument attaches the inflated children to this view, which the id lookups
        // below rely on.
        inflate(context, R.layout.transparent_loading_progress_view, this)

        val loadingImage: ImageView = findViewById(R.id.gifViewTransparent)
        val loadingSpinner: ProgressSpinnerGrey = findViewById(R.id.progressTransparent)

        // The injected repository is read during init, so it must already be set by the
        // Hilt_TransparentLoadingProgressView constructor, which runs first.
        if (fasciaConfigRepository.hasCustomLoader()) {
            loadingSpinner.visibility = GONE
            loadingImage.visibility = VISIBLE
            Glide.with(context).load(R.drawable.loader).into(loadingImage)
        } else {
            loadingImage.visibility = GONE
            loadingSpinner.visibility = VISIBLE
        }
    }
}
