/*
 * Shows the account deletion screen: an info page loaded by key into a child container, a
 * confirmation checkbox, and delete and cancel buttons bound to AccountDeletionViewModel. When the
 * customer_delete_confirmation argument is true, it only hides the delete button and shows the
 * second info page. Otherwise it wires up the buttons. It also switches to that second page once
 * the view model reports a customer whose pending delete request contains NOT DONE.
 */
package com.jd.vallario.ui.account.accountdeletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.jd.vallario.ui.navigationcontainers.BaseHomeFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountDeletionBinding

@AndroidEntryPoint
class AccountDeletionFragment : Hilt_AccountDeletionFragment(), ActionBarProperties {
    private lateinit var mBinding: AccountDeletionBinding
    private val viewModel: AccountDeletionViewModel by viewModels()

    override fun getLogoVisibility(): Int = View.VISIBLE

    override fun getActionBarType(): MainActivity.ActionBarType = MainActivity.ActionBarType.EMPTY

    override fun getTitle(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_deletion,
            container,
            false
        )
        mBinding.viewModel = viewModel

        // With no arguments, or with the flag false, the else branch runs. In the true branch no
        // listeners or observers are set, so the buttons do nothing.
        if (arguments?.getBoolean("customer_delete_confirmation") == true) {
            viewModel.showDeleteAccountButton.set(false)
            showInfoFragment("delete-account2")
        } else {
            showInfoFragment("delete-account")

            // customerResponse is posted only after a successful deletion request, so this swap
            // happens after the user confirms, not on first load.
            viewModel.customerResponse.observe(viewLifecycleOwner) {
                if (it.pendingCustomerDeleteRequest.orEmpty()
                        .contains("NOT DONE")
                ) {
                    showInfoFragment("delete-account2")
                }
            }

            mBinding.deleteButton.setOnClickListener {
                // A tap with the box unchecked is ignored. The dimmed alpha set below is only
                // visual.
                if (mBinding.checkBox.isChecked) {
                    viewModel.requestAccountDeletion()
                }
            }

            mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                mBinding.deleteButton.alpha = if (isChecked) 1f else 0.5f
            }

            mBinding.cancelButton.setOnClickListener {
                // When the parent is a BaseHomeFragment, the bottom navigation selection is reset
                // to the home item before this screen is popped.
                val base = parentFragment
                if (base is BaseHomeFragment) {
                    base.bottomNavListener?.setSelectNavigationItem(R.id.menu_home)
                }

                parentFragmentManager.popBackStack()
            }
        }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        viewModel.trackScreenViewed("Account deletion", AccountDeletionFragment::class.java.simpleName)
    }

    /**
     * This uses replace, so a later call swaps out any info page already in the container.
     * commitAllowingStateLoss means the commit can be lost if state is already saved.
     */
    private fun showInfoFragment(key: String) {
        val infoFragment = InfoPageFragment.newInstance(key, true, true, null, true)
        childFragmentManager.beginTransaction()
            .replace(R.id.account_deletion_info_fragment, infoFragment)
            .commitAllowingStateLoss()
    }

    companion object
}
