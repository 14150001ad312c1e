/*
 * Binds a wifi-connect layout whose root constraint layout holds twenty-one views found by id and
 * no included layouts. The constructor maps twenty-two slots and passes all but the root to the
 * base in the base's parameter order. It then clears the root's tag, tags the root with this
 * binding and invalidates. No fields are observed and no expressions are evaluated, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class InStoreWifiConnectBindingImpl extends ConnectInstoreWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one ids fill slots 1 to 21. Adding an id means raising the count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instore_tryon_central_divider, 1);
        sViewsWithIds.put(R.id.instore_tryon_left_divider, 2);
        sViewsWithIds.put(R.id.instore_tryon_right_divider, 3);
        sViewsWithIds.put(R.id.instore_home_change_store_name, 4);
        sViewsWithIds.put(R.id.instore_home_change_store_text, 5);
        sViewsWithIds.put(R.id.instore_home_change_store_arrow, 6);
        sViewsWithIds.put(R.id.instore_home_change_click_container, 7);
        sViewsWithIds.put(R.id.instore_home_change_store_barrier, 8);
        sViewsWithIds.put(R.id.instore_home_change_divider, 9);
        sViewsWithIds.put(R.id.background_view, 10);
        sViewsWithIds.put(R.id.instore_wifi_ssid_tittle, 11);
        sViewsWithIds.put(R.id.wifi_ssid_subtitle, 12);
        sViewsWithIds.put(R.id.wifi_anim_image, 13);
        sViewsWithIds.put(R.id.store_wifi_title, 14);
        sViewsWithIds.put(R.id.i_agree_text, 15);
        sViewsWithIds.put(R.id.terms_of_service, 16);
        sViewsWithIds.put(R.id.no_thanks_button, 17);
        sViewsWithIds.put(R.id.agree_and_connect, 18);
        sViewsWithIds.put(R.id.wifi_connect_guide_animation, 19);
        sViewsWithIds.put(R.id.wifi_ssid_guide_text, 20);
        sViewsWithIds.put(R.id.retry_button, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InStoreWifiConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the twenty-one mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private InStoreWifiConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange has no cases.
        // Arguments are taken from slots out of order, for example slot 18 first and slot 17 last,
        // so each cast must match the view type the id table puts at that slot.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[18]
            , (android.view.View) bindings[10]
            , (com.jd.vallario.util.CustomTextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            , (com.jd.vallario.util.CustomButton) bindings[21]
            , (com.jd.vallario.util.CustomTextView) bindings[14]
            , (com.jd.vallario.util.CustomTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.jd.vallario.util.CustomTextView) bindings[20]
            , (com.jd.vallario.util.CustomTextView) bindings[12]
            , (com.jd.vallario.util.CustomButton) bindings[17]
            );
        // Slot 0 is the root. Clearing its tag removes the marker mapBindings used to locate it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until executeBindings next
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work depends on this flag alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 stores the value as the wifi view model and returns true. Any other id returns
        // false. A value of another type passed with id 6 throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectViewModel Viewmodel) {
        // Stores the reference only. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.viewModel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields there is no change that could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view is updated, so a rebind only resets
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
