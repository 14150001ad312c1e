/*
 * Abstract binding holding a description text, a grey progress spinner and a NestedScrollView,
 * plus the ProductDetailOverviewViewModel they display. A concrete subclass supplies the views at
 * construction and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class ProductDetailDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final ProgressSpinnerGrey progressSpinner;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Protected so the subclass's setViewModel can keep the model; it is null until set.
     */
    protected ProductDetailOverviewViewModel mViewModel;

    /**
     * The three views are stored as given, in the order descriptionText, progressSpinner,
     * scrollView.
     */
    protected ProductDetailDescriptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView descriptionText, ProgressSpinnerGrey progressSpinner,
        NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.progressSpinner = progressSpinner;
        this.scrollView = scrollView;
    }

    /**
     * Accepts null, and the subclass decides what the views show in that case.
     */
    public abstract void setViewModel(
        @Nullable ProductDetailOverviewViewModel viewModel);

}
