/*
 * Hosts the loyalty tab, seeding its container with a HomePageFragment configured through type and
 * target arguments. That content is reloaded each time the tab resumes as the activity's current
 * fragment. The action bar type is fixed at DEFAULT while the holder is added, whereas the title
 * and logo visibility come from the child in R.id.container when it implements
 * ActionBarProperties. BaseHomeFragment pushes these values on back stack changes, after which
 * this class swaps in the message centre title and EMPTY type while the message list is showing.
 * Because clearBackStackOnExit returns true, checkAndClearStack can suppress one such refresh.
 */
package com.jd.vallario.ui.navigationcontainers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.MainActivity.ActionBarType
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.messages.CustomMessageListFragment
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.NavigationRepository
import com.urbanairship.messagecenter.MessageListFragment
import javax.inject.Inject
import actionbar.ActionBarUpdateListener

@AndroidEntryPoint
class LoyaltyFragmentHolder : Hilt_LoyaltyFragmentHolder() {

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository
    @Inject
    lateinit var navigationRepositoryClean: NavigationRepository
    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    override fun getLayoutId(): Int {
        return R.layout.homepage_fragment_container
    }

    override fun getContainer(): Int {
        return R.id.container
    }

    /**
     * Ignores the child entirely, so content in this tab gets the DEFAULT action bar unless the
     * message list override applies or search mode is on.
     */
    override fun getActionBarType(): ActionBarType? {
        return if (isAdded) ActionBarType.DEFAULT else null
    }

    /**
     * A null title, returned when detached or when the child lacks ActionBarProperties, makes the
     * base onBackStackChanged leave the current title unchanged.
     */
    override fun getTitle(): String? {
        if (isAdded) {
            val fragmentInHolder = childFragmentManager.findFragmentById(getContainer())
            if (fragmentInHolder is ActionBarProperties) {
                return fragmentInHolder.getTitle()
            }
        }
        return null
    }

    override fun getLogoVisibility(): Int {
        if (isAdded) {
            val fragment = childFragmentManager.findFragmentById(getContainer())
            if (fragment is ActionBarProperties) {
                return fragment.getLogoVisibility()
            }
        }

        return View.GONE
    }

    override fun getTitleVisibility(): Int {
        return View.GONE
    }

    override fun clearBackStackOnExit(): Boolean {
        return true
    }

    override fun updateActionBarUpdateListener(listener: ActionBarUpdateListener?) {
        this.actionBarUpdateListener = listener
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
        val fragment = childFragmentManager.findFragmentById(getContainer())

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is seeded only into an empty container, so a child restored after recreation is
        // not duplicated.
        if (childFragmentManager.findFragmentById(getContainer()) == null) {
            showLoyaltyFragment()
        }
    }

    private fun showLoyaltyFragment() {
        val fragment : HomePageFragment = HomePageFragment()
        // The target is the loyalty_tab string resource, so the value passed to HomePageFragment
        // follows the app's current resources.
        val bundle = Bundle().apply {
            putInt("type", 11)
            putString("target", getString(R.string.loyalty_tab))
        }

        fragment.arguments = bundle
        childFragmentManager.beginTransaction().add(getContainer(), fragment).commit()
    }

    override fun onResume() {
        super.onResume()
        val currentFragment = (activity as MainActivity).currentFragment
        if (currentFragment is LoyaltyFragmentHolder) {
            showHomeButton()
            // Reloads only the first fragment in the child manager's list, which need not be the
            // one in the container; an empty list or a first entry that is not a HomePageFragment
            // skips the reload.
            val fragmentList = childFragmentManager.fragments

            if (fragmentList.size > 0) {
                val fragment = fragmentList[0]

                if (fragment is HomePageFragment) {
                    fragment.reload()
                }
            }
        }
    }

    override fun onBackStackChanged() {
        // The base refresh runs first, so the message centre title and EMPTY type set below
        // replace the DEFAULT type it has just applied.
        super.onBackStackChanged()

        if (isAdded) {
            // Message centre content gets the message centre title
            val fragment = childFragmentManager.findFragmentById(getContainer())
            if (fragment is MessageListFragment) {
                actionBarUpdateListener?.setTitle(CustomMessageListFragment.messageCentreMessageTitle)
                actionBarUpdateListener?.updateActionBar(ActionBarType.EMPTY)
            }
        }
    }
}
