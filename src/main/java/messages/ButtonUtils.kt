package messages

import android.widget.Button

/**
 * Button states that the older screens set.
 */
object ButtonUtils {
    /** Stops the button taking taps (e.g. once the request it sends has started). */
    @JvmStatic
    fun disable(button: Button) {
        button.isEnabled = false
    }
}
