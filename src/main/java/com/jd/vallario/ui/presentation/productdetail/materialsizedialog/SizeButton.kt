/*
 * Builds a size label button whose text colour and background drawable depend on an integer mode,
 * and can later switch it to an inactive look that no longer responds to clicks. The constructor
 * sizes and styles the button only when a label is given, and setInactive picks its inactive
 * colours using the same mode stored there.
 */
package com.jd.vallario.ui.presentation.productdetail.materialsizedialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.jd.vallario.R
import com.jd.vallario.util.CustomButton

/**
 *  Button class that switches style based on mode constructor
 */
open class SizeButton(context: Context?, text: String?, index: Int, mode: Int) :
    CustomButton(context) {

    private val mode: Int
    val index: Int

    /**
     * Construct a size picker button object
     *
     * @param context
     * @param text    (size label)
     * @param index
     */
    init {
        this.index = index
        this.mode = mode

        // Both sizes are in dp and converted to pixels with the display density; at density 2.0,
        // 80 becomes 160 px and 48 becomes 96 px.
        val minWidth = 80
        val buttonHeight = 48
        val px_minWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, minWidth.toFloat(), resources
                .displayMetrics
        ).toInt()
        val px_buttonHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, buttonHeight.toFloat(), resources
                .displayMetrics
        ).toInt()
        if (text != null) {
            // Only labels under five characters get the fixed minimum width; a label such as
            // "Small" with five characters is not given it.
            if (text.length < 5) {
                minimumWidth = px_minWidth
                width = px_minWidth
            }
            height = px_buttonHeight
            setText(text)
            textSize = 14f

            // Apply the style for the mode
            setSizeButton(mode)
        }
    }

    private fun setSizeButton(mode: Int) {
        // Mode 1 gives black text, 3 the PDP colours, and any other value, such as 0 or 2, the
        // white-text default.
        when (mode) {
            WISHLIST -> {
                setTextColor(Color.BLACK)
                setBackgroundResource(R.drawable.wishlist_size_button)
            }

            PDP -> {
                setTextColor(ContextCompat.getColor(context, R.color.pdp_size_button_text_color))
                setBackgroundResource(R.drawable.pdp_size_button)
            }

            else -> {
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.size_button)
            }

        }
    }

    /**
     * Method set out of stock sizes as inactive
     *
     * @param context
     */
    fun setInactive(context: Context?) {
        // Stops the button reacting to clicks
        setOnClickListener(null)

        // context must be non-null here, since the !! throws NullPointerException otherwise; PDP
        // buttons get their own inactive colour and drawable, all other modes share one.
        if (mode == PDP) {
            setTextColor(ContextCompat.getColor(context!!, R.color.pdp_size_picker_inactive))
            setBackgroundResource(R.drawable.pdp_size_button_inactive)
        } else {
            setDrawingCacheBackgroundColor(Color.parseColor("#00000000"))
            setTextColor(ContextCompat.getColor(context!!, R.color.size_picker_inactive))
            setBackgroundResource(R.drawable.size_button_inactive)
        }
    }

    companion object {
        private const val WISHLIST = 1
        private const val PDP = 3
    }
}
