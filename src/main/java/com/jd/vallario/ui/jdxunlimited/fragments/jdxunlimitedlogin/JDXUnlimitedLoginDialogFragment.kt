/*
 * Shows a login dialog and reports a successful sign-in back to its host. The login button passes
 * the typed email and password to JDXUnlimitedLoginViewModel, and the fragment reacts to two
 * LiveData streams from it. On success it hides the form container, dismisses itself, broadcasts
 * "ACTION_USER_LOGIN" and hands the Customer to the LoginCallBack registered through setListener.
 * On failure it shows the container again and displays a snackbar. On tablets it also pads the
 * root view so the form stays clear of the on-screen keyboard.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.JdxUnlimitedLoginBinding
import broadcast.BroadcastHelper
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.jd.vallario.R
import com.jd.vallario.ui.account.createaccount.ShowMessage
import com.jd.vallario.ui.jdxunlimited.LoginCallBack
import com.vallario.domain.entities.customer.Customer
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import snackbar.SnippetSnackbarManager
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import javax.inject.Inject

@AndroidEntryPoint
class JDXUnlimitedLoginDialogFragment : Hilt_JDXUnlimitedLoginDialogFragment() {

    @Inject
    lateinit var cartRepositoryClean: CartRepository

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    /**
     * Scoped to this fragment by viewModels(), so the instance survives configuration changes
     * while the dialog lives.
     */
    private val viewModel: JDXUnlimitedLoginViewModel by viewModels()

    private lateinit var binding: JdxUnlimitedLoginBinding

    /**
     * Null until setListener is called; a success that arrives before that reaches no host.
     */
    private var loginCallBack: LoginCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<JdxUnlimitedLoginBinding>(
            inflater,
            R.layout.fragment_jdx_unlimited_sign_in,
            container,
            false
        ).apply {
            // Exposes the fragment's view model to the layout's data binding expressions.
            viewModel = this@JDXUnlimitedLoginDialogFragment.viewModel
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Only tablets get this listener, and since it is set in every onResume, each call
        // replaces the previous one.
        if (AppUtils.isTablet(activity)) {

            binding.root.setOnApplyWindowInsetsListener { v, insets ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val imeInsets = insets.getInsets(WindowInsets.Type.ime())
                    // Bottom padding equal to the keyboard height, for example 800px while the
                    // keyboard is open and 0 once it closes, keeps the fields above the keyboard.
                    binding.root.setPadding(0, 0, 0, imeInsets.bottom)

                    val insetsCompat =
                        insets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemGestures())
                    // Returns the insets minus the IME and gesture areas so child views do not
                    // apply them a second time.
                    return@setOnApplyWindowInsetsListener insets.inset(insetsCompat)
                }
                insets
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        viewModel.loginSuccess.observe(viewLifecycleOwner) { response ->
            loginContainer(false)
            hideDialog()

            BroadcastHelper.sendAction(context, "ACTION_USER_LOGIN")
            loadJDXUnlimitedRegister(response)
        }

        viewModel.showMessage.observe(viewLifecycleOwner) { message ->
            loginContainer(true)
            showMessage(message)
        }
    }

    /**
     * Must be called before a login succeeds, otherwise the customer is not passed on.
     */
    fun setListener(callBack: LoginCallBack) {
        this.loginCallBack = callBack
    }

    private fun hideDialog() {
        // Skips dismissal when the fragment is no longer attached to its host.
        if (isAdded)
            this.dismiss()
    }

    private fun initUI() {
        binding.loginButton.setOnClickListener {
            // Reads both fields at click time and sends them to the view model without any local
            // validation.
            binding.viewModel?.loginCustomer(
                binding.emailEditText.text.toString(),
                binding.passwordEditText.text.toString()
            )
        }
    }

    private fun loadJDXUnlimitedRegister(customer: Customer) {
        loginCallBack?.loginSuccess(customer)
    }

    private fun loginContainer(show: Boolean) {
        if (show) {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
        }
    }

    private fun showMessage(message: ShowMessage) {
        if (isAdded) {
            val manager = SnippetSnackbarManager(context)
            // A literal messageString takes priority; the resource id is only resolved when
            // messageString is null.
            manager.showSnackbarWithDismissAction(
                message.messageString ?: resources.getString(message.messageResId),
                binding.root,
                true,
                BaseTransientBottomBar.LENGTH_LONG,
                message.validationMessage
            )
        }
    }
}
