/*
 * Shows the shop navigation menu as a vertical list and opens info or landing pages chosen from
 * it. The view model's menu list is fetched when the view is created. Each emission is built into
 * menu items by MenuItemController and handed to a new MenuListAdapter, whose clicks go through
 * MainMenuItemHandler back to this fragment's launch and refresh methods. Scroll position is
 * stored in MenuItemController on pause and reapplied on resume. An inbox listener keeps the
 * message center badge current until the fragment is destroyed.
 */
package com.jd.vallario.ui.navigation

import app.analytics.AppTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.list.MenuListAdapter
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.vallario.domain.navigation.Nav
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listeners.MenuUpdatedListener
import app.navigation.MainMenuItemHandler
import app.navigation.NavigationMenuAdapter
import app.navigation.MenuItemController
import app.navigation.NavigationController

@AndroidEntryPoint
class NavigationFragment : Hilt_NavigationFragment(), MenuUpdatedListener,
    ActionBarProperties {

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var menuItemController: MenuItemController

    @Inject
    lateinit var appTracker: AppTracker

    private val viewModel: NavigationViewModel by viewModels()

    /**
     * Both stay null until onCreateView and showMenu run, so later callbacks use safe calls and do
     * nothing before then.
     */
    private var menuListAdapter: MenuListAdapter? = null
    private var menuListView: RecyclerView? = null

    /**
     * Kept so the exact registered instance can be removed later from the shared inbox.
     */
    private var inboxListener: InboxListener? = null

    fun showMenu(menuItemsList: List<Nav>) {
        // The controller must build the items first, because getMenuItems returns what this call
        // produced.
        menuItemController.buildMenuItems(menuItemsList)
        val menuItemsClick = menuItemController.getMenuItems()

        val activity = this.activity as AppCompatActivity
        // Passing this fragment lets the handler call back into launchInfoPage, launchLandingPage
        // and refreshMenu.
        val itemHandler = MainMenuItemHandler(
            activity,
            this,
            menuItemController,
            navigationController,
            appTracker,
        )
        // Both flags are read on every emission, so a changed membership or config shows up the
        // next time the menu is emitted.
        val isJdxMember = viewModel.isJdxMember()
        val isMessageCenterEnabled = viewModel.isMessageCenterEnabled()

        // A new adapter and a new inbox listener are created on every emission; the previous
        // listener is removed, so only the newest one stays registered.
        menuListAdapter = MenuListAdapter(menuItemsClick, itemHandler, isJdxMember, isMessageCenterEnabled)
        menuListView?.adapter = menuListAdapter

        // Refresh the message center badge whenever the inbox changes
        inboxListener?.let { MessageCenter.shared().inbox.removeListener(it) }
        inboxListener = InboxListener { menuListAdapter?.updateMessageCenterBadge() }.also {
            MessageCenter.shared().inbox.addListener(it)
        }
    }

    override fun getTitle(): String {
        return resources.getString(R.string.menu_shop)
    }

    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.PRODUCTLIST
    }

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    override fun launchInfoPage(clickUrl: String?, backBoolean: Boolean, titleText: String?) {
        // Requires a parent fragment; the page replaces R.id.container in the parent's child
        // fragment manager and can be popped with back.
        val childFragmentManager = parentFragment!!.childFragmentManager
        // When clickUrl is null no fragment is built and the !! below throws, so callers must
        // supply a URL.
        val fragment = clickUrl?.let { InfoPageFragment.newInstance(it, backBoolean, false, titleText, false) }
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                fragment!!,
                clickUrl,
            )
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    override fun launchLandingPage(clickUrl: String?, filter: String?, parentPosition: Int) {
        val newFrag = HomePageFragment()
        // The URL goes under "target". "filter" is added only when non-null, so the key is absent
        // rather than holding null.
        val bundle = Bundle()
        bundle.putString("target", clickUrl)
        if (filter != null) {
            bundle.putString("filter", filter)
        }
        newFrag.arguments = bundle

        parentFragment!!.childFragmentManager
            .beginTransaction()
            .replace(R.id.container, newFrag, clickUrl)
            .addToBackStack(HomePageFragment::class.java.name)
            .commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_navigation_layout, container, false)
        menuListView = rootView.findViewById<View>(R.id.left_drawer) as RecyclerView
        menuListView?.also {
            it.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.layoutManager = layoutManager
            it.setBackgroundColor(it.resources.getColor(R.color.drawer_list_item_expand_2))
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed;
        // registering before the fetch means its result is delivered here.
        viewModel.navLiveData.observe(viewLifecycleOwner) { menu ->
            showMenu(menu)
        }
        // Runs on every view creation, so a recreated view fetches the menu again.
        viewModel.getShopMenu()
        return rootView
    }

    override fun updateMenuToPosition(clickUrl: String?, filter: String?) {
        // No implementation required
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the shared inbox from holding this listener, and through it the
        // adapter, after the fragment is gone.
        inboxListener?.let {
            MessageCenter.shared().inbox.removeListener(it)
        }
    }

    override fun onPause() {
        super.onPause()
        val layoutManager = menuListView?.layoutManager
        // Saved in the injected controller rather than a field, so the scroll state outlives this
        // view and its layout manager.
        layoutManager?.onSaveInstanceState()?.let {
            menuItemController.saveState(it)
        }
    }

    override fun onResume() {
        super.onResume()
        menuListAdapter?.notifyDataSetChanged()
        // Restores only when a state was saved; on first resume there is none and the list starts
        // at the top.
        if (menuItemController.getState() != null) {
            menuListView?.layoutManager?.onRestoreInstanceState(menuItemController.getState())
        }
    }

    override fun refreshMenu(scrollToKeyLineIndex: Int, position: Int, expandState: NavigationMenuAdapter.ExpandState) {
        // Posting defers the refresh and scroll until the list's pending layout work has run;
        // position and expandState are not used here.
        menuListView?.post {
            menuListAdapter?.notifyDataSetChanged()
            menuListView?.smoothScrollToPosition(scrollToKeyLineIndex)
        }
    }
}
