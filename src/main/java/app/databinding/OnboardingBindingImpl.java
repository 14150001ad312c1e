/*
 * Maps an onboarding layout's logo, texts and two buttons into slots 1 to 5, with the ScrollView
 * root in slot 0. It passes slots 1 to 5 to FragmentOnboardingBinding and keeps the root in its
 * own field. The binding's state is a single dirty flag: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it. No variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class OnboardingBindingImpl extends FragmentOnboardingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_logo, 1);
        sViewsWithIds.put(R.id.onboarding_header, 2);
        sViewsWithIds.put(R.id.onboarding_description, 3);
        sViewsWithIds.put(R.id.onboarding_primary_button, 4);
        sViewsWithIds.put(R.id.onboarding_secondary_button, 5);
    }
    /**
     * Slot 0 is not among the superclass arguments, so this class keeps its own reference to it.
     */
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. Zero means no rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots because the highest id slot is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers: description (3), header
        // (2), logo (1), then the two buttons (4, 5).
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.jd.vallario.util.CustomButton) bindings[4]
            , (com.jd.vallario.util.CustomButton) bindings[5]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // The root is absent from the id map, so it was found by its tag, which is cleared here.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
