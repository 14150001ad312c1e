/*
 * Shows a customer's stored payment cards in a vertical list and lets the user delete them. On
 * view creation it reads the customer id from its arguments, sets up the list, asks the view model
 * to load cards, then observes four streams that drive the loading indicator, the empty-state
 * text, the card list and error dialogs. The loading indicator and dialogs go through a listener
 * the host sets with setAccountFragmentUpdateListener, and until it is set those calls do nothing.
 * A delete from the adapter goes straight to the view model.
 */
package com.jd.vallario.ui.account.storedCards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CardManagerFragmentBinding
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.list.StoredCardRecyclerAdapter
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.vallario.domain.entities.customer.StoredCard
import dagger.hilt.android.AndroidEntryPoint
import logging.ErrorLogger

@AndroidEntryPoint
class StoredCardsFragment : Hilt_StoredCardsFragment(), StoredCardRecyclerAdapter.ItemListener, ActionBarProperties {

    private lateinit var binding: CardManagerFragmentBinding
    val viewModel: StoredCardsViewModel by viewModels()
    private var mCallback: AccountFragmentUpdateListener? = null
    private var customerId: String? = null

    companion object {
        /**
         * Stores the id under the "customerId" key, which onCreateView reads back; a null id is
         * stored as null.
         */
        fun getInstance(customerId: String?) = StoredCardsFragment().apply {
            arguments = Bundle().apply {
                putString("customerId", customerId)
            }
        }
    }

    internal fun setLoadingIndicator(active: Boolean) {
        // The isAdded check skips updates once the fragment is detached, and any exception from
        // the listener is logged instead of thrown.
        try {
            if (isAdded) {
                mCallback?.showLoadingIndicator(active)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, true)
        }
    }

    internal fun showCards(storedCards: List<StoredCard>) {
        if (isAdded) {
            binding.title.visibility = View.GONE
            binding.cardList.visibility = View.VISIBLE

            // A new adapter is built on each emission and replaces the previous one.
            val adapter = StoredCardRecyclerAdapter(this, storedCards, true)
            binding.cardList.adapter = adapter
        }
    }

    private fun showNoCardsText() {
        if (isAdded) {
            binding.title.visibility = View.VISIBLE
            binding.cardList.visibility = View.GONE
        }
    }

    //
    // Implementation methods
    //

    override fun getTitle(): String {
        return getString(R.string.stored_cards_fragment_header_text)
    }

    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.EMPTY
    }

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    //
    // Internal methods
    //

    fun initUI() {
        // The list needs a layout manager to show rows, so this is set before any cards arrive
        // from the observers.
        val layoutManager = LinearLayoutManager(context)
        binding.cardList.layoutManager = layoutManager
    }

    //
    // RecyclerAdapter callback
    //

    override fun itemClicked(position: String) {
        // Nothing
    }

    override fun itemDeleted(position: Int, storedCard: StoredCard) {
        // Only the card id is passed on, and the list changes only if the view model emits a new
        // showStoredCards value.
        viewModel.deleteStoredCard(storedCard.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardManagerFragmentBinding.inflate(layoutInflater)

        arguments?.let {
            customerId = it.getString("customerId")
        }

        // Must run after binding is assigned, because initUI reads binding.cardList and an unset
        // lateinit throws.
        initUI()

        viewModel.getStoredCards()

        viewModel.showLoadingIndicator.observe(viewLifecycleOwner) {
            setLoadingIndicator(it)
        }
        viewModel.showNoCardsText.observe(viewLifecycleOwner) {
            showNoCardsText()
        }
        viewModel.showStoredCards.observe(viewLifecycleOwner) {
            // A null list becomes an empty list, not the no-cards text.
            showCards(it.orEmpty())
        }
        viewModel.showMessage.observe(viewLifecycleOwner) {
            // A null message id is ignored, and a non-null one is resolved to its string before
            // the dialog is shown.
            it?.let { messageId -> showMessage(getString(messageId)) }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is tracked again.
        viewModel.setScreenViewedTracker("Store Cards Manager", StoredCardsFragment::class.java.simpleName)
    }

    fun showMessage(message: String) {
        try {
            if (isAdded) {
                mCallback?.showDialogWithErrorMessage(null, message)
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, true)
        }
    }

    fun setAccountFragmentUpdateListener(callback: AccountFragmentUpdateListener?) {
        mCallback = callback
    }
}
