/*
 * Hosts the shop tab, with a NavigationFragment at the base of its container and later screens
 * stacked above it in the same child fragment manager. The action bar type, title and logo are
 * read from whichever child fills the container, when that child implements ActionBarProperties.
 * onBackStackChanged reacts only when the message list screen comes to the front. Activity results
 * that reach this holder are passed on to the current child.
 */
package com.jd.vallario.ui.navigationcontainers

import actionbar.ActionBarUpdateListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.messages.CustomMessageListFragment
import com.jd.vallario.ui.navigation.NavigationFragment
import com.urbanairship.messagecenter.MessageListFragment
import logging.ErrorLogger

/**
 * Fragment in which pressing the shop tab will navigate to.
 *
 * Holds a [NavigationFragment] so that it can navigate between the menu of options, and other
 * fragments.
 */
class ShopFragmentHolder : BaseHomeFragment() {

    override fun getContainer(): Int {
        return R.id.container
    }

    override fun getLayoutId(): Int {
        return R.layout.shop_fragment_container
    }

    override fun getTitleVisibility(): Int {
        return View.VISIBLE
    }

    /**
     * Added without a back stack entry, so NavigationFragment is the base screen of this tab. It
     * is added only when the container holds no fragment yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(getContainer()) == null) {
            val fragment = NavigationFragment()
            childFragmentManager.beginTransaction()
                .add(getContainer(), fragment)
                .commit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ActionBarUpdateListener throws ClassCastException here.
        // The exception is logged, and the listener keeps its previous value.
        try {
            actionBarUpdateListener = context as ActionBarUpdateListener
        } catch (e: RuntimeException) {
            ErrorLogger.logException(e, true)
        }
    }

    /**
     * Only the MessageListFragment screen changes the action bar here. Unlike the more tab, this does not check
     * visibility.
     */
    override fun onBackStackChanged() {
        super.onBackStackChanged()
        if (isAdded) {
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is MessageListFragment) {
                actionBarUpdateListener?.setTitle(
                    CustomMessageListFragment.messageCentreMessageTitle
                )
                actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
            }
        }
    }

    override fun getActionBarType(): MainActivity.ActionBarType? {
        // Unlike the more tab, this needs only isAdded, not visibility. The result is null when
        // the child is not an ActionBarProperties.
        if (isAdded) {
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is ActionBarProperties) {
                return currentFragment.getActionBarType()
            }
        }
        return null
    }

    override fun getLogoVisibility(): Int {
        // Falls back to GONE when the holder is detached or the child is not an
        // ActionBarProperties.
        if (isAdded) {
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is ActionBarProperties) {
                return currentFragment.getLogoVisibility()
            }
        }
        return View.GONE
    }

    override fun getTitle(): String? {
        // Falls back to null under the same two conditions as the logo and action bar type.
        if (isAdded) {
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is ActionBarProperties) {
                return currentFragment.getTitle()
            }
        }
        return null
    }

    override fun updateActionBarUpdateListener(listener: ActionBarUpdateListener?) {
        // Passing null turns the action bar updates in onBackStackChanged into no-ops.
        actionBarUpdateListener = listener
    }

    override fun onResume() {
        super.onResume()
        // Needs an attached MainActivity: any other host fails the cast, and a null activity fails
        // the non-null assertion on the next line. The home button is shown only while this holder
        // is the activity's current tab.
        val activity = activity as MainActivity?
        if (activity!!.currentFragment is ShopFragmentHolder) {
            showHomeButton()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the child in the container. With an empty container, nothing is
        // forwarded.
        val fragment = childFragmentManager.findFragmentById(getContainer())
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Adds nothing to the base view creation. The base child is added afterwards, in
        // onViewCreated.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun clearBackStackOnExit(): Boolean {
        return true
    }
}
