package util

import androidx.fragment.app.FragmentManager

/**
 * Back-stack checks shared by the screens that pop their fragment manager.
 */
object FragmentUtils {

    /**
     * True when the fragment manager has at least one back-stack entry to pop.
     */
    @JvmStatic
    fun hasBackStackEntries(fragmentManager: FragmentManager): Boolean =
        fragmentManager.backStackEntryCount > 0
}
