package com.jd.vallario.ui.checkout.basket

import androidx.core.view.isVisible
import com.jd.vallario.R
import com.jd.vallario.util.CustomButton
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.delay

// Restores the button's CTA background and shows and enables it after a short pause.
private suspend fun revealButtonAfterDelay(
    button: CustomButton,
    fragment: BasketFragment
) {
    // Cancelling the coroutine during this 400 ms pause skips every change below.
    delay(400L)
    button.background = AppCompatResources.getDrawable(fragment.requireContext(), R.color.primaryCTA)
    button.isVisible = true
    // Enabled last, once background and visibility are already set.
    button.isEnabled = true
}
