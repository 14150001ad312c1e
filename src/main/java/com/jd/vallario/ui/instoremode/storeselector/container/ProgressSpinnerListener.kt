/*
 * Contract a parent uses to show or hide a shared progress spinner.
 */
package com.jd.vallario.ui.instoremode.storeselector.container

interface ProgressSpinnerListener {
    fun showProgressSpinner(show: Boolean)
}
