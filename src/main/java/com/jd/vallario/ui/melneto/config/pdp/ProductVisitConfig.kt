/*
 * Maps visit codes to the product page's title, icon and animation flag. A title appears only for
 * the "app" location, while the icon and animation flag ignore location. isAnimated is true
 * exactly for the codes whose icon is a raw resource.
 */
package com.jd.vallario.ui.melneto.config.pdp

import com.jd.vallario.R
import com.jd.vallario.ui.melneto.MelneToView
import com.jd.vallario.ui.melneto.config.TagConfig

class ProductVisitConfig(override val code: MelneToView.MelneToVisitValue) : TagConfig(code) {


    /**
     * Any other location, including null, yields no title, and SLVP, SLVA and CBS get none even in
     * the app.
     */
    override fun getTitle(location: String?): Int? = if (location == "app") {
        when (code) {
            MelneToView.MelneToVisitValue.QP,
            MelneToView.MelneToVisitValue.QPH -> R.string.tagg_star_title_goingfast
            MelneToView.MelneToVisitValue.LPSP,
            MelneToView.MelneToVisitValue.LPMS,
            MelneToView.MelneToVisitValue.LPMP -> R.string.tagg_star_title_indemand
            MelneToView.MelneToVisitValue.CAP,
            MelneToView.MelneToVisitValue.RAP -> R.string.tagg_star_title_popular
            else -> null
        }
    } else null

    /**
     * There is no else branch because code is non-null here. The when must therefore cover every
     * enum value, and a new value will not compile until it is mapped.
     */
    override fun getIcon(): Int = when (code) {
        MelneToView.MelneToVisitValue.LPSP,
        MelneToView.MelneToVisitValue.LPMS,
        MelneToView.MelneToVisitValue.LPMP,
        MelneToView.MelneToVisitValue.SLVP,
        MelneToView.MelneToVisitValue.QP -> R.raw.tagg_animated_flame
        MelneToView.MelneToVisitValue.CAP,
        MelneToView.MelneToVisitValue.SLVA,
        MelneToView.MelneToVisitValue.RAP -> R.drawable.eye_black
        MelneToView.MelneToVisitValue.QPH -> R.drawable.flame_black
        MelneToView.MelneToVisitValue.CBS -> R.drawable.trophy_black
    }

    override fun isAnimated(): Boolean = when (code) {
        MelneToView.MelneToVisitValue.LPSP,
        MelneToView.MelneToVisitValue.LPMS,
        MelneToView.MelneToVisitValue.LPMP,
        MelneToView.MelneToVisitValue.SLVP,
        MelneToView.MelneToVisitValue.QP -> true
        else -> false
    }
}
