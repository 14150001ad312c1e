/*
 * Binds the customisation screen layout to CustomisationActivityBinding's view fields and keeps
 * its root LinearLayout privately. mapBindings fills twenty slots: slot 0 is the root and slots 1
 * to 19 come from the id table, two of which use the fully qualified R class. The private
 * constructor casts the slots into the superclass in its parameter order, clears the root tag and
 * calls invalidateAll. No variables or observed fields exist, so the single dirty bit only tracks
 * whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class CustomisationBinding extends CustomisationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor; for example
        // R.id.cancel_button goes to slot 18, which is cast to CustomButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customisation_toolbar, 1);
        sViewsWithIds.put(R.id.customisation_toolbar_title, 2);
        sViewsWithIds.put(com.jd.vallario.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.scrollView_content, 4);
        sViewsWithIds.put(R.id.product_card, 5);
        sViewsWithIds.put(R.id.product_card_content, 6);
        sViewsWithIds.put(R.id.product_layout, 7);
        sViewsWithIds.put(com.jd.vallario.R.id.image, 8);
        sViewsWithIds.put(R.id.info_layout, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.size, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.customisation_layout, 13);
        sViewsWithIds.put(R.id.customisation_header, 14);
        sViewsWithIds.put(R.id.balance_card, 15);
        sViewsWithIds.put(R.id.balance_layout, 16);
        sViewsWithIds.put(R.id.buttons_layout, 17);
        sViewsWithIds.put(R.id.cancel_button, 18);
        sViewsWithIds.put(R.id.confirm_button, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CustomisationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CustomisationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first cast is slot 15, the balance card, because slots are passed in the order the
        // superclass constructor lists its parameters, not in ascending order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.jd.vallario.util.CustomButton) bindings[18]
            , (com.jd.vallario.util.CustomButton) bindings[19]
            , (com.jd.vallario.util.CustomTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.jd.vallario.util.CustomTextView) bindings[10]
            , (com.jd.vallario.util.CustomTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            );
        // Slot 0 is the layout root, which the superclass does not take, so it is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root before setRootTag stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
