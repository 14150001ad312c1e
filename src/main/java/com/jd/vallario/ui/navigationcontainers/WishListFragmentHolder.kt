/*
 * Hosts the wish list screens as child fragments in a single container: once its view exists it
 * places the home list, then adds the detail list or a login screen on top when asked and pops
 * them off again. Child screens call back through FragmentCallback to move between these screens,
 * and the login screen reports back through LoginListener. The holder keeps the home, detail and
 * size dialog instances in fields so later callbacks can reach them. Size selection forwards to
 * the detail fragment, so a detail fragment must have been loaded first. Each back stack change
 * either drops a login screen for a logged-in customer or resumes the child on top.
 */
package com.jd.vallario.ui.navigationcontainers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.login.LoginFragment
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.DialogType
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialog
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogBuilder
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.listener.SizeSelectedListener
import com.jd.vallario.ui.wishlist.FragmentCallback
import com.jd.vallario.ui.wishlist.wishlistdetail.WishListFragment
import com.jd.vallario.ui.wishlist.wishlisthome.WishListHomeFragment
import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.repositories.WishListRepository
import dagger.hilt.android.AndroidEntryPoint
import logging.ErrorLogger
import actionbar.ActionBarUpdateListener
import javax.inject.Inject

@AndroidEntryPoint
class WishListFragmentHolder : Hilt_WishListFragmentHolder(), FragmentCallback, LoginFragment.LoginListener {

    /**
     * Replaced on every loadDetailFragment call; a size picked in the dialog goes to whichever
     * instance was loaded last.
     */
    private var wishListFragment: WishListFragment? = null
    /**
     * Created in launchWishListHome from onViewCreated; navigateToWishListHomeFragment
     * dereferences it, so it must not run before the view exists.
     */
    private var wishListHomeFragment: WishListHomeFragment? = null
    /**
     * showSizeChooserDialog opens a dialog only while this is null, and the lambda handed to build
     * resets it to null.
     */
    private var materialSizeDialog: MaterialSizeDialog? = null

    override fun updateActionBarUpdateListener(actionBarUpdateListener: ActionBarUpdateListener?) {
        this.actionBarUpdateListener = actionBarUpdateListener
    }

    override fun getTitleVisibility(): Int {
        return View.VISIBLE
    }

    override fun clearBackStackOnExit(): Boolean {
        return true
    }

    override fun getTitle(): String? {
        // getString needs an attached context, so a detached holder returns null instead of
        // throwing.
        return if (isAdded) {
            getString(R.string.menu_wishlist)
        } else null
    }

    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.DEFAULT
    }

    /**
     * The detail screen is added over the home list, not swapped in, and recorded on the back
     * stack, so Back returns to the same home instance. The id goes in under "wishListId". With no
     * activity the fragment is still created and stored, but never committed.
     */
    override fun loadDetailFragment(productUID: String?) {
        wishListFragment  = WishListFragment()
        val arguments = Bundle()
        arguments.putString("wishListId", productUID)
        wishListFragment!!.arguments = arguments
        if (activity != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(getContainer(), wishListFragment!!, "wishListFragment")
            transaction.addToBackStack("wishListFragment")
            transaction.commit()
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.wishlist_fragment_container
    }

    override fun getContainer(): Int {
        return R.id.container
    }

    /**
     * Of these repositories, only customerRepositoryClean is read here, in onBackStackChanged.
     */
    @Inject lateinit var wishListRepositoryClean: WishListRepository
    @Inject lateinit var cleanPaymentRepository: PaymentRepository
    @Inject lateinit var customerRepositoryClean: CustomerRepository
    @Inject lateinit var cartRepositoryClean: CartRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ActionBarUpdateListener, the ClassCastException is logged
        // and the field keeps its previous value.
        try {
            actionBarUpdateListener = context as ActionBarUpdateListener
        } catch (cc: RuntimeException) {
            ErrorLogger.logException(cc, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun navigateToLogin() {
        showHomeButton()
        // The login screen is added on top and put on the back stack. loginSuccess pops it, and
        // onBackStackChanged pops it if it surfaces while the customer is logged in.
        val loginFragment = LoginFragment.newInstance("loginScreenWishList", false, loginListener = this)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(getContainer(), loginFragment, "wishListLoginFragment")
        transaction.addToBackStack("wishListLoginFragment")
        transaction.commit()
    }

    override fun loginSuccess(path: String?) {
        // The pop runs synchronously, so the screen beneath the login is back on top before this
        // returns.
        childFragmentManager.popBackStackImmediate()
    }

    override fun popupRoation(orientation: Boolean?) {
    }

    override fun continueAsGuest(personalisationSelected: Boolean, personalisationEmail: String?, personalisationPhone: String?, isEmailOptIn: Boolean, isSMSOptIn: Boolean, emailTopic: String?, emailSource: String?, smsSource: String?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWishListHome()
    }

    private fun launchWishListHome() {
        wishListHomeFragment = WishListHomeFragment()
        wishListHomeFragment!!.arguments = bundleOf("createWishlistPopupFlag" to false)
        val transaction = childFragmentManager.beginTransaction()
        // replace with no back stack entry makes the home list the base of the stack, and running
        // this again on a recreated view swaps in a fresh instance.
        transaction.replace(getContainer(), wishListHomeFragment!!, "wishListHomeFragment")
        transaction.commit()
    }

    override fun navigateToWishListHomeFragment(flagPopup: Boolean) {
        // Pops the top entry, such as the detail screen, before passing the popup flag to the home
        // fragment beneath it.
        childFragmentManager.popBackStackImmediate()
        wishListHomeFragment!!.setCreateWishlistPopupFlag(flagPopup)
    }

    override fun onResume() {
        super.onResume()
        // The home button is shown only while the main activity reports this holder as its current
        // fragment.
        if (activity is MainActivity) {
            if ((activity as MainActivity)
                            .currentFragment is WishListFragmentHolder) {
                showHomeButton()
            }
        }
    }

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    override fun showSizeChooserDialog(sizesArray: Array<String>, inStockSkuCodes: BooleanArray, skuCodeArray: Array<String>, product: Product, wishList_id: String?) {
        // The dialog starts at the centre of the window. A 1080 by 1920 decor view gives a start
        // point of 540,960 and an end point of 0,0.
        if (materialSizeDialog == null && activity != null) {
            val width = activity!!.window.decorView.width / 2
            val height = activity!!.window.decorView.height / 2
            materialSizeDialog = MaterialSizeDialogBuilder().mode(DialogType.QUICKBUY)
                    .startX(width)
                    .startY(height)
                    .endX(0)
                    .endY(0)
                    .productTitle(product.name)
                    .labels(sizesArray)
                    .stockStatus(inStockSkuCodes)
                    .productSku(product.sku)
                    .productType(product.productType)
                    .listener(object : SizeSelectedListener {
                        override fun sizeSelected(position: Int, size: String?) {
                            materialSizeDialog!!.dismiss(true)
                            // position indexes sizesArray and skuCodeArray in parallel, so both
                            // must share length and order: position 2 takes sizesArray[2] with
                            // skuCodeArray[2].
                            val selectedSize = sizesArray[position]
                            if (selectedSize != null) {
                                wishListFragment!!.addItemToCart(skuCodeArray[position], product.sku!!, wishList_id, selectedSize, product)
                            }
                        }
                    })
                    .build { materialSizeDialog = null }
            // The dialog is shown on the child fragment manager only if the builder produced one.
            if (materialSizeDialog != null) {
                materialSizeDialog!!.show(childFragmentManager, "Quick Buy Dialog")
            }
        }
    }

    override fun onBackStackChanged() {
        super.onBackStackChanged()
        if (isAdded) {
            // Reads whichever child sits in the container after the change.
            val fragment = childFragmentManager.findFragmentById(getContainer())
            // A login screen that surfaces while the customer is logged in is popped at once. Any
            // other child on top gets a direct onResume call on every back stack change.
            if (fragment is LoginFragment && customerRepositoryClean.isLoggedIn()) {
                childFragmentManager.popBackStackImmediate()
            } else fragment?.onResume()
        }
    }

    companion object
}
