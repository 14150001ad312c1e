/*
 * Declares the abstract binding for a brand list screen. Its fast scroller, index layout manager,
 * progress view, recycler view and container are final fields, set once in the constructor. It
 * also holds a view model that subclasses store through setViewModel and callers read through
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.presentation.brands.BrandsListViewModel;
import com.jd.vallario.ui.presentation.brands.IndexLayoutManager;
import com.jd.vallario.ui.presentation.brands.RecyclerViewFastScroller;

public abstract class BrandsListBinding extends ViewDataBinding {

    // variables
    protected BrandsListViewModel mViewModel;

    public BrandsListViewModel getViewModel() {
        return mViewModel;
    }
    // views
    @NonNull
    public final RecyclerViewFastScroller fastScroller;
    @NonNull
    public final IndexLayoutManager indexLayoutManager;
    @NonNull
    public final LoadingProgressView progressView;
    @NonNull
    public final RecyclerView recViewBrandsList;
    @NonNull
    public final RelativeLayout container;

    /**
     * The recyclerView argument is stored as recViewBrandsList. localFieldCount goes straight to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected BrandsListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerViewFastScroller fastScroller
        , IndexLayoutManager indexLayoutManager
        , LoadingProgressView progressView
        , RecyclerView recyclerView
        , RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fastScroller = fastScroller;
        this.indexLayoutManager = indexLayoutManager;
        this.progressView = progressView;
        this.recViewBrandsList = recyclerView;
        this.container = container;
    }
    /**
     * getViewModel only returns mViewModel, so it reads null until a subclass stores a value
     * there.
     */
    public abstract void setViewModel(@Nullable BrandsListViewModel viewModel);

}
