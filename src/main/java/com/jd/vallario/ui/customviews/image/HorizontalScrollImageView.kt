package com.jd.vallario.ui.customviews.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of one item in a horizontally scrolling strip, such as a product's colour variants.
 */
class HorizontalScrollImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
