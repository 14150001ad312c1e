package com.jd.vallario.ui.melneto.config

import com.jd.vallario.ui.melneto.MelneToView

/**
 * Maps one visit code to a title string, an icon resource and an animation flag. The default tag,
 * for a message whose code is none of the visit codes, has no code.
 */
abstract class TagConfig(open val code: MelneToView.MelneToVisitValue?) {
    abstract fun getTitle(location: String?): Int?
    abstract fun getIcon(): Int?
    abstract fun isAnimated(): Boolean
}
