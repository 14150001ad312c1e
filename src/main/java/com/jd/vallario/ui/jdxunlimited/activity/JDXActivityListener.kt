package com.jd.vallario.ui.jdxunlimited.activity

/**
 * The loyalty club's activity as its fragments see it: they show and hide its progress bar.
 */
interface JDXActivityListener {
    fun setProgressBar(visible: Boolean)
}
