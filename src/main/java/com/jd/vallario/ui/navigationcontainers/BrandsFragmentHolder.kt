/*
 * Hosts the brands section as a child-fragment container that seeds itself with a
 * BrandsListFragment. Its action bar type, title and logo visibility come from whichever child in
 * R.id.container implements ActionBarProperties, with fixed fallbacks otherwise. BaseHomeFragment
 * reads these getters in onBackStackChanged and onViewCreated and pushes them to the
 * ActionBarUpdateListener that onAttach wires when the host activity implements it. Because
 * clearBackStackOnExit is false, checkAndClearStack never sets the skip flag, so every child back
 * stack change refreshes the action bar.
 */
package com.jd.vallario.ui.navigationcontainers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.MainActivity.ActionBarType
import com.jd.vallario.ui.presentation.brands.BrandsListFragment
import actionbar.ActionBarUpdateListener

class BrandsFragmentHolder : BaseHomeFragment(), ActionBarProperties {

    /**
     * Always true, so BaseHomeFragment.popBackStack is gated only by being added, a non-empty
     * child back stack and the manager's state.
     */
    override fun canGoBack(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.homepage_fragment_container
    }

    override fun getContainer(): Int {
        return R.id.container
    }

    override fun getActionBarType(): ActionBarType? {
        // Null when detached or when the child lacks ActionBarProperties; the base
        // onBackStackChanged passes that null straight to updateActionBar.
        if (isAdded) {
            val fragmentInHolder = childFragmentManager.findFragmentById(getContainer())
            if (fragmentInHolder is ActionBarProperties) {
                return fragmentInHolder.getActionBarType()
            }
        }

        return null
    }

    /**
     * Unlike the type, the title falls back to the menu_brands string, so the base null check
     * never skips setTitle for a child without ActionBarProperties.
     */
    override fun getTitle(): String? {
        if (isAdded) {
            val fragmentInHolder = childFragmentManager.findFragmentById(getContainer())
            if (fragmentInHolder is ActionBarProperties) {
                return fragmentInHolder.getTitle()
            }
        }

        return getString(R.string.menu_brands)
    }

    override fun getLogoVisibility(): Int {
        val fragmentInHolder = childFragmentManager.findFragmentById(getContainer())
        return if (fragmentInHolder is ActionBarProperties)
            fragmentInHolder.getLogoVisibility()
        else
            View.GONE
    }

    override fun getTitleVisibility(): Int {
        return View.VISIBLE
    }

    override fun updateActionBarUpdateListener(listener: ActionBarUpdateListener?) {
        this.actionBarUpdateListener = listener
    }

    override fun clearBackStackOnExit(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ActionBarUpdateListener) {
            actionBarUpdateListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the current child after the default handling; nothing is forwarded
        // when the container is empty.
        val fragment = childFragmentManager.findFragmentById(getContainer())

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new BrandsListFragment is added, tagged with its simple class name, only when the
        // container holds no child yet.
        if (childFragmentManager.findFragmentById(getContainer()) == null) {
            val fragment : BrandsListFragment = BrandsListFragment()
            childFragmentManager.beginTransaction()
                .add(getContainer(), fragment, BrandsListFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        val currentFragment = (activity as MainActivity).currentFragment
        // A holder that is resumed but is not the activity's current fragment leaves the home
        // button untouched.
        if (currentFragment is BrandsFragmentHolder) {
            showHomeButton()
        }
    }
}
