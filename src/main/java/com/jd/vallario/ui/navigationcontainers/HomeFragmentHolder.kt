/*
 * Hosts the home tab. On a view creation that finds the container empty, it adds either
 * HomeFragmentV2 with a phone or tablet target argument or HomePageFragment, depending on the
 * fascia config flag. Action bar type, title and logo visibility are read from the child in
 * R.id.container when it implements ActionBarProperties, and fall back to null, null and GONE
 * otherwise. BaseHomeFragment applies these on back stack changes, after which this class
 * overrides the title and type while the message list is showing. clearBackStackOnExit returns
 * true, so checkAndClearStack can set the base skip flag that suppresses one action bar refresh.
 */
package com.jd.vallario.ui.navigationcontainers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.MainActivity.ActionBarType
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.home.HomeFragmentV2
import com.jd.vallario.ui.messages.CustomMessageListFragment
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.NavigationRepository
import com.urbanairship.messagecenter.MessageListFragment
import javax.inject.Inject
import actionbar.ActionBarUpdateListener

@AndroidEntryPoint
class HomeFragmentHolder : Hilt_HomeFragmentHolder() {
    private var args: Bundle? = null

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    @Inject
    lateinit var navigationRepositoryClean: NavigationRepository

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    override fun getLayoutId(): Int {
        return R.layout.homepage_fragment_container
    }

    override fun getContainer(): Int {
        return R.id.container
    }

    /**
     * Null when detached or when the child lacks ActionBarProperties; the base passes this value
     * to updateActionBar unchanged.
     */
    override fun getActionBarType(): ActionBarType? {
        if (isAdded) {
            val fragmentInHolder = childFragmentManager.findFragmentById(getContainer())
            if (fragmentInHolder is ActionBarProperties) {
                return fragmentInHolder.getActionBarType()
            }
        }

        return null
    }

    /**
     * A null title makes BaseHomeFragment.onBackStackChanged skip setTitle, so the previous title
     * stays, while the base onViewCreated hands the null on to setTitle.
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
            val fragmentInHolder = childFragmentManager.findFragmentById(getContainer())
            if (fragmentInHolder is ActionBarProperties) {
                return fragmentInHolder.getLogoVisibility()
            }
        }
        return View.GONE
    }

    override fun getTitleVisibility(): Int {
        return View.GONE
    }

    override fun updateActionBarUpdateListener(listener: ActionBarUpdateListener?) {
        this.actionBarUpdateListener = listener
    }

    /**
     * True lets checkAndClearStack copy its argument into the base skip flag; when that argument
     * is true, the next onBackStackChanged skips the action bar refresh and clears the flag,
     * though showHomeButton still runs.
     */
    override fun clearBackStackOnExit(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ActionBarUpdateListener) {
            actionBarUpdateListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = arguments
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
        // An existing child, such as one the child fragment manager restored after recreation, is
        // kept so that a second content fragment is not stacked on top of it.
        if (childFragmentManager.findFragmentById(getContainer()) != null) {
            return
        }
        // This is checked on each view creation with an empty container, so a configuration change
        // between such creations can switch between HomeFragmentV2 and HomePageFragment.
        if (fasciaConfigRepository.isNewHomeContentEnabled) {
            val homeFragment = HomeFragmentV2()
            val bundle = Bundle()
            // The target argument is "home-tablet" when AppUtils.isTablet reports a tablet for the
            // host activity and "home" otherwise.
            if (AppUtils.isTablet(activity)) {
                bundle.putString(
                    "target",
                    "home-tablet"
                )
            } else {
                bundle.putString(
                    "target",
                    "home"
                )
            }
            homeFragment.arguments = bundle
            childFragmentManager.beginTransaction()
                .add(getContainer(), homeFragment)
                .commit()
        } else {
            val homePageFragment = HomePageFragment()
            childFragmentManager.beginTransaction()
                .add(getContainer(), homePageFragment)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        val currentFragment = (activity as MainActivity).currentFragment
        // Only the holder the activity reports as current updates the home button.
        if (currentFragment is HomeFragmentHolder) {
            showHomeButton()
        }
    }

    override fun onBackStackChanged() {
        // The base refresh runs first, so the message centre title and EMPTY type set below
        // replace the values the base derived from the child.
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
