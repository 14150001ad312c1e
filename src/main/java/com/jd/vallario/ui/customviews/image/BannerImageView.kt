package com.jd.vallario.ui.customviews.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of one banner or gallery cell in a pager page; the adapter sets its scale type, its
 * image and its click handler.
 */
class BannerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
