/*
 * Hosts one child fragment in its container, either a banner home page or a microsite, chosen from
 * the fascia config when the view is created. Action bar queries are answered by whichever child
 * currently sits in the container, with fixed defaults when the holder is detached or the child
 * lacks ActionBarProperties. Activity results go to that child, and back-stack changes push titles
 * through actionBarUpdateListener, which onAttach takes from the host context and
 * updateActionBarUpdateListener can replace. Paths can be opened only in the microsite child held
 * in micrositeFragment.
 */
package com.jd.vallario.ui.navigationcontainers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.messages.CustomMessageListFragment
import com.jd.vallario.ui.microsite.MicroSiteFragment
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.NavigationRepository
import com.urbanairship.messagecenter.MessageListFragment

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import actionbar.ActionBarUpdateListener

@AndroidEntryPoint
class MicrositeFragmentHolder : Hilt_MicrositeFragmentHolder(), ActionBarProperties {
  @Inject lateinit var firebaseLogger: FirebaseLogger

  @Inject lateinit var customerRepositoryClean: CustomerRepository

  @Inject lateinit var navigationRepositoryClean: NavigationRepository

  @Inject lateinit var fasciaConfigRepository: FasciaConfigRepository

  /**
   * Set in onViewCreated, before any child is added; while true, openPath does nothing.
   */
  private var isBannerPage = false

  /**
   * Stays null when the banner page is shown, and is recovered from the child fragments when the
   * container already holds a child, for example after recreation.
   */
  private var micrositeFragment: MicroSiteFragment? = null

  override fun getLayoutId(): Int = R.layout.homepage_fragment_container

  override fun getContainer(): Int = R.id.container

  /**
   * Asks the child currently in the container; findFragmentById is only used once the holder is
   * added, since before that there is no child manager state to query.
   */
  override fun getActionBarType(): MainActivity.ActionBarType? {
    if (isAdded) {
      val fragment = childFragmentManager.findFragmentById(getContainer())
      if (fragment is ActionBarProperties) {
        return (fragment as ActionBarProperties).getActionBarType()
      }
    }
    return null
  }

  override fun getTitle(): String? {
    if (isAdded) {
      val fragment = childFragmentManager.findFragmentById(getContainer())
      if (fragment is ActionBarProperties) {
        return (fragment as ActionBarProperties).getTitle()
      }
    }
    return null
  }

  override fun getLogoVisibility(): Int {
    if (isAdded) {
      val fragment = childFragmentManager.findFragmentById(getContainer())
      if (fragment is ActionBarProperties) {
        return (fragment as ActionBarProperties).getLogoVisibility()
      }
    }
    // With no suitable child, or before the holder is added, the logo is hidden.
    return View.GONE
  }

  override fun getTitleVisibility(): Int {
    return View.GONE
  }

  override fun canGoBack(): Boolean {
    if (isAdded) {
      val fragment = childFragmentManager.findFragmentById(getContainer())
      if (fragment is ActionBarProperties) {
        return (fragment as ActionBarProperties).canGoBack()
      }
    }
    return false
  }

  override fun clearBackStackOnExit(): Boolean {
    return false
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A host activity that is not an ActionBarUpdateListener leaves the listener unchanged, so
    // later calls through it may be skipped by the safe calls.
    if (context is ActionBarUpdateListener) {
      actionBarUpdateListener = context
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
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
    // The result is forwarded only to the child visible in the container, so other children in the
    // child manager do not receive it.
    val currentFrag = childFragmentManager.findFragmentById(getContainer())
    currentFrag?.onActivityResult(requestCode, resultCode, data)
  }

  override fun onBackStackChanged() {
    super.onBackStackChanged()
    if (isAdded) {
      val fragment = childFragmentManager.findFragmentById(getContainer())
      // A MessageListFragment child gets the message-centre title and an EMPTY action bar.
      if (fragment is MessageListFragment) {
        actionBarUpdateListener?.setTitle(CustomMessageListFragment.messageCentreMessageTitle)
        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val target = fasciaConfigRepository.getLaunchesTabNavSlug()
    // A configured launches slug shows the banner home page instead of the microsite.
    isBannerPage = !target.isNullOrEmpty()
    // If a child already exists in the container, a new one is not added on top of it; only the
    // reference to an existing MicroSiteFragment is restored, which may be null if the existing
    // child is the banner page.
    if (childFragmentManager.findFragmentById(getContainer()) != null) {
      micrositeFragment =
        childFragmentManager.fragments.firstOrNull { it is MicroSiteFragment } as? MicroSiteFragment
    } else if (isBannerPage) {
      val homePageFragment = HomePageFragment()
      val arguments = Bundle()
      // The launches slug is passed to the home page as its target, together with a fixed type
      // value.
      arguments.putString("target", target)
      arguments.putInt("type", 11)
      homePageFragment.arguments = arguments
      childFragmentManager.beginTransaction().add(getContainer(), homePageFragment).commit()
    } else {
      micrositeFragment = MicroSiteFragment()
      childFragmentManager.beginTransaction().add(getContainer(), micrositeFragment!!).commit()
    }
  }

  override fun onResume() {
    super.onResume()
    if (isAdded) {
      // The home button and reload run only while this holder is the activity's current fragment,
      // so a holder in a background tab does not reload.
      val activity = requireActivity() as MainActivity?
      val currentFragment = activity!!.currentFragment
      if (currentFragment is MicrositeFragmentHolder) {
        showHomeButton()
        val fragments: List<Fragment> = childFragmentManager.fragments
        // Only the first child fragment is checked, so a microsite that is not first in the list
        // is not reloaded.
        if (fragments.size > 0) {
          if (fragments[0] is MicroSiteFragment) {
            val microSiteFragment = fragments[0] as MicroSiteFragment
            microSiteFragment.reload()
          }
        }
      }
    }
  }

  fun openPath(path: String) {
    // Calls made before the microsite child exists, or while the banner page is shown, are
    // silently dropped.
    if (!isBannerPage && micrositeFragment != null) {
      micrositeFragment!!.openPath(path)
    }
  }

  /**
   * Overrides whatever onAttach stored, and a null argument clears the listener.
   */
  override fun updateActionBarUpdateListener(updateActionBarListener: ActionBarUpdateListener?) {
    actionBarUpdateListener = updateActionBarListener
  }
}
