/*
 * Binds a layout holding one WebView inside a ConstraintLayout root and accepts a
 * MicroSiteViewModel as its only variable. The view model is stored, but nothing reads it during
 * binding, so executeBindings just clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class MicroSiteBindingImpl extends MicroSiteBinding   {

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includes; static {
        includes = null;
    }

    /**
     * Only the WebView is looked up by id; the root takes slot 0, which gives the two slots passed
     * to mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds; static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.microsite_webview, 1);
        }

    private long dirtyFlags = -1L;

    public MicroSiteBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
        }
    private MicroSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
        }

    /**
     * Uses bit 0x2 for full invalidation; no method of this class sets bit 0x1.
     */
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
     * Id 6 routes to setViewModel. Any other id returns false so the caller knows the value was
     * not taken, and a value of the wrong type for id 6 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.microsite.MicroSiteViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model without raising a flag or requesting a rebind, because no expression in
     * this binding reads it.
     */
    @Override
    public void setViewModel(com.jd.vallario.ui.microsite.MicroSiteViewModel ViewModel) {
            this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
