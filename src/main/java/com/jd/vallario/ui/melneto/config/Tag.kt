/*
 * Pairs a tag's configuration with the layout resource that displays it.
 */
package com.jd.vallario.ui.melneto.config

interface Tag {
    fun getConfiguration(): TagConfig
    fun getLayoutResId(): Int
}
