/*
 * Holds the data-binding flag that shows or hides the no-network layout on the brands screen.
 */
package com.jd.vallario.ui.presentation.brands

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.navigation.NavigationController

import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.util.ICartUtil

class BrandsActivityViewModel (
    private val navigationController: NavigationController,
    private val cartRepository: CartRepository,
    private val cartUtil: ICartUtil
) : ViewModel() {

    /**
     * Starts false; showNetworkLayout updates it, and bound views refresh on each set.
     */
    var isNetworkLayoutVisible: ObservableField<Boolean> = ObservableField(false)

    fun showNetworkLayout(show: Boolean) {
        isNetworkLayoutVisible.set(show)
    }

}
