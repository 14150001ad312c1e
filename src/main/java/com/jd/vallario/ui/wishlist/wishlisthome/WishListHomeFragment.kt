/*
 * Shows the user's wishlists in a RecyclerView and drives creating, editing, deleting, sharing and
 * opening them. All data work goes through WishListHomeViewModel: onViewCreated observes its
 * LiveData streams and sends each value to one of the render methods here. List rows call back
 * through WishListHomeCallbacks, and these callbacks either open a dialog or pass an id on to the
 * view model. Navigation goes to the parent fragment through FragmentCallback. A flag records
 * whether a create dialog is pending; it survives recreation through arguments and saved state,
 * and the next list delivery uses it to ask the view model to restart the create flow.
 */
package com.jd.vallario.ui.wishlist.wishlisthome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.WishListHomeCallbacks
import com.jd.vallario.R
import com.jd.vallario.ui.wishlist.FragmentCallback
import com.vallario.domain.entities.wishlist.CreateWishListPayload
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.wishlist.FailedToCreateWishList
import com.vallario.domain.exception.wishlist.FailedToDeleteWishList
import com.vallario.domain.exception.wishlist.FailedToUpdateWishList
import com.vallario.domain.exception.wishlist.NoWishListFound
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NewWishlistDialogBinding
import app.databinding.WishListHomeBinding
import errors.ErrorMapper
import logging.ErrorLogger
import snackbar.SnippetSnackbarManager

/**
 * Hilt injects this fragment through the generated base class, and the fragment passes itself to
 * ListOfWishListAdapter as the row callback.
 */
@AndroidEntryPoint
class WishListHomeFragment : Hilt_WishListHomeFragment(), WishListHomeCallbacks {
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * and rotation.
     */
    private val viewModel: WishListHomeViewModel by viewModels()
    private lateinit var binding: WishListHomeBinding
    /**
     * Stays null when the parent is not a FragmentCallback, and every use goes through ?., so
     * navigation and the popup notification then do nothing.
     */
    private var fragmentCallback: FragmentCallback? = null
    private lateinit var snackBarProvider: SnippetSnackbarManager
    /**
     * True while a create dialog is open or should be reopened; it is set from arguments, saved
     * state, showWishListDialog and setCreateWishlistPopupFlag.
     */
    private var createWishlistPopupFlag = false
    /**
     * The adapter gets this same instance, and displayListOfWishList refills it in place instead
     * of assigning a new list.
     */
    private var listOfWishList: MutableList<Wishlist> = mutableListOf()
    /**
     * showEditWishlist sets this before calling showWishListDialog(true), which reads it to
     * prefill the form and to pick the wishlist to edit.
     */
    private var editingWishListId: String? = null
    /**
     * Built on the first list delivery and kept as long as the fragment instance lives, so a
     * recreated view can reattach it without building a new one.
     */
    private var listOfWishListAdapter: ListOfWishListAdapter? = null
    /**
     * Non-null only while the create/edit dialog is showing; its dismiss listener resets it to
     * null.
     */
    private var wishListDialog: AlertDialog? = null

    companion object {
        private const val CREATE_WISHLIST_POPUP_FLAG_EXTRA = "createWishlistPopupFlag"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A missing or wrong parent makes this cast throw a RuntimeException, which is logged
            // and leaves fragmentCallback null.
            fragmentCallback = parentFragment as FragmentCallback
        } catch (e: RuntimeException) {
            ErrorLogger.log(e, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        snackBarProvider = SnippetSnackbarManager(requireContext())
        // The argument is read once and then overwritten with false, so a later view recreation
        // does not reopen the dialog from stale arguments.
        arguments?.let { arguments ->
            createWishlistPopupFlag = arguments.getBoolean(CREATE_WISHLIST_POPUP_FLAG_EXTRA, false)
            this.arguments = bundleOf(CREATE_WISHLIST_POPUP_FLAG_EXTRA to false)
        }

        // Runs after the arguments are read, so a saved flag from recreation wins over them.
        if (savedInstanceState != null) {
            createWishlistPopupFlag = savedInstanceState.getBoolean(CREATE_WISHLIST_POPUP_FLAG_EXTRA, false)
        }

        binding = WishListHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val screenName = WishListHomeFragment::class.java.simpleName
        viewModel.trackScreenViewed("Wishlist Home", screenName)
        // onViewCreated also calls getWishList, so the first display fetches twice.
        getWishList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(CREATE_WISHLIST_POPUP_FLAG_EXTRA, createWishlistPopupFlag)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fab.apply {
            setOnClickListener {
                viewModel.startCreateNewWishListFlow()
            }
        }

        getWishList()

        viewModel.showAddWishListButtonLiveData.observe(viewLifecycleOwner, ::showAddWishListBtn)

        viewModel.navigateToLoginLiveData.observe(viewLifecycleOwner) {
            fragmentCallback?.navigateToLogin()
        }

        viewModel.showWishListDialogLiveData.observe(viewLifecycleOwner, ::showWishListDialog)

        viewModel.showLoadingLiveData.observe(viewLifecycleOwner, ::showLoading)

        // Any update signal triggers a full refetch with the same on-device name that getWishList
        // uses.
        viewModel.updateWishListLiveData.observe(viewLifecycleOwner) {
            val boughtOnDeviceWishList = resources.getString(R.string.wish_list_on_device_name)
            viewModel.getAllWishList(boughtOnDeviceWishList)
        }

        viewModel.showErrorDialogLiveData.observe(viewLifecycleOwner, ::showErrorDialog)

        viewModel.displayListOfWishListLiveData.observe(viewLifecycleOwner, ::displayListOfWishList)
        viewModel.loadWishListDetailFragmentLiveData.observe(viewLifecycleOwner, ::launchWishListDetailFragment)
        viewModel.shareWishListLiveData.observe(viewLifecycleOwner, ::shareWishListById)
    }

    internal fun displayListOfWishList(listOfAvailableWishList: List<Wishlist>) {
        if (!isAdded) return
        listOfWishList.apply {
            clear()
            addAll(listOfAvailableWishList)
        }
        // When the flag is set (a create dialog was open as the fragment was recreated), the list
        // delivery restarts the create flow, unless this view's dialog is still up (the flag stays
        // set while it is open, until its dismissal has run).
        if (createWishlistPopupFlag && wishListDialog == null) {
            viewModel.startCreateNewWishListFlow()
        }
        // There are three cases: first delivery builds the adapter; a recreated view (the
        // RecyclerView has no adapter) reattaches the kept adapter; otherwise the list was
        // refilled as a whole, so every row is rebound.
        if (listOfWishListAdapter == null) {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                listOfWishListAdapter = ListOfWishListAdapter(listOfWishList, this@WishListHomeFragment, viewModel.productImageUtils)
                adapter = listOfWishListAdapter
            }
        } else {
            binding.recyclerView.apply {
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = listOfWishListAdapter
                } else {
                    listOfWishListAdapter!!.notifyDataSetChanged()
                    invalidate()
                }
            }
        }
    }

    internal fun showErrorDialog(throwable: Throwable) {
        if (!isAdded) return
        // Known wishlist exceptions map to their own messages, and anything else must be a
        // BaseException for the ErrorMapper lookup, because the cast throws otherwise.
        val errorMessage = if (throwable is FailedToUpdateWishList) {
            getString(R.string.wish_list_item_not_updated)
        } else if (throwable is NoNetworkException) {
            getString(R.string.check_internet)
        } else if (throwable is FailedToCreateWishList) {
            getString(R.string.wish_list_could_create_wishlist)
        } else if (throwable is NoWishListFound) {
            getString(R.string.wish_list_could_retreive_wishlists)
        } else if (throwable is FailedToDeleteWishList) {
            getString(R.string.wish_list_could_delete_wishlists)
        } else {
            getString(ErrorMapper.getMessageId(throwable as BaseException))
        }

        snackBarProvider.showSnackbarWithDismissAction(errorMessage, binding.coordinator, true, 0, false)
    }

    internal fun showWishListDialog(isEditWishList: Boolean) {
        // Set before a create dialog shows, so a rotation while it is open saves the flag as true.
        createWishlistPopupFlag = !isEditWishList
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyle)
        val newWishlistDialogBinding = NewWishlistDialogBinding.inflate(LayoutInflater.from(requireContext()))
        alertDialog.setView(newWishlistDialogBinding.root)
        // The delete dialog uses the same layout, so visibility is set explicitly for each mode.
        newWishlistDialogBinding.wishlistListBodyText.visibility = View.GONE
        newWishlistDialogBinding.wishlistListNewNameText.visibility = View.VISIBLE
        newWishlistDialogBinding.wishlistListNewShareableCheckbox.visibility = View.VISIBLE
        if (isEditWishList) {
            // Edit mode prefills the form from the matching wishlist, and this needs
            // listOfWishList to be non-empty.
            val currentWishList = getWishListById(editingWishListId, listOfWishList)
            newWishlistDialogBinding.cancelButton.setText(R.string.wish_list_edit_wishlist)
            newWishlistDialogBinding.wishlistListNewNameText.setText(currentWishList.name)
            newWishlistDialogBinding.wishlistListNewShareableCheckbox.isChecked = currentWishList.public
        }
        alertDialog.setPositiveButton(R.string.wishlist_list_new_ok_button) { dialog, _ ->
            val wishlistName = newWishlistDialogBinding.wishlistListNewNameText.text?.toString()
            val isPublic = newWishlistDialogBinding.wishlistListNewShareableCheckbox.isChecked
            // An empty or null name only sets an error on the field; no payload is sent to the
            // view model.
            if (wishlistName.isNullOrEmpty()) {
                newWishlistDialogBinding.wishlistListNewNameText.error = resources.getString(R.string.wish_list_empty_message)
            } else {
                dialog.dismiss()
                if (isEditWishList) {
                    // With no editing id, no edit request is made.
                    editingWishListId?.apply {
                        val createWishListPayload = CreateWishListPayload(wishlistName, isPublic)
                        viewModel.editWishList(createWishListPayload, this)
                    }
                } else {
                    val createWishListPayload = CreateWishListPayload(wishlistName, isPublic)
                    viewModel.createNewWishList(createWishListPayload)
                }
            }
        }

        alertDialog.setNegativeButton(R.string.wishlist_list_new_cancel_button) { dialog, _ ->
            dialog.dismiss()
        }
        // This fires however the dialog closes: a button, back press or an outside tap.
        alertDialog.setOnDismissListener {
            createWishlistPopupFlag = false
            wishListDialog = null
            // Passes false to the parent's popupRoation after the flag is cleared.
            fragmentCallback?.popupRoation(false)
        }
        // Kept so displayListOfWishList can tell that this view's dialog is still up and not start
        // a second create flow.
        wishListDialog = alertDialog.create().apply { show() }
    }

    /**
     * Shows the confirmation only; the delete itself happens when the positive button calls
     * deleteWishList with the id, which may be null.
     */
    private fun deleteWishListDialog(id: String?) {
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyle)
        val newWishlistDialogBinding = NewWishlistDialogBinding.inflate(LayoutInflater.from(requireContext()))
        alertDialog.setView(newWishlistDialogBinding.root)
        newWishlistDialogBinding.cancelButton.setText(R.string.wish_list_confirmation)
        newWishlistDialogBinding.wishlistListBodyText.visibility = View.VISIBLE
        newWishlistDialogBinding.wishlistListBodyText.setText(R.string.wish_list_confirmation_message)
        newWishlistDialogBinding.wishlistListNewNameText.visibility = View.GONE
        newWishlistDialogBinding.wishlistListNewShareableCheckbox.visibility = View.GONE
        alertDialog.setPositiveButton(R.string.basket_transfer_yes_button_text) { _, _ ->
            viewModel.deleteWishList(id)
        }

        alertDialog.setNegativeButton(R.string.basket_transfer_no_button_text) { dialog, _ ->
            dialog.dismiss()
        }
        // This dialog is not stored in wishListDialog, so it never affects the create flag logic.
        alertDialog.show()
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.wishlistListLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    internal fun shareWishListById(wishlistID: String) {
        if (!isAdded) return
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The share text is only the string the view model emitted on shareWishListLiveData.
        shareIntent.putExtra(Intent.EXTRA_TEXT, wishlistID)
        startActivity(shareIntent)
    }

    internal fun showAddWishListBtn(show: Boolean) {
        if (show) {
            binding.fab.show()
        } else {
            binding.fab.hide()
        }
    }

    internal fun launchWishListDetailFragment(wishListId: String?) {
        // A null id is passed on unchanged to the parent.
        fragmentCallback?.loadDetailFragment(wishListId)
    }

    // Falls back to the first wishlist when no id is given or it isn't found
    private fun getWishListById(id: String?, listOfWishList: List<Wishlist>): Wishlist {
        // Example: ids ["a", "b"] with id "c" returns "a"; an empty list throws
        // IndexOutOfBoundsException in both branches.
        return if (id != null) {
            listOfWishList.find {
                it.iD == id
            } ?: listOfWishList[0]
        } else {
            listOfWishList[0]
        }
    }

    fun getWishList() {
        // The view model's init runs before every fetch, on both onResume and onViewCreated.
        viewModel.init()
        val boughtOnDeviceWishList = resources.getString(R.string.wish_list_on_device_name)
        viewModel.getAllWishList(boughtOnDeviceWishList)
    }

    override fun shareWishlist(wishListId: String?) {
        // The shared text arrives later through shareWishListLiveData, which calls
        // shareWishListById.
        viewModel.shareWishList(wishListId)
    }

    override fun showEditWishlist(editId: String?) {
        this.editingWishListId = editId
        showWishListDialog(true)
    }

    override fun deleteWishlist(deleteId: String?) {
        deleteWishListDialog(deleteId)
    }

    override fun wishlistClicked(wishListId: String?) {
        // The view model answers on loadWishListDetailFragmentLiveData, and the fragment then
        // forwards to the parent.
        viewModel.wishListClick(wishListId)
    }

    /**
     * Lets the host request the create flow; it starts on the next list delivery, provided no
     * create/edit dialog is showing.
     */
    fun setCreateWishlistPopupFlag(createWishlistPopupFlag: Boolean) {
        this.createWishlistPopupFlag = createWishlistPopupFlag
    }
}
