package com.jd.vallario.ui.customviews.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of one item in a vertically scrolling list, such as the get-the-look inspirations.
 */
class VerticalScrollImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
