/*
 * Binds an existing paging progress view: the bind pair attaches a binding to a root already
 * inflated from paging_loading_progress_view and exposes its grey progress spinner.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.ProgressSpinnerGrey;

public abstract class PagingLoadingProgressViewBinding extends ViewDataBinding {

    public final ProgressSpinnerGrey progressSpinner;

    protected PagingLoadingProgressViewBinding(Object bindingHandle, 
            View root, 
            int precessingProgress, 
            ProgressSpinnerGrey progressSpinner) {
        super(bindingHandle, root, precessingProgress);
        this.progressSpinner = progressSpinner;
    }

    public static PagingLoadingProgressViewBinding bind(View root) {
        // Binds with the default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static PagingLoadingProgressViewBinding bind(View root, Object bindingHandle) {
        // ViewDataBinding.bind uses the layout id to find the binding for root, and the result is
        // cast to this type.
        return (PagingLoadingProgressViewBinding)bind(bindingHandle, root, R.layout.paging_loading_progress_view);
    }
}
