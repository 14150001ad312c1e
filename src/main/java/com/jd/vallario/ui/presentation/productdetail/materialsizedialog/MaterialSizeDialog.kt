/*
 * Shows a product's sizes as buttons in a dialog whose layout depends on mode: a basket layout
 * with a price and a close button, a wish-list layout with a list picker, or a default layout for
 * any other mode. onCreateDialog builds the mode's dialog, and setUpDialog then fills the parts
 * all modes share. onCreateView starts the wish-list load, observes the view model's loading and
 * wish-list data, and wires the back key, show, cancel and dismiss listeners. A tapped button
 * reports its index, plus a wish-list id in wish-list mode, to the SizeSelectedListener. Showing
 * runs revealAnimation and closing runs hideAnimation, and animationInProgress keeps the two from
 * overlapping.
 */
package com.jd.vallario.ui.presentation.productdetail.materialsizedialog

import errors.AppUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils.createCircularReveal
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jd.vallario.R
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.listener.SizeSelectedListener
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Wishlist
import dagger.hilt.android.AndroidEntryPoint
import price.PriceFormatter
import java.util.Locale
import kotlin.math.hypot

/**
 * x and y are the centre for the reveal and the normal hide, while closeX and closeY are the
 * centre for the immediate hide. y is mutable because setUpDialog adds the fab height to it in
 * basket mode. stockStatus is read at the same index as labels.
 */
@AndroidEntryPoint
class MaterialSizeDialog(
    private val mode: DialogType,
    private val product: Product?,
    private val productType: String?,
    private val productSku: String?,
    private val productName: String?,
    private val labels: Array<String>,
    private val stockStatus: BooleanArray?,
    private val checkStoreStockAvailable: Boolean,
    private val x: Int,
    private var y: Int,
    private val closeX: Int,
    private val closeY: Int,
    private val onDismissListener: DialogInterface.OnDismissListener?,
    private val listener: SizeSelectedListener?
) : Hilt_MaterialSizeDialog(), View.OnClickListener {

    /**
     * The system rebuilds a shown dialog (after a rotation or a restore) through this constructor.
     * The product, its sizes and the host's listeners are not kept, so the rebuilt dialog closes
     * itself in onCreate.
     */
    constructor() : this(DialogType.QUICKBUY, null, null, null, null, emptyArray(), null, false, 0, 0, 0, 0, null, null)

    private var revealView: View? = null
    /**
     * Set true in each animation's onAnimationStart and false in its onAnimationEnd. While it is
     * true, both revealAnimation and hideAnimation return without doing anything, so a second
     * close during a running animation is ignored.
     */
    private var animationInProgress: Boolean = false
    /**
     * Assigned in the default and basket builders, and again in setUpDialog for basket, but never
     * in wish-list mode. Because revealAnimation needs it to be non-null, the wish-list dialog
     * opens without a reveal.
     */
    private var fab: FloatingActionButton? = null
    private var chipCloud: FlowLayout? = null
    private val viewModel : MaterialSizeDialogViewModel by viewModels()
    /**
     * Found only in the wish-list layout. onClick uses its selected position as an index into the
     * view model's stored wish lists.
     */
    private var wishlistSpinner: Spinner? = null
    private var loadingLayout: LoadingProgressView? = null

    /**
     * Disables every size button so the first pick is the only one reported; nothing here enables
     * them again. A wish-list id is sent only in wish-list mode when the spinner position is
     * inside the stored lists. For example, with 2 stored lists and position 1, the second list's
     * id is sent; with position -1 (nothing selected), null is sent.
     */
    override fun onClick(v: View?) {
        if (listener != null) {
            for (i in 0 until chipCloud!!.childCount) {
                chipCloud!!.getChildAt(i).isEnabled = false
            }
            val sizeButton = v as SizeButton
            val lists = viewModel.getStoredWishLists()
            if (mode == DialogType.WISHLIST && wishlistSpinner != null && wishlistSpinner!!.selectedItemPosition >= 0 && lists.size > wishlistSpinner!!.selectedItemPosition) {
                val id = lists[wishlistSpinner!!.selectedItemPosition].iD
                listener.sizeSelected(sizeButton.index, id)
            } else listener.sizeSelected(sizeButton.index, null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every caller gives the builder a listener; only a rebuilt dialog has none to report a size to.
        if (listener == null) dismiss()
    }

    /**
     * QUICKBUY and any mode other than BASKET or WISHLIST use the default layout. setUpDialog runs
     * after the layout is set because it looks up views that the builders' layouts contain.
     * Without an activity, no dialog can be built and this throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: Activity? = activity

        var d: Dialog?

        if (activity != null) {
            d = when (mode) {
                DialogType.BASKET -> getBasketDialog(activity)
                DialogType.WISHLIST -> getWishListDialog(activity)
                else -> getDefaultDialog(activity)
            }
            setUpDialog(d)

            if (d != null) return d
        }
        throw IllegalStateException("Activity cannot be null")
    }


    /**
     * Builds a full-screen dialog, shows the wish-list container and keeps the spinner for
     * onClick. The close button calls dismiss(true), which shrinks the dialog towards closeX and
     * closeY.
     */
    private fun getWishListDialog(activity: Activity): Dialog {
        var d = Dialog(activity, R.style.FullScreenDialog)
        d.setContentView(R.layout.clean_wishlist_size_dialog)
        loadingLayout = d.findViewById(R.id.loading_layout)

        val textViewTitle: CustomTextView = d.findViewById(R.id.text_size_info)
        specifySizeGroup(product, textViewTitle)

        (d.findViewById<View>(R.id.size_picker_wishlist_container) as RelativeLayout).visibility = View.VISIBLE

        wishlistSpinner = d.findViewById(R.id.size_picker_wishlist_spinner)

        val imageButton = d.findViewById<ImageButton>(R.id.wishlist_size_picker_close_button)
        imageButton.setOnClickListener { dismiss(true) }
        return d
    }

    private fun getDefaultDialog(activity: Activity): Dialog {
        val d = Dialog(activity)
        d.setContentView(R.layout.clean_dialog_with_fab)
        fab = d.findViewById(R.id.fab)
        fab?.visibility = View.GONE
        val textViewTitle: CustomTextView = d.findViewById(R.id.size_picker_product_hint)
        specifySizeGroup(product, textViewTitle)
        return d
    }

    /**
     * Builds a full-screen dialog whose price comes from PriceFormatter's callback: the second
     * value is shown when it is non-null, and the first otherwise. Gift cards replace the size
     * hint with the amount prompt and hide the price.
     */
    private fun getBasketDialog(activity: Activity): Dialog {
        val d = Dialog(activity, R.style.FullScreenDialog)
        d.setContentView(R.layout.clean_dialog_with_fab)
        loadingLayout = d.findViewById(R.id.loading_layout)

        val productPrice: CustomTextView = d.findViewById(R.id.size_picker_product_price)
        product?.let {
            PriceFormatter.notifyPriceListener(activity, it, viewModel.isJdxMember(), "", Locale.getDefault()) { v1, v2 ->
                if (v2 != null) productPrice.text = v2
                else productPrice.text = v1
            }
        }
        val promoPriceLabel: CustomTextView = d.findViewById(R.id.size_picker_product_hint)
        val giftCardConfig = viewModel.getGiftCardConfig()
        // && binds tighter than ||, so this is true for a VIRTUAL_GIFTCARD type or for a SKU equal
        // to either gift card PLU. Without a gift card config, only the type check can match.
        if (productType != null && productType == "VIRTUAL_GIFTCARD" || giftCardConfig != null && productSku == giftCardConfig.physicalPLU || giftCardConfig != null && productSku == giftCardConfig.virtualPLU) {
            promoPriceLabel.text = getString(R.string.product_detail_amount_chooser_select_text)
            productPrice.visibility = View.GONE
        } else {
            specifySizeGroup(product, promoPriceLabel)
            productPrice.visibility = View.VISIBLE
        }
        return d
    }

    /**
     * In a DialogFragment, onCreateDialog has already run by now, so dialog is set and the
     * listeners below attach to it. The observers use the fragment as their lifecycle owner.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mode == DialogType.WISHLIST) {
            val selectedDomain = getString(R.string.wish_list_on_device_name)
            viewModel.getAllWishLists(selectedDomain)
        }

        viewModel.showLoadingLiveData.observe(this){showLoading->
            showLoadingLayout(showLoading)
        }

        viewModel.showWishListsLiveData.observe(this){wishLists->
            showWishListSpinner(wishLists)
        }

        dialog?.run {
            // The back key is consumed and starts the animated hide at x and y. Every other key
            // returns false and passes through.
            setOnKeyListener { _, keyCode, _ ->
                val isBackButton = keyCode == KeyEvent.KEYCODE_BACK
                if (isBackButton) dismiss(false)
                isBackButton
            }

            // The reveal starts only while the host is an AppCompatActivity that is not finishing.
            setOnShowListener {
                val host = this@MaterialSizeDialog.activity
                if (host is AppCompatActivity && !host.isFinishing) {
                    revealAnimation()
                }
            }

            setOnDismissListener(onDismissListener)
            // Cancelling calls the fragment's dismiss, so the fragment is removed along with the
            // window.
            setOnCancelListener { this@MaterialSizeDialog.dismiss() }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Makes the window background transparent, hides the title when the name is null or empty, and
     * adds one button per label to chipCloud.
     */
    private fun setUpDialog(d: Dialog) {
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        revealView = d.findViewById(R.id.reveal_view)
        chipCloud = d.findViewById(R.id.chip_cloud)
        val textViewTitle: CustomTextView = d.findViewById(R.id.size_picker_product_title)
        if (productName == null || productName.isEmpty()) {
            textViewTitle.visibility = View.GONE
        } else {
            textViewTitle.text = productName
        }

        // idx advances for every label, so a button's index matches its position in labels and in
        // stockStatus.
        var idx = 0
        for (label in labels) {
            if (label != null) {
                val sizeButton = SizeButton(context, label, idx, mode!!.code)

                // A button gets the click listener when there is no stock data, when its size is
                // in stock, or when checkStoreStockAvailable is set. Otherwise it is made inactive
                // and has no listener.
                if (stockStatus == null || stockStatus[idx]) {
                    sizeButton.setOnClickListener(this)
                } else if (checkStoreStockAvailable) {
                    sizeButton.setOnClickListener(this)
                } else {
                    sizeButton.setInactive(context)
                }
                // Gives each button a 2 dp margin on all four sides, at full width.
                val margin = AppUtils.dpToPx(2)
                val layoutParams:ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(margin, margin, margin, margin)
                sizeButton.layoutParams = layoutParams
                chipCloud?.addView(sizeButton)
            }
            idx++
        }

        if (mode == DialogType.BASKET) {
            fab = d.findViewById(R.id.fab)
            fab?.setOnClickListener { dismiss(false) }
            // Adds the fab height to the reveal centre's y, or 0 when there is no fab.
            y += (fab?.height?:0)
        }
    }

    /**
     * Does nothing unless the fragment is added. A null or empty list name is shown as "Wish
     * list", and the spinner rows follow the order of wishLists.
     */
    internal fun showWishListSpinner(wishLists: List<Wishlist?>) {
        if (isAdded) {
            val spinnerList = ArrayList<CharSequence?>(wishLists.size)
            for (wishList in wishLists) {
                var str: CharSequence? = wishList!!.name
                if (str == null || str.isEmpty()) {
                    str = "Wish list"
                }
                spinnerList.add(str)
            }
            if (wishlistSpinner != null) {
                val adapter: ArrayAdapter<CharSequence?> =
                    ArrayAdapter<CharSequence?>(
                        requireContext(),
                        R.layout.wish_list_spinner_list_item,
                        spinnerList
                    )
                adapter.setDropDownViewResource(R.layout.wish_list_spinner_list_item_dropdown)
                wishlistSpinner!!.adapter = adapter
            }
        }
    }

    /**
     * When sizeGroup is null or empty, the string is formatted with "" and runs of whitespace are
     * collapsed to one space. So if the string were "Choose %s size", it would become "Choose
     * size" and then "Choose size".
     */
    private fun specifySizeGroup(product: Product?, textViewTitle: CustomTextView) {
        // Does nothing unless the fragment is added and a product is given.
        if (isAdded && product != null) {
            val text: String =
                if (product.sizeGroup.isNullOrEmpty()) {
                    getString(
                        R.string.product_detail_size_chooser_choose_size_in_stock,
                        ""
                    ).replace(("\\s+").toRegex(), " ")
                } else {
                    getString(
                        R.string.product_detail_size_chooser_choose_size_in_stock,
                        product.sizeGroup
                    )
                }
            textViewTitle.text = text
        }
    }

    /**
     * Needs both fab and revealView. The work is posted to revealView so it runs after a layout
     * pass, when the view has a size.
     */
    @TargetApi(21)
    private fun revealAnimation() {
        if (!animationInProgress) {
                if (fab != null && revealView != null) {
                    revealView!!.post {
                        val revealAnimator: Animator?

                        if (mode == DialogType.BASKET) {

                            // The radius reaches the top-left corner from x,y, and the centre is
                            // moved down by half the fab height. For example, x=300 and y=400 give
                            // radius 500; a 56 px fab moves the centre to y=428. A hardware layer
                            // is kept only while the animation runs, and the fab turns 45 degrees
                            // at the end.
                            val finalRadius = hypot(x.toDouble(), y.toDouble()).toFloat()
                            val offset = fab!!.height / 2
                            revealView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                            revealAnimator = createCircularReveal(revealView,x, y + offset, 0f, finalRadius)
                            revealAnimator.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    revealView?.setLayerType(View.LAYER_TYPE_NONE, null)
                                    ViewCompat.animate(fab!!).rotation(45f).withLayer()
                                        .setDuration(150).start()
                                    animationInProgress = false
                                }

                                override fun onAnimationStart(animation: Animator) {
                                    animationInProgress = true

                                    super.onAnimationStart(animation)
                                }
                            })

                        } else if (mode == DialogType.QUICKBUY) {
                            // Grows from the middle of the window's decor view, using its diagonal
                            // as the radius. For example, 1080×1920 gives centre (540, 960) and
                            // radius about 2203. If revealView is not attached, there is no
                            // animator and nothing runs.
                            val height = dialog?.window?.decorView?.height
                            val width = dialog?.window?.decorView?.width
                            revealAnimator =
                                if (revealView != null && revealView!!.isAttachedToWindow) {
                                    createCircularReveal(
                                        revealView,
                                        (width ?: 0) / 2,
                                        (height ?: 0) / 2,
                                        0f,
                                        hypot((width ?: 0).toDouble(), (height ?: 0).toDouble()).toFloat()
                                    )
                                }
                            else null
                        } else {
                            // Every other mode grows from x,y, with twice hypot(x, y) as the
                            // radius.
                            revealAnimator =
                                if (revealView != null && revealView!!.isAttachedToWindow) {
                                    val finalRadius =
                                        hypot(x.toDouble(), y.toDouble()).toFloat() * 2
                                    createCircularReveal(revealView,x, y, 0f, finalRadius)
                                } else null
                        }

                        if (revealAnimator != null) {
                            // Each reveal runs for 500 ms.
                            revealAnimator.duration = 500
                            revealAnimator.start()
                        }
                    }
                }
            }
        }

    /**
     * Shrinks from radius hypot(x, y) to 0. The centre is closeX,closeY when immediately is set;
     * otherwise it is x,y, lowered by half the fab height in basket mode. The dialog and the
     * fragment are dismissed only when the animation ends. If an animation is running or
     * revealView is not attached, this does nothing.
     */
    @TargetApi(21)
    private fun hideAnimation(immediately: Boolean) {
        if (!animationInProgress) {
            if (revealView != null && revealView!!.isAttachedToWindow) revealView!!.post {
                val revealHideAnimator: Animator =
                    if (immediately) createCircularReveal(
                        revealView,
                        closeX,
                        closeY,
                        Math.hypot(x.toDouble(), y.toDouble()).toFloat(),
                        0f
                    )
                    else  {
                        val offset = if (fab != null && mode == DialogType.BASKET) fab!!.height / 2
                        else 0

                        createCircularReveal(
                            revealView,
                            x,
                            y + offset,
                            Math.hypot(x.toDouble(), y.toDouble()).toFloat(),
                            0f
                        )
                    }
                revealHideAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        dialog?.dismiss()
                        dismiss()
                        animationInProgress = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                        animationInProgress = true
                        super.onAnimationStart(animation)
                    }
                })
                revealHideAnimator.start()
            }
        }
    }

    /**
     * QUICKBUY closes at once with no animation, and every other mode goes through hideAnimation.
     * In basket mode, the fab starts turning back to 0 degrees over 300 ms at the same time as the
     * hide.
     */
    fun dismiss(immediately: Boolean) {
        if (mode != DialogType.QUICKBUY)
            hideAnimation(immediately);
        else {
            dialog?.dismiss()
            dismiss()
        }

        if (mode == DialogType.BASKET && fab != null) {
            ViewCompat.animate(fab!!)
                .rotation(0f)
                .withLayer()
                .setDuration(300)
                .start()
        }

    }

    /**
     * Sets the flag directly. While it is true, neither the reveal nor the hide animation starts.
     */
    fun setAnimationInProgress(isRepeat: Boolean) {
        animationInProgress = isRepeat
    }

    /**
     * Only the basket and wish-list builders find loadingLayout, so in other modes this does
     * nothing.
     */
    fun showLoadingLayout(isVisible: Boolean){
        loadingLayout?.visibility = if (isVisible) View.VISIBLE
        else View.GONE
    }

    companion object {
        const val MODE_BASKET = 0
    }

}
