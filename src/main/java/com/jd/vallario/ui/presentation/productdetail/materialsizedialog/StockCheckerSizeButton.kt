/*
 * Extends SizeButton in basket mode, swapping in the stock-check background and text colours.
 */
package com.jd.vallario.ui.presentation.productdetail.materialsizedialog

import android.content.Context
import android.util.TypedValue

import com.jd.vallario.R

class StockCheckerSizeButton(context: Context, label: String, productID: Int) :
    SizeButton(context, label, productID, MaterialSizeDialog.MODE_BASKET) {

    init {
        setBackgroundResource(R.drawable.stock_check_size_button)
        setTextColor(resources.getColorStateList(R.color.stock_check_size_text_color))
        // Converts 32dp to pixels for the device density, truncating to int so the button is a
        // fixed square.
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            32f,
            resources.displayMetrics
        ).toInt()
        width = size
        height = size
    }
}
