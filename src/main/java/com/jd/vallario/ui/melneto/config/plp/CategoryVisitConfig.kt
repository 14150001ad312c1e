/*
 * Gives category-list icons by visit code and no titles. Only QP is animated, matching its
 * raw-resource icon. CBS and QPH get static drawables, and every other code gets null.
 */
package com.jd.vallario.ui.melneto.config.plp

import com.jd.vallario.R
import com.jd.vallario.ui.melneto.MelneToView
import com.jd.vallario.ui.melneto.config.TagConfig

class CategoryVisitConfig(code: MelneToView.MelneToVisitValue) : TagConfig(code) {

    override fun getTitle(location: String?): Int? = null

    override fun getIcon(): Int? {
        return when (code) {
            MelneToView.MelneToVisitValue.CBS -> R.drawable.trophy_orange
            MelneToView.MelneToVisitValue.QPH -> R.drawable.fastbag
            MelneToView.MelneToVisitValue.QP -> R.raw.tagg_animated_fire
            else -> null
        }
    }

    override fun isAnimated(): Boolean = code == MelneToView.MelneToVisitValue.QP
}
