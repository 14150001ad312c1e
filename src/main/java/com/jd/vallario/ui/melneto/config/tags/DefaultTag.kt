/*
 * Wraps any config with layout id -1, the same no-resource value DefaultConfig uses.
 */
package com.jd.vallario.ui.melneto.config.tags

import com.jd.vallario.ui.melneto.config.Tag
import com.jd.vallario.ui.melneto.config.TagConfig

class DefaultTag(private var tagConfig: TagConfig) : Tag {
    override fun getConfiguration(): TagConfig = tagConfig
    override fun getLayoutResId(): Int = -1
}
