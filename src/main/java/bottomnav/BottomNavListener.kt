package bottomnav

import androidx.fragment.app.Fragment

/** The screen that holds the bottom navigation: it shows a fragment and selects a tab. */
interface BottomNavListener {
    fun loadFragment(fragment: Fragment)

    fun setSelectNavigationItem(itemId: Int)

    fun isMenuOptionAvailable(resID: Int): Boolean
}
