package com.jd.vallario.ui.navigationcontainers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jd.vallario.ui.MainActivity.ActionBarType
import actionbar.ActionBarUpdateListener
import bottomnav.BottomNavListener

/**
 * Container for one top-level section. Its child fragment manager holds the section's pages, and
 * subclasses supply the layout, the container id and the action bar values.
 */
abstract class BaseHomeFragment : Fragment(),
    FragmentManager.OnBackStackChangedListener {
    var actionBarUpdateListener: ActionBarUpdateListener? = null
    var bottomNavListener : BottomNavListener? = null
    private var skipBackStackChange = false

    abstract fun getLayoutId(): Int
    abstract fun getActionBarType(): ActionBarType?
    abstract fun getTitle(): String?
    abstract fun getLogoVisibility(): Int
    abstract fun getTitleVisibility():Int
    abstract fun getContainer(): Int

    abstract fun updateActionBarUpdateListener(listener: ActionBarUpdateListener?)

    /**
     * Defers to the child fragment in the container when it exposes [ActionBarProperties].
     *
     * @return Whether a back navigation is allowed.
     */
    open fun canGoBack(): Boolean {
        // A missing child, or a child that does not implement ActionBarProperties, never blocks
        // back navigation; both cases return true.
        val childFragment = childFragmentManager.findFragmentById(getContainer())

        return if (childFragment is ActionBarProperties) {
            if (isAdded) {
                childFragment.canGoBack()
            } else {
                true
            }

        } else {
            true
        }
    }

    /**
     * @return Whether or not to purge this class's back stack on return from another top of tree category.
     */
    abstract fun clearBackStackOnExit(): Boolean

    /**
     * isSearchMode is shared by every holder instance. While it is true, onBackStackChanged leaves
     * the action bar type alone but still sets the logo visibility and the title.
     */
    companion object {
        // Tracks when a search is being performed
        private var isSearchMode: Boolean = false

        fun setSearchMode(searchMode: Boolean) {
            this.isSearchMode = searchMode
        }
    }

    /**
     * Only holders whose clearBackStackOnExit returns true store the flag; for the others this
     * call does nothing.
     */
    fun checkAndClearStack(skipBackStackChange: Boolean) {
        if (clearBackStackOnExit()) {
            this.skipBackStackChange = skipBackStackChange
        }
    }

    /**
     * Determines what should be displayed in the action bar when this class returns to the foreground.
     */
    override fun onBackStackChanged() {
        // The skip flag absorbs exactly one back stack change. It is reset here without touching
        // the action bar, and the home button is still refreshed below.
        if (!skipBackStackChange) {
            if (isAdded && isVisible && actionBarUpdateListener != null) {
                val actionBarType = getActionBarType()
                if (!isSearchMode) {
                    actionBarUpdateListener?.updateActionBar(actionBarType)
                }

                actionBarUpdateListener?.setTitleLogoVisibilty(getLogoVisibility())
                // A null title keeps whatever title the action bar already shows.
                if (getTitle() != null) {
                    actionBarUpdateListener?.setTitle(getTitle())
                }
            }
        } else {
            skipBackStackChange = false
        }

        showHomeButton()
    }

    // Add listener
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        childFragmentManager.addOnBackStackChangedListener(this)
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refresh the action bar when shown again
        if (!hidden) {
            // Hidden holders fail the isVisible check in onBackStackChanged, so the update is
            // replayed once the holder is shown.
            onBackStackChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (actionBarUpdateListener != null) {
            actionBarUpdateListener?.setTitle(getTitle())
            actionBarUpdateListener?.updateActionBar(getActionBarType())
        }
    }

    /**
     * Simply pops the back stack.
     *
     * @return true if a stack operation was performed.
     */
    fun popBackStack(): Boolean {
        // Returns false, with nothing popped, when the stack is empty, the holder is detached or a
        // child refuses through canGoBack.
        return if (isAdded
            && childFragmentManager.backStackEntryCount > 0
            && canGoBack()
            && !childFragmentManager.isStateSaved()
            && !childFragmentManager.isDestroyed()) {
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    fun showHomeButton() {
        if (isAdded && isVisible) {
            // The home button follows the child back stack depth: 0 entries hides it, while 1 or
            // more shows it.
            val showHomeButton = childFragmentManager.backStackEntryCount > 0
            actionBarUpdateListener?.showHomeButton(showHomeButton)
        }
    }
}
