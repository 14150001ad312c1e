/*
 * Fallback tag configuration for messages without a code: no title, no icon (both -1), never
 * animated.
 */
package com.jd.vallario.ui.melneto.config

import com.jd.vallario.ui.melneto.MelneToView

class DefaultConfig(code: MelneToView.MelneToVisitValue?) : TagConfig(code) {

    override fun getTitle(location: String?): Int = -1

    override fun getIcon(): Int = -1

    override fun isAnimated(): Boolean = false
}
