/*
 * Builds the view binding for the basket screen layout. The static table maps 48 view ids to slots
 * 2 to 49, mapBindings fills a 50-slot array from the inflated root, and the private constructor
 * casts each slot into the typed fields of FragmentBasketBinding. The binding declares no
 * variables and observes nothing, so its only state is the dirty mask. invalidateAll sets the mask
 * and schedules a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * only clears it. The constructor must end with invalidateAll so one binding pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

@SuppressWarnings("unchecked")
public class BasketFragmentBinding extends FragmentBasketBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here and creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table read by mapBindings. Each slot number must match the index cast in the
     * private constructor: for example, R.id.basket_continue is stored in slot 41 and read back as
     * bindings[41] for a CustomButton. Slots 0 and 1 are absent because those two views are found
     * by their binding tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.googlepay_button, 2);
        viewsWithIds.put(R.id.basket_no_items_layout, 3);
        viewsWithIds.put(R.id.basket_main_layout, 4);
        viewsWithIds.put(R.id.basket_detail_split_container, 5);
        viewsWithIds.put(R.id.basket_container, 6);
        viewsWithIds.put(R.id.basket_products_list, 7);
        viewsWithIds.put(R.id.basket_promo_groups_list_container, 8);
        viewsWithIds.put(R.id.jdx_unlimited_banner_card_view, 9);
        viewsWithIds.put(R.id.jdx_unlimited_card_image, 10);
        viewsWithIds.put(R.id.jdx_not_enrolled_image, 11);
        viewsWithIds.put(R.id.jdx_unlimited_card_expiry_date, 12);
        viewsWithIds.put(R.id.basket_detail_promo_card_view, 13);
        viewsWithIds.put(R.id.basket_detail_promo_container, 14);
        viewsWithIds.put(R.id.basket_detail_promo_data_container, 15);
        viewsWithIds.put(R.id.basket_detail_promo_code_button, 16);
        viewsWithIds.put(R.id.basket_detail_promo_code, 17);
        viewsWithIds.put(R.id.gift_card_view, 18);
        viewsWithIds.put(R.id.basket_detail_gift_card_container, 19);
        viewsWithIds.put(R.id.basket_detail_gift_card_data_container, 20);
        viewsWithIds.put(R.id.basket_detail_gift_card_button, 21);
        viewsWithIds.put(R.id.basket_detail_gift_card, 22);
        viewsWithIds.put(R.id.basket_gift_card_recycle_list, 23);
        viewsWithIds.put(R.id.basket_detail_order_value_card, 24);
        viewsWithIds.put(R.id.basket_detail_summary_container, 25);
        viewsWithIds.put(R.id.basket_detail_basket_total, 26);
        viewsWithIds.put(R.id.basket_detail_basket_total_label, 27);
        viewsWithIds.put(R.id.basket_detail_basket_total_value, 28);
        viewsWithIds.put(R.id.basket_detail_delivery_method, 29);
        viewsWithIds.put(R.id.basket_detail_delivery_method_label, 30);
        viewsWithIds.put(R.id.basket_detail_delivery_method_value, 31);
        viewsWithIds.put(R.id.basket_gift_card, 32);
        viewsWithIds.put(R.id.basket_gift_card_label, 33);
        viewsWithIds.put(R.id.basket_gift_card_value, 34);
        viewsWithIds.put(R.id.basket_detail_discount, 35);
        viewsWithIds.put(R.id.basket_detail_discount_label, 36);
        viewsWithIds.put(R.id.basket_detail_discount_value, 37);
        viewsWithIds.put(R.id.basket_detail_total, 38);
        viewsWithIds.put(R.id.basket_detail_total_label, 39);
        viewsWithIds.put(R.id.basket_detail_total_value, 40);
        viewsWithIds.put(R.id.basket_continue, 41);
        viewsWithIds.put(R.id.paypal_button, 42);
        viewsWithIds.put(R.id.clearpay_exp_img, 43);
        viewsWithIds.put(R.id.recommended_products_container, 44);
        viewsWithIds.put(R.id.checkout_type_overlay, 45);
        viewsWithIds.put(R.id.checkout_type_sheet, 46);
        viewsWithIds.put(R.id.dynamic_wallet_button_fragment, 47);
        viewsWithIds.put(R.id.secure_checkout_button, 48);
        // The highest slot here is 49, which is why the array size passed to mapBindings is 50.
        viewsWithIds.put(R.id.basket_spinner, 49);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before invalidateAll
     * runs; after that, the only bit this class uses is 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It scans root once with mapBindings, and chaining through this(...) lets
     * the filled array be computed before the superclass constructor receives it.
     */
    public BasketFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, includes, viewsWithIds));
    }
    /**
     * The 0 passed as the local field count means no observable fields are registered. A cast
     * throws ClassCastException if the view in a slot has a different type. One argument is passed
     * as null, so the matching superclass field is not tied to any view in this layout.
     */
    private BasketFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.jd.vallario.util.CustomButton) bindings[41]
            , (android.widget.LinearLayout) bindings[26]
            , (com.jd.vallario.util.CustomTextView) bindings[27]
            , (com.jd.vallario.util.CustomTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (com.jd.vallario.util.CustomTextView) bindings[30]
            , (com.jd.vallario.util.CustomTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.jd.vallario.util.CustomTextView) bindings[36]
            , (com.jd.vallario.util.CustomTextView) bindings[37]
            , (com.jd.vallario.util.CustomEditText) bindings[22]
            , (com.jd.vallario.util.CustomButton) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.jd.vallario.util.CustomEditText) bindings[17]
            , (com.jd.vallario.util.CustomButton) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (com.jd.vallario.util.CustomTextView) bindings[39]
            , (com.jd.vallario.util.CustomTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (com.jd.vallario.util.CustomTextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.jd.vallario.util.CustomTextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , null
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[49]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.jd.vallario.util.CustomTextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.jd.vallario.util.CustomButton) bindings[48]
            );
        // Clears the binding tags on the two views that were found by tag; setRootTag then marks
        // the root as belonging to this binding.
        this.bottomLayout.setTag(null);
        this.itemsLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x1 and schedules a rebind, so the first pass runs and
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In every method here, the mask is read and written only under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so this method returns true for every variableId and never
     * reads the variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask and writes to no view, so a pass leaves every view as the layout
        // inflated it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
