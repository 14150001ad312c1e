/*
 * Callbacks that tell an implementer when it becomes ready and when it stops.
 */
package com.jd.vallario.ui.home.tab.module

interface LifecycleDependent {
    fun onReady()
    fun onStop()
}
