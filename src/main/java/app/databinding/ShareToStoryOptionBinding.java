/*
 * Binds a sharing option row, an image and a title inside a ConstraintLayout root, and accepts a
 * ShareToStoryViewModel as variable id 4. The model is stored, but no expression reads it, so
 * binding passes only clear the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class ShareToStoryOptionBinding extends ShareStoryOptionRowBinding   {

    private static final ViewDataBinding.IncludedLayouts includes; static {
        includes = null;
    }

    /**
     * Image and title are found by id at slots 1 and 2, and the root takes slot 0, which makes
     * three slots in all.
     */
    private static final android.util.SparseIntArray viewsWithIds; static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.sharing_option_image, 1);
        viewsWithIds.put(R.id.sharing_option_title, 2);
        }

    private long dirtyFlags = -1L;

    public ShareToStoryOptionBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        }
    private ShareToStoryOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // Clears the binding tag on the superclass's rootLayout view once mapping is done.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }

    /**
     * The view model uses id 4 here rather than the 6 used by the other bindings. Any other id
     * returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the model: no flag is raised, no property change is notified and no rebind is
     * requested.
     */
    public void setViewModel(com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel ViewModel) {
            this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    /**
     * Only clears the flag, because there is no bound expression to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
