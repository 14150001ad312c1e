/*
 * A fragment for choosing a store to deliver to: the user enters a postcode, picks a store from
 * the list that comes back, and the chosen store's address is sent to the host. onCreateView
 * inflates the binding and attaches the view model. onViewCreated passes the arguments to the view
 * model, observes its LiveData and restores earlier state. The store list goes to showStoresList,
 * and a store address goes to showStoreListClosed, which calls the host's callback. The host must
 * call setEventCallBack first, because two of the callbacks are run without an initialization
 * check.
 */
package com.jd.vallario.ui.checkout.details.store

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.jd.vallario.R
import app.databinding.StoreDeliveryBinding2
import com.vallario.domain.entities.cart.clickandcollect.PickUpStore
import com.vallario.domain.entities.customer.Address
import errors.AppUtils

class StoreDeliveryFragment : Hilt_StoreDeliveryFragment() {
    private val storeDeliveryViewModel: StoreDeliveryViewModel by viewModels()
    private lateinit var mBinding: StoreDeliveryBinding2
    /**
     * Returns the view to the search state and then calls onEditClick. If setEventCallBack has not
     * run yet, reading that lateinit property throws.
     */
    private val onClickEdit = View.OnClickListener {

        // go back to the store search state
        mBinding.deliveryView.showStoreDeliveryLocationInput(true)
        mBinding.deliveryView.showStoresListContainer(false)
        mBinding.deliveryView.showStoreDeliveryClosedContainer(false)
        onEditClick()
    }

    /**
     * These callbacks are assigned only in setEventCallBack. Only errorMessage is checked with
     * isInitialized before use.
     */
    private lateinit var storeDeliverySetupCompleted: (Address) -> Unit
    private lateinit var onEditClick: () -> Unit
    private lateinit var errorMessage: (Int) -> Unit
    /**
     * An empty postcode is ignored: no request is made and the keyboard stays open.
     */
    private fun getStoresForDelivery(postCode: String) {
        if (postCode.isNotEmpty()) {
            // hide the keyboard
            val appUtils = AppUtils
            appUtils.postHideKeyboard(mBinding.deliveryView)
            storeDeliveryViewModel.getStoresForDelivery(postCode)
        }
    }

    fun showStoreDeliveryLoader(show: Boolean) {
        mBinding.deliveryView.setStoreDeliveryProgressIndicator(show)
    }
    /**
     * Shows the closed summary with the store address and hides the input and lookup views, then
     * tells the host that setup is complete. It runs both from the LiveData observer and from the
     * restore path in onViewCreated.
     */
    fun showStoreListClosed(storeAddress: Address) {
        mBinding.deliveryView.showStoreDeliveryClosedContainer(true)
        mBinding.deliveryView.showStoreDeliveryLocationInput(false)
        mBinding.deliveryView.showSelectedStoreSummary(storeAddress)
        mBinding.deliveryView.showStorePostCodeLookUpContainer(false)
        storeDeliverySetupCompleted(storeAddress)


    }

    fun showStoresList(stores: List<PickUpStore>) {
        mBinding.deliveryView.showStoreDeliveryLocationInput( true)
        //Lets get the View Dimensions
        // the store list needs the screen size
        val metrics = DisplayMetrics()
        // requireActivity throws if the fragment is not attached. The metrics are filled and
        // passed to the view before the list is set.
        requireActivity()!!.windowManager.defaultDisplay.getMetrics(metrics)
        mBinding.deliveryView.setDisplayMetrics(metrics)
        mBinding.deliveryView.showStoresListContainer(true)
        mBinding.deliveryView.setStoresList(stores,false)

        // let's set this click listener in here as well.
        mBinding.deliveryView.setStoresForCollectionClickListener(
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, l: Long ->
                mBinding.deliveryView.showStoresListContainer(false)
                //valid store selected here
                //need the store ID here
                val selectedStore =
                    mBinding.deliveryView.getStoreSelectionDetails(position)
                selectedStore.storeID?.let {
                    storeDeliveryViewModel.setDeliveryToStore(
                       it
                    )
                }
            })
    }

    /**
     * This is an instance method, so an existing fragment is needed to build a new one. The keys
     * "postcode" and "storeId" must match the ones read in onViewCreated, and a null postCode is
     * read back as null.
     */
    fun newInstance(postCode: String?,storeDeliveryID: String):StoreDeliveryFragment{
        val fragment = StoreDeliveryFragment()
        val args:Bundle = bundleOf("postcode" to postCode, "storeId" to storeDeliveryID)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding:ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_store_delivery,
            container,
            false
        )
        // The cast only works if the binding generated for fragment_store_delivery is
        // StoreDeliveryBinding2; otherwise it throws ClassCastException.
        mBinding = binding as StoreDeliveryBinding2
        mBinding.viewModel = storeDeliveryViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            arguments?.let {
                // This runs before getStoreDeliveryAddress and getPostCode below, so the restore
                // step can see the argument values.
                storeDeliveryViewModel.updateArgumentsData(it.getString("storeId"), it.getString("postcode"))
            }
            // A null list is turned into an empty one, so the container is still shown with no
            // stores.
            storeDeliveryViewModel.showStoresList.observe(viewLifecycleOwner) { stores -> showStoresList(stores.orEmpty()) }
            storeDeliveryViewModel.storeDeliveryAddress.observe(viewLifecycleOwner) { address -> showStoreListClosed(address) }
            storeDeliveryViewModel.errorCode.observe(viewLifecycleOwner) { errorCode ->
                if (this@StoreDeliveryFragment::errorMessage.isInitialized) {
                    errorMessage(errorCode)
                }
            }
            storeDeliveryViewModel.showStoreDeliveryLoader.observe( viewLifecycleOwner ) { showStoreDeliveryLoader(it)  }

            // Init
            // First of all we need to know if we are in a particular state as we have already looked up the store for delivery
            val storeAddress = storeDeliveryViewModel.getStoreDeliveryAddress()

            deliveryView.apply {
                if (storeAddress != null) {
                    showStoreListClosed(storeAddress)
                    // this update also displays any post code saved as well
                    postcodeInput.setText(storeAddress.postcode)
                } else {
                    storeDeliveryViewModel.getPostCode()?.let { postCode ->
                        //this will display any post code that is just yet to go to search
                        postcodeInput.setText(postCode)
                        // if this is filled lets search for a list in here
                        getStoresForDelivery(postCode)
                        showStoreDeliveryLocationInput(true)
                    }
                }

                setStoreDeliveryLocationButtonListener {
                    // Searches with the text currently in the input, so pressing the button with
                    // an empty field does nothing.
                    getStoresForDelivery(deliveryView.storeDeliveryLocationInputText)
                }

                //this click listener will take us back to the store search state
                setStoreEditListener(onClickEdit)
            }
        }
    }

    /**
     * All three callbacks must be set here before the view model sends an address or the user taps
     * edit.
     */
    fun setEventCallBack(storeDeliverySetupCompleted: (Address) -> Unit, onEditClick: () -> Unit, errorMessage: (Int) -> Unit){
        this.storeDeliverySetupCompleted=storeDeliverySetupCompleted
        this.errorMessage=errorMessage
        this.onEditClick=onEditClick

    }

}
