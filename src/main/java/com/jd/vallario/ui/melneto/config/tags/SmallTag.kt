/*
 * Pairs a config with the star layout that has no message, and returns the config unchanged.
 */
package com.jd.vallario.ui.melneto.config.tags

import com.jd.vallario.R
import com.jd.vallario.ui.melneto.config.Tag
import com.jd.vallario.ui.melneto.config.TagConfig

class SmallTag(private var tagConfig: TagConfig) : Tag {
    override fun getConfiguration(): TagConfig = tagConfig
    override fun getLayoutResId(): Int = R.layout.tagg_star_layout_without_message
}
