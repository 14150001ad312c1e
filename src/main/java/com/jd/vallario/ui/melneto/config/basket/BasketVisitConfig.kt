/*
 * Picks basket-page icons by visit code and never supplies a title. The codes that get a
 * raw-resource icon are exactly the ones isAnimated reports as animated, so the two lists must
 * change together. Codes with no entry get a null icon.
 */
package com.jd.vallario.ui.melneto.config.basket

import com.jd.vallario.R
import com.jd.vallario.ui.melneto.MelneToView
import com.jd.vallario.ui.melneto.config.TagConfig

class BasketVisitConfig(code: MelneToView.MelneToVisitValue) : TagConfig(code) {

    override fun getTitle(location: String?): Int? = null

    override fun getIcon(): Int? {
        return when (code) {
            MelneToView.MelneToVisitValue.CBS -> R.drawable.trophy_orange
            MelneToView.MelneToVisitValue.QPH -> R.drawable.flame_orange
            MelneToView.MelneToVisitValue.LPSP,
            MelneToView.MelneToVisitValue.LPMS,
            MelneToView.MelneToVisitValue.LPMP,
            MelneToView.MelneToVisitValue.QP -> R.raw.tagg_animated_fire
            else -> null
        }
    }

    override fun isAnimated(): Boolean = when (code) {
        MelneToView.MelneToVisitValue.LPSP,
        MelneToView.MelneToVisitValue.LPMS,
        MelneToView.MelneToVisitValue.LPMP,
        MelneToView.MelneToVisitValue.QP -> true
        else -> false
    }
}
