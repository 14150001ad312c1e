/*
 * Restyles the inner search field as soon as the view is built, using the fascia config's font:
 * the bold font name when the current typeface is bold, the regular name otherwise.
 */
package com.jd.vallario.util

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.jd.vallario.R
import com.vallario.domain.repositories.FasciaConfigRepository
import javax.inject.Inject

class CustomSearchView(context: Context, attrs: AttributeSet?) : BaseSearchView(context, attrs) {

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    private val searchEditText: EditText = findViewById<View>(R.id.search_src_text) as EditText

    init {
        // Only a field that already has a typeface is restyled. A name such as "A.ttf" loads
        // "fonts/A.ttf" from the assets, and a null name falls back to Typeface.DEFAULT.
        if (searchEditText.typeface != null) {
            if (searchEditText.typeface.isBold) {
                searchEditText.typeface = fasciaConfigRepository.boldTypeFace?.let {
                    Typeface.createFromAsset(context.assets, "fonts/$it")
                } ?: Typeface.DEFAULT
            } else {
                searchEditText.typeface = fasciaConfigRepository.getTypeFace()?.let {
                    Typeface.createFromAsset(context.assets, "fonts/$it")
                } ?: Typeface.DEFAULT
            }
            // The or keeps every existing paint flag and adds subpixel positioning.
            searchEditText.paintFlags = searchEditText.paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        }

    }
}
