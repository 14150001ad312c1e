/*
 * Base binding for a recommended products section with a title and a list. It keeps a view model
 * that subclasses assign through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.presentation.rendavo.RecommendedProductsViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class RecommendedProductsBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final CustomTextView titleView;

    protected RecommendedProductsViewModel viewModel;

    /**
     * Returns null until a subclass stores a view model in the protected field.
     */
    public RecommendedProductsViewModel getViewModel() {
        return viewModel;
    }

    protected RecommendedProductsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CustomTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(RecommendedProductsViewModel viewModel);
}
