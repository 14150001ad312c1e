package actionbar

/**
 * An activity whose checkout toolbar shows the title of the step on screen.
 */
interface CheckoutToolbarHost {
    fun updateCheckoutToolbarTitle(title: String?)
}
