/*
 * Holds typed references to the live search screen's views, plus the view model they are bound to.
 * These views are several lists, empty, no-results and suggestion sections, a scroll view, a
 * footer and a progress view. A subclass supplies the views through the protected constructor and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.search.LiveSearchViewModel;

public abstract class LiveSearchBinding extends ViewDataBinding {

    public final RecyclerView popularList;
    public final RecyclerView historyList;
    public final LinearLayout emptyState;
    public final NestedScrollView scrollView;
    public final LoadingProgressView progressView;
    public final LinearLayout noResults;
    public final LinearLayout suggestions;
    public final RecyclerView resultsList;
    public final LinearLayout footer;
    public final RecyclerView productList;
    /**
     * Null until something assigns it; with no getter here, only subclasses and the package can
     * read it.
     */
    protected LiveSearchViewModel viewModel;

    protected LiveSearchBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView popularList, RecyclerView historyList, LinearLayout emptyState,
            NestedScrollView scrollView, LoadingProgressView progressView,
            LinearLayout noResults, LinearLayout suggestions, RecyclerView resultsList,
            LinearLayout footer, RecyclerView productList) {
        super(bindingComponent, root, localFieldCount);
        this.popularList = popularList;
        this.historyList = historyList;
        this.emptyState = emptyState;
        this.scrollView = scrollView;
        this.progressView = progressView;
        this.noResults = noResults;
        this.suggestions = suggestions;
        this.resultsList = resultsList;
        this.footer = footer;
        this.productList = productList;
    }

    public abstract void setViewModel(LiveSearchViewModel viewModel);
}
