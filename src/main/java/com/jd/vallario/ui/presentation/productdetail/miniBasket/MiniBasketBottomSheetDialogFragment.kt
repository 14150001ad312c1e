/*
 * Shows the shopper's basket in a bottom sheet: cart lines in one list, promotions in a second
 * list, a formatted subtotal and a checkout button. All data comes from MiniBasketViewModel.
 * onViewCreated wires the checkout click, asks the view model to set the layout, observes the
 * subtotal and then builds both list adapters once. Tapping an item either opens a modal page or
 * restarts the product detail screen, and the dismissal listener is resolved in onAttach.
 */
package com.jd.vallario.ui.presentation.productdetail.miniBasket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MiniBasketDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.basket.BasketAdapterV2
import com.jd.vallario.ui.checkout.basket.FullfillmentVisibilityMode
import com.jd.vallario.ui.list.RecyclerItemDecoration
import com.jd.vallario.ui.modal.views.ModalActivity
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.util.IProductImageUtils
import dagger.hilt.android.AndroidEntryPoint
import price.PriceFormatter
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MiniBasketBottomSheetDialogFragment : Hilt_MiniBasketBottomSheetDialogFragment() {

    @Inject
    lateinit var prodImageUtils: IProductImageUtils
    /**
     * Reads viewModel only when invoked, so being declared above the viewModel delegate is
     * harmless; the same lambda is handed to both adapters.
     */
    private val isVirtualProduct: (productSku: String) -> Boolean = { productSku ->
        viewModel.isVirtualProduct(productSku)
    }

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository
    private val viewModel: MiniBasketViewModel by viewModels()

    private lateinit var binding: MiniBasketDialogBinding

    /**
     * Null when neither the parent fragment nor the host implements the interface; checkout then
     * dismisses without notifying anyone.
     */
    private var miniBasketDismissedListener: MiniBasketDismissedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the hosting context when both implement the listener.
        miniBasketDismissedListener = parentFragment as? MiniBasketDismissedListener
            ?: context as? MiniBasketDismissedListener
    }

    private fun launchModalPage(url: String?) {
        startActivity(ModalActivity.getIntent(requireContext(), url))
    }

    /**
     * Cart items come straight from the view model as ITEM rows; the promotion list is attached
     * only when at least one promotion has products, otherwise promoRecycler keeps no adapter.
     */
    private fun loadBasketItems() {
        val cartData = viewModel.getCartProducts()
        val products = cartData.map {
            BasketAdapterV2.Companion.BasketItem(BasketAdapterV2.Companion.ViewType.ITEM, it)
        }
        // Uses the same callbacks as the promotion adapter; only the first flag and the trailing
        // index (-1 here) differ.
        val adapter = BasketAdapterV2(
            products,
            false,
            false,
            false,
            -1,
            modalPageExecutor = { backInStockProduct ->
                launchModalPage(backInStockProduct)
            },
            productDetailsExecutor = { skuCode ->
                loadProductDetailsPage(skuCode)
            },
            visibilityMode = FullfillmentVisibilityMode.NONE,
            isVirtualProduct = isVirtualProduct,
            productImageUtils = prodImageUtils,
            fasciaConfigRepository = fasciaConfigRepository
        )
        binding.basketRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = true
            addItemDecoration(
                RecyclerItemDecoration(
                    requireContext()
                )
            )
            this.adapter = adapter
        }

        // Each promotion with products adds a HEADER, its products as ITEM rows, then a FOOTER.
        // For example, one promotion with 2 products plus one with none gives HEADER, ITEM, ITEM,
        // FOOTER, and the empty promotion adds nothing.
        val promoList = mutableListOf<BasketAdapterV2.Companion.BasketItem>()

        val promotions = viewModel.getPromotions()
        promotions.forEach { promotion ->
            if (!promotion.products.isNullOrEmpty()) {
                promoList.add(
                    BasketAdapterV2.Companion.BasketItem(
                        BasketAdapterV2.Companion.ViewType.HEADER,
                        promotion
                    )
                )
                promotion.products?.let { promoProductList ->
                    val items = promoProductList.map { promoProduct ->
                        BasketAdapterV2.Companion.BasketItem(
                            BasketAdapterV2.Companion.ViewType.ITEM,
                            promoProduct
                        )
                    }
                    promoList.addAll(items)
                }
                promoList.add(
                    BasketAdapterV2.Companion.BasketItem(
                        BasketAdapterV2.Companion.ViewType.FOOTER,
                        promotion
                    )
                )
            }
        }

        if (promoList.isNotEmpty()) {
            val promoAdapter = BasketAdapterV2(
                promoList.toList(),
                true,
                false,
                false,
                promotions.size - 1,
                modalPageExecutor = { backInStockProduct ->
                    launchModalPage(backInStockProduct)
                },
                productDetailsExecutor = { skuCode ->
                    loadProductDetailsPage(skuCode)
                },
                visibilityMode = FullfillmentVisibilityMode.NONE,
                isVirtualProduct = isVirtualProduct,
                productImageUtils = prodImageUtils,
                fasciaConfigRepository = fasciaConfigRepository
            )
            binding.promoRecycler.apply {
                layoutManager = LinearLayoutManager(requireContext())
                isNestedScrollingEnabled = true
                // Uses the recycler's own context, while the cart list uses requireContext().
                addItemDecoration(RecyclerItemDecoration(context))
                this.adapter = promoAdapter
            }
        }
    }

    private fun loadProductDetailsPage(sku: String) {
        // Adapter callbacks can fire after the fragment is detached, and requireContext() would
        // then throw.
        if (!isAdded) return

        Intent(requireContext(), ProductDetailActivity::class.java).apply {
            putExtra("sku", sku)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
            // The hosting activity is finished right after the product detail activity starts, so
            // the current screen does not remain behind it.
            requireActivity().finish()
        }
    }

    private fun setSubTotal(cart: Cart?) {
        if (!isAdded) return

        // The amount comes from productsSubtotal but the currency from total, and a null cart
        // passes null for both.
        val subTotal = PriceFormatter.formatAmount(
            requireContext(),
            cart?.productsSubtotal?.amount,
            cart?.total?.currency,
            false,
            Locale.getDefault()
        )
        val text =
            String.format(getString(R.string.order_summary_basket_total_label_text) + ": %s", subTotal)
        binding.subTotalText.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MiniBasketDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.checkoutButton.setOnClickListener {
            // The view model is told first, then the sheet is dismissed, then the listener is
            // notified.
            viewModel.showCheckout()
            dismiss()
            miniBasketDismissedListener?.dismissed()
        }

        viewModel.setLayout()

        viewModel.setSubTotalLiveData.observe(viewLifecycleOwner) { cart ->
            setSubTotal(cart as Cart?)
        }

        // Runs once, after setLayout, and reads whatever cart and promotions the view model holds
        // at that moment; later changes do not rebuild the lists.
        loadBasketItems()

        // Show the whole sheet at once by setting the peek height to its full height
        dialog?.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Assumes the sheet's parent is a CoordinatorLayout, which the cast requires.
                val parent = bottomSheet.parent as CoordinatorLayout
                val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                // The sheet's measured height at show time becomes the peek height, so the
                // collapsed state already shows everything.
                bottomSheetBehavior.peekHeight = it.height
                // Asks the layout above the coordinator to re-measure so the new peek height takes
                // effect.
                parent.parent.requestLayout()
            }
        }
    }

    /**
     * Implemented by the parent fragment or host activity and called only from the checkout click.
     */
    interface MiniBasketDismissedListener {
        fun dismissed()
    }
}
