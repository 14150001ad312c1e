/*
 * Binds the try-on indicator layout: a RelativeLayout root with a main image, a text view and an
 * arrow image, and no variables or observable expressions. The constructor maps the views by id,
 * passes them to the superclass, tags the root with this binding and invalidates once.
 * executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class TryOnIndicatorBinding extends TryonIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets its slot in the 4-element bindings array, and slot 0 is the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.tryon_indicator_main_image, 1);
        sViewsWithIds.put(R.id.tryon_indicator_text, 2);
        sViewsWithIds.put(R.id.tryon_indicator_arrow, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public TryOnIndicatorBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
            ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TryOnIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
                              ) {
        // The superclass receives slot 3 (the arrow id) first, then slot 1 (main image) and slot 2
        // (text). Slots 1 and 3 are both ImageViews, so swapping them still compiles.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind. Because executeBindings binds nothing,
        // that pass only clears the bit.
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
