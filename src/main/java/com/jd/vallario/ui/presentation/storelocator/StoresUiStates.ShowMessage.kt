package com.jd.vallario.ui.presentation.storelocator

/**
 * validationMessage is private but still counts in equals, hashCode, toString and copy.
 */
data class ShowMessage(
    val messageString: String?,
    val messageResId: Int,
    private val validationMessage: Boolean,
)
