/*
 * Holds the views of a refine screen and inflates its layout as a binding. The views are a list of
 * available facets, a chip group of selected facets, an empty-list text, a loader, a count text,
 * and a bottom bar with apply and reset buttons. Callers reach the views through these final
 * fields after inflation, and subclasses pass them in through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class RefineBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton applyButton;

    @NonNull
    public final CustomTextView countText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout refineBottomBar;

    @NonNull
    public final ChipGroup selectedFacetList;

    @NonNull
    public final LoadingProgressView refineListLoader;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView avaiableFacetList;

    @NonNull
    public final CustomButton resetButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomTextView refineListEmpty;

    /**
     * Arguments are stored by parameter name, not by field order. recyclerView becomes
     * avaiableFacetList, filterContainer becomes refineBottomBar, titleText becomes
     * refineListEmpty, loadingView becomes refineListLoader and chipGroup becomes
     * selectedFacetList.
     */
    protected RefineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, View dividerView, LinearLayout filterContainer, CustomButton applyButton,
            CustomButton resetButton, ConstraintLayout rootLayout, CustomTextView titleText,
            LoadingProgressView loadingView, NestedScrollView nestedScrollView, ChipGroup chipGroup,
            CustomTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avaiableFacetList = recyclerView;
        this.dividerView = dividerView;
        this.refineBottomBar = filterContainer;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.rootLayout = rootLayout;
        this.refineListEmpty = titleText;
        this.refineListLoader = loadingView;
        this.nestedScrollView = nestedScrollView;
        this.selectedFacetList = chipGroup;
        this.countText = countText;
    }

    /**
     * This is the overload without a component. It passes the default component.
     */
    @NonNull
    public static RefineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false and a non-null
        // root, root only supplies layout params.
        return ViewDataBinding.<RefineBinding>inflateInternal(inflater, R.layout.fragment_refine, root, attachToRoot, component);
    }
}
