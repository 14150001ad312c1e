/*
 * An image view whose height follows its measured width times a ratio read from the
 * plp_image_ratio dimen resource. For example, a width of 300 with a ratio of 1.25 gives a height
 * of 375.
 */
package com.jd.vallario.ui.customviews.image

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatImageView

import com.jd.vallario.R

class ProductListImageView(
    context: Context, attributeSet: AttributeSet?
): AppCompatImageView(
    context, attributeSet
) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val typedValue = TypedValue()
        resources.getValue(R.dimen.plp_image_ratio, typedValue, true)
        val ratio = typedValue.float
        val width: Int = measuredWidth
        val height = (width * ratio).toInt()
        setMeasuredDimension(width, height)
    }
}
