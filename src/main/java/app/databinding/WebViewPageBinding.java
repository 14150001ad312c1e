/*
 * Maps the web view page layout onto FragmentWebviewBinding: a WebView, back, forward and refresh
 * buttons, a controls RelativeLayout, an inner container and a loader. The outer RelativeLayout is
 * kept privately. With no variables or observed fields, the one pass requested at construction
 * only clears the pending bit and writes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewPageBinding extends FragmentWebviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are found by these ids; slot 0, the outer RelativeLayout, is not listed.
        sViewsWithIds.put(com.jd.vallario.R.id.webview_page_container, 1);
        sViewsWithIds.put(com.jd.vallario.R.id.webview_page_webview, 2);
        sViewsWithIds.put(com.jd.vallario.R.id.webview_page_controls, 3);
        sViewsWithIds.put(com.jd.vallario.R.id.webview_page_back_button, 4);
        sViewsWithIds.put(com.jd.vallario.R.id.webview_page_forward_button, 5);
        sViewsWithIds.put(com.jd.vallario.R.id.webview_page_refresh_button, 6);
        sViewsWithIds.put(com.jd.vallario.R.id.webview_loader, 7);
    }
    /**
     * Filled from slot 0 and kept private, since the base has no field for it; it is the only view
     * whose tag is cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout pageContainer;

    private long mDirtyFlags = -1;

    public WebViewPageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the page container plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebViewPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the base parameter order, not slot order, so
        // slot 7, the loader, comes first.
        super(bindingComponent, root, 0
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[7]
            , (com.jd.vallario.util.CustomButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.jd.vallario.util.CustomButton) bindings[5]
            , (com.jd.vallario.util.CustomButton) bindings[6]
            , (android.webkit.WebView) bindings[2]
            );
        this.pageContainer = (android.widget.RelativeLayout) bindings[0];
        this.pageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings
                // clears it.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
