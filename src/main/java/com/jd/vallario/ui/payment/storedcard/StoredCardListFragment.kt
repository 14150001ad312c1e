/*
 * Shows the customer's stored card payment methods, passed in through fragment arguments, as a
 * vertical list where the user can pick a card, delete one or ask to add new credentials. Picks
 * and add requests go to a StoredComponentListener that the caller sets. Deletions go to the view
 * model, whose updateStoredCard result prunes the shared list before the adapter is refreshed.
 */
package com.jd.vallario.ui.payment.storedcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.jd.vallario.R
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StoredCardBinding
import javax.inject.Inject

@AndroidEntryPoint
class StoredCardListFragment : Hilt_StoredCardListFragment() {

    private val viewModel: DefaultStoredCardViewModel by viewModels()
    private var mBinding: StoredCardBinding? = null
    /**
     * Null until setSavedComponentListener is called; until then both click handlers do nothing.
     */
    private var savedComponentListener: StoredComponentListener? = null
    /**
     * A field that outlives a single view; the adapter and the updateStoredCard observer share
     * this one instance.
     */
    private val storedCardPaymentMethodList: MutableList<StoredPaymentMethod> = mutableListOf()

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_stored_card_payment, container, false)


        mBinding?.viewModel = viewModel

        // paymentType, paymentName and paymentMethod must be in the arguments or the !! throws;
        // paymentId may be null.
        val methodType: String = arguments?.getString("paymentType")!!
        val paymentId: String? = arguments?.getString("paymentId")
        val paymentName: String = arguments?.getString("paymentName")!!
        // Cleared first so a recreated view does not append the cards twice; without a
        // storePayment entry the list stays empty.
        storedCardPaymentMethodList.clear()
        arguments?.getParcelableArrayList<StoredPaymentMethod>("storePayment")?.let {
            storedCardPaymentMethodList.addAll(it)
        }
        val paymentMethod: PaymentMethod = arguments?.getParcelable("paymentMethod")!!

        // The delete callback only forwards the card id to the view model; the list shrinks later,
        // when updateStoredCard delivers that id.
        val storedCardAdapter = StoredCardAdapter(storedCardPaymentMethodList, customerRepositoryClean.getSavedCardIdFromCustomerPreference()) { storedCartID ->
            viewModel.deleteCard(storedCartID)
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding?.cardList?.layoutManager = layoutManager
        mBinding?.cardList?.adapter = storedCardAdapter

        mBinding?.cancelButton?.setOnClickListener {
            // Does nothing when no card is selected; otherwise the selection goes to the listener
            // with the argument values.
            storedCardAdapter.selectedStoredPaymentMethod.value?.let {
                savedComponentListener?.onSavedComponentSelected(
                    methodType = methodType,
                    paymentId = paymentId,
                    paymentMethod = it,
                    paymentName = paymentName
                )
            }
        }

        mBinding?.titleText?.setOnClickListener {
            // Passes the general PaymentMethod from the arguments rather than a stored card.
            savedComponentListener?.addNewCredentials(
                methodType = methodType,
                paymentId = paymentId,
                paymentMethod = paymentMethod,
                paymentName = paymentName
            )
        }

        // Removes every entry with the deleted id, and the adapter's selection when it is the
        // deleted card. The adapter is refreshed even when nothing matched.
        viewModel.updateStoredCard.observe(viewLifecycleOwner) { storedCardId ->
            storedCardPaymentMethodList.removeIf {
                it.id == storedCardId
            }
            if (storedCardAdapter.selectedStoredPaymentMethod.value?.id == storedCardId) {
                storedCardAdapter.selectedStoredPaymentMethod.value = null
            }
            storedCardAdapter.notifyDataSetChanged()
        }

        // Delete errors are observed but not acted upon
        viewModel.deleteCardError.observe(viewLifecycleOwner){

        }

        return mBinding?.root
    }

    fun setSavedComponentListener(savedComponentListener: StoredComponentListener) {
        this.savedComponentListener = savedComponentListener
    }

    fun newInstance(): StoredCardListFragment = StoredCardListFragment()


}
