/*
 * Holds typed references to the three views of the facet value list item and inflates that layout
 * through the data binding library. Because this class is abstract, inflate returns an instance of
 * a concrete subclass, which passes the found views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class ChildFacetValueListItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout facetValueContainer;
    @NonNull
    public final CustomTextView valueText;
    /**
     * The facetValueName argument is stored as valueText. Callers pass the views in the order
     * checkBox, container, text.
     */
    protected ChildFacetValueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ConstraintLayout facetValueContainer, CustomTextView facetValueName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.facetValueContainer = facetValueContainer;
        this.valueText = facetValueName;
    }
    @NonNull
    public static ChildFacetValueListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The registered default component is passed on to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot has LayoutInflater's meaning: when true, the inflated view is added to root.
     * The component argument may be null.
     */
    @NonNull
    public static ChildFacetValueListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChildFacetValueListItemBinding>inflateInternal(inflater, R.layout.child_facet_value_list_item, root, attachToRoot, component);
    }
}
