/*
 * Connects the basket screen's layout to the view fields declared by FragmentBasketBinding, but
 * binds no data. The static id map gives each identified view a slot in the array that mapBindings
 * fills. The private constructor then casts each slot to the type the superclass expects. After
 * construction, invalidateAll marks the binding dirty and requests a rebind. executeBindings later
 * only clears that mark, because setVariable stores nothing and onFieldChange reports no change.
 * The dirty flag is the only mutable state, and it is read and written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

/**
 * Besides the inherited view fields, this class keeps one extra view reference, mboundView0, and
 * declares no bindable variables.
 */
public class BasketBindingImpl extends FragmentBasketBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves no nested
     * bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a resource id to a slot index. Slots run from 2 to 47 and each is used once, which
        // is why the constructor passes an array length of 48 (highest slot 47 plus one). Slots 0
        // and 1 are absent, so mapBindings fills those two views by their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.googlepay_button, 2);
        sViewsWithIds.put(R.id.basket_no_items_layout, 3);
        sViewsWithIds.put(R.id.basket_scroll_view, 4);
        sViewsWithIds.put(R.id.basket_main_layout, 5);
        sViewsWithIds.put(R.id.basket_products_list, 6);
        sViewsWithIds.put(R.id.basket_promo_groups_list_container, 7);
        sViewsWithIds.put(R.id.jdx_unlimited_banner_card_view, 8);
        sViewsWithIds.put(R.id.jdx_unlimited_card_image, 9);
        sViewsWithIds.put(R.id.jdx_not_enrolled_image, 10);
        sViewsWithIds.put(R.id.jdx_unlimited_card_expiry_date, 11);
        sViewsWithIds.put(R.id.basket_detail_promo_container, 12);
        sViewsWithIds.put(R.id.basket_detail_promo_data_container, 13);
        sViewsWithIds.put(R.id.basket_detail_promo_code_button, 14);
        sViewsWithIds.put(R.id.basket_detail_promo_code, 15);
        sViewsWithIds.put(R.id.gift_card_view, 16);
        sViewsWithIds.put(R.id.basket_detail_gift_card_container, 17);
        sViewsWithIds.put(R.id.basket_detail_gift_card_data_container, 18);
        sViewsWithIds.put(R.id.basket_detail_gift_card_button, 19);
        sViewsWithIds.put(R.id.basket_detail_gift_card, 20);
        sViewsWithIds.put(R.id.basket_gift_card_recycle_list, 21);
        sViewsWithIds.put(R.id.basket_detail_order_value_card, 22);
        sViewsWithIds.put(R.id.basket_detail_summary_container, 23);
        sViewsWithIds.put(R.id.basket_detail_basket_total, 24);
        sViewsWithIds.put(R.id.basket_detail_basket_total_label, 25);
        sViewsWithIds.put(R.id.basket_detail_basket_total_value, 26);
        sViewsWithIds.put(R.id.basket_detail_delivery_method, 27);
        sViewsWithIds.put(R.id.basket_detail_delivery_method_label, 28);
        sViewsWithIds.put(R.id.basket_detail_delivery_method_value, 29);
        sViewsWithIds.put(R.id.basket_gift_card, 30);
        sViewsWithIds.put(R.id.basket_gift_card_label, 31);
        sViewsWithIds.put(R.id.basket_gift_card_value, 32);
        sViewsWithIds.put(R.id.basket_detail_discount, 33);
        sViewsWithIds.put(R.id.basket_detail_discount_label, 34);
        sViewsWithIds.put(R.id.basket_detail_discount_value, 35);
        sViewsWithIds.put(R.id.basket_detail_total, 36);
        sViewsWithIds.put(R.id.basket_detail_total_label, 37);
        sViewsWithIds.put(R.id.basket_detail_total_value, 38);
        sViewsWithIds.put(R.id.basket_continue, 39);
        sViewsWithIds.put(R.id.paypal_button, 40);
        sViewsWithIds.put(R.id.clearpay_exp_img, 41);
        sViewsWithIds.put(R.id.recommended_products_container, 42);
        sViewsWithIds.put(R.id.checkout_type_overlay, 43);
        sViewsWithIds.put(R.id.checkout_type_sheet, 44);
        sViewsWithIds.put(R.id.dynamic_wallet_button_fragment, 45);
        sViewsWithIds.put(R.id.secure_checkout_button, 46);
        // This is the highest slot. A view added past it needs the 48 in the public constructor
        // raised as well, or mapBindings has no slot to put it in.
        sViewsWithIds.put(R.id.basket_spinner, 47);
    }
    /**
     * Refers to slot 1, the same object that is also passed to the superclass as one of its
     * arguments. It is kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 1. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the whole view tree under root into 48 slots, then hands the array to the private
     * constructor, which does the casting.
     */
    public BasketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * If the layout changes a view's class, the matching cast below throws ClassCastException
     * during construction. The layout and the casts must therefore change together.
     */
    private BasketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, not slot order; a
        // swap fails at the casts or puts views in the wrong fields. Three parameters are given
        // null, so those superclass fields hold null for this binding; the checkout button is slot 1.
        super(bindingComponent, root, 0
            , null
            , (com.jd.vallario.util.CustomButton) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (com.jd.vallario.util.CustomTextView) bindings[25]
            , (com.jd.vallario.util.CustomTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (com.jd.vallario.util.CustomTextView) bindings[28]
            , (com.jd.vallario.util.CustomTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.jd.vallario.util.CustomTextView) bindings[34]
            , (com.jd.vallario.util.CustomTextView) bindings[35]
            , (com.jd.vallario.util.CustomEditText) bindings[20]
            , (com.jd.vallario.util.CustomButton) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , null
            , (com.jd.vallario.util.CustomEditText) bindings[15]
            , (com.jd.vallario.util.CustomButton) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , null
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (com.jd.vallario.util.CustomTextView) bindings[37]
            , (com.jd.vallario.util.CustomTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (com.jd.vallario.util.CustomTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.jd.vallario.util.CustomTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jd.vallario.ui.checkout.CustomScrollView) bindings[4]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.FrameLayout) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.jd.vallario.util.CustomButton) bindings[46]
            );
        // bottomLayout is an inherited field set by the superclass from one of the arguments. It
        // has no entry in the id map, so its tag is cleared here once mapping is done.
        this.bottomLayout.setTag(null);
        // Slot 1 was filled through its tag and is cast to LinearLayout. Changing that view's
        // class in the layout breaks construction at this line.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Called last, after every field is assigned, because it sets the dirty flag and schedules
        // a rebind through requestRebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it.
     * executeBindings is what later clears the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings resets the flag to 0, because
     * invalidateAll only ever sets it to a nonzero value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any variableId and discards the value. The binding keeps no variables,
     * so nothing is stored and no rebind follows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, matching the 0 local fields passed to the superclass, so no
     * observed change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. No expressions are bound, so a rebind changes no view and leaves
     * hasPendingBindings returning false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
