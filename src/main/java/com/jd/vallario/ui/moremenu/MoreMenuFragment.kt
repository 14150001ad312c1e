/*
 * Shows a menu screen as a list of navigation entries and opens the pages those entries point to.
 * Once the view exists, the fragment watches the view model's navigation data and asks it to load
 * the menu for the current device type and loyalty setting. Each time the data arrives, it goes
 * through the menu item controller and a new adapter is built over the result. Info and landing
 * pages replace the content of the parent fragment's menu container and are added to the back
 * stack. Account clicks go to whichever listener was last set from outside.
 */
package com.jd.vallario.ui.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppTracker
import app.databinding.MoreMenuBaseBinding
import listeners.MenuUpdatedListener
import app.navigation.MainMenuItemHandler
import app.navigation.MenuItemController
import app.navigation.NavigationController
import app.navigation.NavigationMenuAdapter
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.list.MoreMenuAdapter
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.entities.product.MainMenuItem
import com.vallario.domain.navigation.Nav
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.NavigationRepository
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import javax.inject.Inject

@AndroidEntryPoint
class MoreMenuFragment : Hilt_MoreMenuFragment(), MenuUpdatedListener, ActionBarProperties, MoreMenuItemsListener {

    @Inject
    lateinit var firebaseLogger: FirebaseLogger
    @Inject
    lateinit var appTracker: AppTracker
    @Inject
    lateinit var menuItemController: MenuItemController
    @Inject
    lateinit var navigationController: NavigationController
    @Inject
    lateinit var customerRepositoryClean: CustomerRepository
    @Inject
    lateinit var navigationRepositoryClean: NavigationRepository
    /**
     * Sent to appTracker on every resume, together with the class's simple name.
     */
    private val SCREEN_NAME = "More Menu"
    private val viewModel by viewModels<MoreMenuViewModel>()
    private lateinit var fragmentMoreMenuBinding: MoreMenuBaseBinding
    private var accountFragmentUpdateListener: AccountFragmentUpdateListener? = null
    /**
     * Receives forwarded account clicks; while it is null those clicks are dropped.
     */
    private var moreMenuItemsListener: MoreMenuItemsListener? = null

    /**
     * The action bar uses the default type, hides the logo and shows the menu_more string as its
     * title.
     */
    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.DEFAULT
    }

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    override fun getTitle(): String {
        return getString(R.string.menu_more)
    }

    /**
     * A null target opens nothing. The target is used as the fragment tag, and the back stack
     * entry lets Back return to the menu. requireParentFragment throws if this fragment is not
     * nested in another fragment.
     */
    override fun launchInfoPage(target: String?, showRtl: Boolean, transitionName: String?) {
        if (target != null) {
            val fragmentManager = requireParentFragment().childFragmentManager
            val fragment = InfoPageFragment.newInstance(target, showRtl, name = transitionName)
            fragmentManager.beginTransaction()
                .replace(R.id.more_menu_fragment_container, fragment, target)
                .addToBackStack(fragment.javaClass.name)
                .commit()
        }
    }

    /**
     * Unlike launchInfoPage, a null target is still passed on. The filter key is only written when
     * a filter exists, so HomePageFragment sees the key as absent rather than null.
     */
    override fun launchLandingPage(target: String?, filter: String?, type: Int) {
        val fragmentManager = requireParentFragment().childFragmentManager
        val fragment = HomePageFragment().apply {
            val bundle = Bundle()
            bundle.putString("target", target)
            bundle.putInt("type", type)
            filter?.let {
                bundle.putString("filter", it)
            }
            arguments = bundle
        }
        fragmentManager.beginTransaction()
            .replace(R.id.more_menu_fragment_container, fragment, target)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    override fun onAccountClicked() {
        moreMenuItemsListener?.onAccountClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = DataBindingUtil.inflate<MoreMenuBaseBinding>(
        inflater,
        R.layout.fragment_more_menu,
        container,
        false
    ).apply {
        // The binding is stored before the root is returned because onViewCreated and refreshMenu
        // read this lateinit field.
        fragmentMoreMenuBinding = this
    }.root

    override fun onResume() {
        super.onResume()
        appTracker.trackScreen(SCREEN_NAME, MoreMenuFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(fragmentMoreMenuBinding) {
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireActivity())
            }
        }
        // Observing before the request means the loaded menu is received. Because the owner is
        // viewLifecycleOwner, updates stop once the view is destroyed, and each emission rebuilds
        // the adapter.
        viewModel.navLiveData.observe(viewLifecycleOwner) { showMenu(it) }
        viewModel.getMoreMenu(AppUtils.isTablet(context), viewModel.isLoyaltyEnabled)
    }

    override fun refreshMenu(
        currentPosition: Int,
        oldPosition: Int,
        expandState: NavigationMenuAdapter.ExpandState,
    ) {
        // Posting defers the refresh to the view's message queue. oldPosition and expandState are
        // ignored. If no adapter is set yet, the notify is skipped but the scroll still runs.
        fragmentMoreMenuBinding.recyclerView.post {
            fragmentMoreMenuBinding.recyclerView.adapter?.notifyDataSetChanged()
            fragmentMoreMenuBinding.recyclerView.smoothScrollToPosition(currentPosition)
        }
    }

    override fun updateMenuToPosition(menuId: String?, position: String?) {
        // No-OP
    }

    private fun showMenu(list: List<Nav>) {
        // The list must be pushed first so that mainMenuItems returns entries built from the new
        // data.
        menuItemController.updateNavItems(list)
        val navMenuItems = menuItemController.mainMenuItems() as List<MainMenuItem>
        // The fragment must be attached to an AppCompatActivity here, or this cast fails.
        val menuItemHandler = MainMenuItemHandler(activity as AppCompatActivity, this, menuItemController, navigationController, appTracker)
        val adapter = MoreMenuAdapter(navMenuItems, menuItemHandler, this, viewModel.isMessageCenterEnabled)
        fragmentMoreMenuBinding.recyclerView.adapter = adapter
    }

    fun setOnAccountUpdateListener(accountFragmentUpdateListener: AccountFragmentUpdateListener?) {
        this.accountFragmentUpdateListener = accountFragmentUpdateListener
    }

    /**
     * Passing null stops account clicks from being forwarded.
     */
    fun setOnMoreMenuClickListener(moreMenuItemsListener: MoreMenuItemsListener?) {
        this.moreMenuItemsListener = moreMenuItemsListener
    }
}
