package com.jd.vallario.ui.checkout.basket

/**
 * How the basket rows show a line's fulfilment message: NONE leaves them as they are, POPUP hides
 * the message, its image and the learn-more button (the screen shows them in a pop-up instead).
 */
enum class FullfillmentVisibilityMode {
    NONE, POPUP
}
