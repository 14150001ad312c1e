/*
 * Binds a slide that shows one image view in a linear layout root; it has no variables and no
 * observed fields. The constructor maps the two views by index, clears the root's lookup tag and
 * marks the binding dirty. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class SlideImageBinding extends ImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.slide_img, 1);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public SlideImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 root, 1 image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SlideImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );

        dirtyFlags = -1L;

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit 1 is enough, since nothing else marks this binding dirty.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        // True only between invalidateAll and the next executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
