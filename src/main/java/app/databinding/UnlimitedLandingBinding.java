/*
 * Binds the tablet variant of the loyalty landing layout. mapBindings fills a six-slot array.
 * Slots 1 to 5 (create-account button, info container, landing image, product text, sign-in
 * button) go to the base class in slot order, and slot 0, the root linear layout, is kept here.
 * With no variables or observed fields, the binding's only state is bit 0 of mDirtyFlags:
 * invalidateAll sets it and schedules a pass, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

/**
 * Binds fragment_jdx_unlimited_home on tablets (layout-sw533dp): the loyalty club landing page.
 */
public class UnlimitedLandingBinding extends UnlimitedBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jdx_unlimited_create_account, 1);
        sViewsWithIds.put(R.id.jdx_unlimited_info_page_container, 2);
        sViewsWithIds.put(R.id.jdx_unlimited_landing_screen, 3);
        sViewsWithIds.put(R.id.jdx_unlimited_product_information, 4);
        sViewsWithIds.put(R.id.jdx_unlimited_sign_in, 5);
    }

    /**
     * Kept so its tag can be cleared; no method reads it after construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public UnlimitedLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UnlimitedLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[1]
            , (com.jd.vallario.ui.customviews.jdxunlimited.InfoView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (com.jd.vallario.util.CustomButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules a pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reads in hasPendingBindings and executeBindings from
        // interleaving.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound: a pass only clears the dirty flag. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
