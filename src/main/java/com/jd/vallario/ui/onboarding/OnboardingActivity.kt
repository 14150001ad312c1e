/*
 * Runs the onboarding flow in a ViewPager2 and returns a result to whoever started the activity.
 * startOnboarding first shows a single country-selection page if the store still needs choosing.
 * That page's callback calls continueOnboarding, which swaps in a new adapter holding only the
 * permission and account steps that still apply. Every step fragment gets the same callback: it
 * moves to the next page, or on the last page calls completeOnboarding. completeOnboarding saves
 * completion through OnboardingUtils, then finishes with RESULT_OK and RESTART_MODE_EXTRA. Back
 * press at any point finishes with RESULT_CANCELED.
 */
package com.jd.vallario.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jd.vallario.ui.onboarding.account.AccountRequestFragment
import com.jd.vallario.ui.onboarding.countryselection.CountrySelectorFragment
import com.jd.vallario.ui.onboarding.location.LocationPermissionFragment
import com.jd.vallario.ui.onboarding.notification.NotificationPermissionFragment
import com.vallario.domain.repositories.WishListRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OnboardingBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    private lateinit var binding: OnboardingBinding

    /**
     * Completion is saved at once, while the result and finish come EXIT_DELAY_MS later on the
     * main thread. The Boolean reaches the caller as RESTART_MODE_EXTRA.
     */
    fun completeOnboarding(openAccountAfterRestart: Boolean) {
        OnboardingUtils.setOnboardingComplete(this)
        // Delay briefly before returning to the previous screen
        CoroutineScope(Dispatchers.Main).launch {
            delay(EXIT_DELAY_MS)
            setResult(Activity.RESULT_OK, Intent().putExtra(RESTART_MODE_EXTRA, openAccountAfterRestart))
            finish()
        }
    }

    private var currentStep = 1
    /**
     * Its properties call their use cases on every read, so continueOnboarding sees login state as
     * it is when that stage starts.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    @Inject
    lateinit var wishListRepositoryClean: WishListRepository

    // Enumeration of known fragments supported by onboarding
    internal enum class Page {
        COUNTRY_SELECTION,
        NOTIFICATION_PERMISSION,
        LOCATION_PERMISSION,
        ACCOUNT_CREATE
    }

    // ViewPager2 adapter, manages creation of the required step-type fragments
    internal inner class OnboardingPagerAdapter(activity: FragmentActivity, private val pages:List<Page>, private val nextPageExecutor: (Boolean) -> Unit) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = pages.size
        override fun createFragment(position: Int): Fragment {
            // Each position gets a new fragment for its Page, wired to the shared callback. For
            // example, pages [LOCATION_PERMISSION, ACCOUNT_CREATE] put a
            // LocationPermissionFragment at position 0. The when covers every Page value, so a new
            // enum entry needs a branch here.
            val fragmentType = pages[position]
            return when (fragmentType) {
                Page.COUNTRY_SELECTION -> {
                    CountrySelectorFragment().apply {
                        setOnCountrySelected(nextPageExecutor)
                    }
                }
                Page.NOTIFICATION_PERMISSION -> {
                    NotificationPermissionFragment().apply {
                        setOnPermissionResult(nextPageExecutor)
                    }
                }
                Page.LOCATION_PERMISSION-> {
                    LocationPermissionFragment().apply {
                        setOnPermissionResult(nextPageExecutor)
                    }
                }
                Page.ACCOUNT_CREATE-> {
                    AccountRequestFragment().apply {
                        setAccountCreationExecutor(nextPageExecutor)
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun continueOnboarding() {
        // Updated the page indicator and set the page content for the current step
        with (binding) {
            currentStep = 2

            // Only add fragments for those steps that need introducing
            val fragments = ArrayList<Page>().apply {
                // Permissions
                if (NotificationPermissionFragment.needsIntroduction(this@OnboardingActivity))
                    add(Page.NOTIFICATION_PERMISSION)

                if (LocationPermissionFragment.needsIntroduction(this@OnboardingActivity))
                    add(Page.LOCATION_PERMISSION)

                // Account
                if (!viewModel.isLoggedIn)
                    add(Page.ACCOUNT_CREATE)
            }.toList()

            // Re-populate and reset the viewpager, await user interaction
            if (fragments.isNotEmpty()) {
                with (onboardingPager) {
                    // With two pages, the first callback runs at currentItem 0 and moves to page
                    // 1. The second runs at 1, which equals size - 1, so it completes. Only the
                    // last page's Boolean reaches completeOnboarding; earlier pages' values are
                    // dropped.
                    adapter = OnboardingPagerAdapter(this@OnboardingActivity, fragments) { openAccountAfterRestart ->
                        if (currentItem < fragments.size - 1)
                            setCurrentItem(currentItem + 1)
                        else
                            completeOnboarding(openAccountAfterRestart)
                    }
                    // Swiping is off, so pages change only through the fragment callbacks.
                    isUserInputEnabled = false
                }

                tabLayout.run { visibility = View.VISIBLE }
                // The tabs serve only as a page indicator, one per page; tapping them does
                // nothing.
                TabLayoutMediator(tabLayout, onboardingPager) { tab, _ ->
                    tab.view.isClickable = false
                }.attach()

            } else { // Otherwise, just exit
                // When no step applies, onboarding completes straight away without showing a page,
                // and the restart flag is false.
                completeOnboarding(false)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun startOnboarding() {
        with (binding) {
            if (viewModel.isStoreSelectionRequired) {
                // The country page's callback ignores its Boolean. continueOnboarding then
                // replaces this adapter, and the tabs stay hidden until that stage.
                onboardingPager.adapter = OnboardingPagerAdapter(this@OnboardingActivity, listOf(Page.COUNTRY_SELECTION)) { _ ->
                    continueOnboarding()
                }
                tabLayout.visibility = View.GONE

            } else { // Continue without country selection
                continueOnboarding()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cancelling does not save completion, so isOnboardingComplete stays false.
        onBackPressedDispatcher.addCallback(this) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Inflate, layout, and show the content
        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // startOnboarding must run after binding is assigned, because it reads the pager and tabs
        // from it.
        startOnboarding()
    }

    companion object {
        private const val EXIT_DELAY_MS = 1000L
        internal const val RESTART_MODE_EXTRA = "restart_mode_extra"
    }
}
