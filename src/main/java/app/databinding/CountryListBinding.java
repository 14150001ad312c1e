/*
 * Binds the country chooser: a ConstraintLayout root holding a confirm button, a RecyclerView of
 * countries, a close image and two text views. The views are found by id once and passed to the
 * parent binding's constructor, and this class never touches them again. With no variables, a
 * rebind pass only resets the dirty flag.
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
 * Binds startup_country_selector_layout: the country chooser shown at first start.
 */
public class CountryListBinding extends StartupCountrySelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is an index into the bindings array: the constructor casts indexes 1 to 5,
        // and index 0 is the root, which gives the count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.countries_recycler_view, 2);
        sViewsWithIds.put(R.id.close_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
    }

    /** Bit 0 marks a full rebind. */
    private long mDirtyFlags = -1;

    public CountryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views by position, with the root bindings[0] fourth, and exposes
        // that root as rootLayout; swapping the two CustomTextView arguments still compiles but
        // puts the title and subtitle in each other's fields.
        super(bindingComponent, root, 0
            , (com.jd.vallario.util.CustomButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            );
        this.rootLayout.setTag(null);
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
            // Returns true from construction until the first executeBindings pass sets the flags
            // to 0.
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
