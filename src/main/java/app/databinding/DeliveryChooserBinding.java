/*
 * Binds the delivery chooser layout, which contains an included delivery_method_closed layout with
 * its own binding. The constructor maps 12 view slots, passes them to DeliveryMethodViewBinding by
 * position, and registers the included binding as a child through setContainedBinding.
 * Invalidation, lifecycle owner and pending-binding checks are forwarded to that child.
 * executeBindings only clears the flags and runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;

public class DeliveryChooserBinding extends DeliveryMethodViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags;

    static {
        // Has 12 entries, one per slot. setIncludes declares that the view in slot 1 contains the
        // delivery_method_closed layout, whose binding object is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {
                "delivery_method_closed"
            }, new int[] {
                2
            }, new int[] {
                R.layout.delivery_method_closed
            });

        // Slots 3 to 11 are found by id. Slots 0 and 1 are the tagged FrameLayout and
        // LinearLayout, and slot 2 holds the included binding.
        sViewsWithIds = new SparseIntArray();
        // CHECKSTYLE:OFF
        sViewsWithIds.put(R.id.order_details_delivery_chooser_title, 3);
        sViewsWithIds.put(R.id.order_details_delivery_chooser_country_spinner_container, 4);
        sViewsWithIds.put(R.id.order_details_delivery_chooser_country_spinner, 5);
        sViewsWithIds.put(R.id.order_details_postcode_lookup_container, 6);
        sViewsWithIds.put(R.id.order_details_store_lookup_postcode, 7);
        sViewsWithIds.put(R.id.order_details_store_location_button, 8);
        sViewsWithIds.put(R.id.delivery_options_list, 9);
        sViewsWithIds.put(R.id.order_details_delivery_options_continue_button, 10);
        sViewsWithIds.put(R.id.delivery_chooser_progress_container, 11);
        // CHECKSTYLE:ON
    }

    public DeliveryChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    
    private DeliveryChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field is the included binding. bindings[2] is cast to ListLayoutBinding
        // because that slot holds a binding object rather than a View.
        super(bindingComponent, root, 1, (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[11]
            , (app.databinding.ListLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.jd.vallario.util.CustomButton) bindings[8]
            , (com.jd.vallario.util.CustomEditText) bindings[7]
            );
        this.mDirtyFlags = -1;
        // Makes the included binding a child of this one, so executeBindingsOn below can drive its
        // rebinds.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included views.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId 0 is the included binding.
        if (localFieldId == 0) {
            return onChangeDeliveryMethodClosed((app.databinding.ListLayoutBinding) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeDeliveryMethodClosed(app.databinding.ListLayoutBinding DeliveryMethodClosed, int fieldId) {
        // fieldId 0 from the child sets bit 0x1 and asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view values of its own to set; clearing the flags ends the pending
            // state before the child is bound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    /* flag mapping
        flag 0 (0x1L): deliveryMethodClosed
        flag 1 (0x2L): null
    flag mapping end*/
}
