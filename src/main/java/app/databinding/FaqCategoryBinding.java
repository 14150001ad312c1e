/*
 * Gives typed access to the category RecyclerView of a layout and inflates that layout through the
 * data binding library. The three-argument inflate fills in the library's default binding
 * component and hands off to the four-argument form. That form inflates the fixed layout resource
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;

public abstract class FaqCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryRecyclerview;

    protected FaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerview = recyclerView;
    }

    @NonNull
    public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot,
                                        @Nullable Object bindingComponent) {
        // The cast holds only if the binding built for this layout resource is a
        // FaqCategoryBinding. When attachToRoot is false, LayoutInflater uses root only to create
        // layout parameters.
        return (FaqCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faq_cagegory_layout,
                root, attachToRoot, bindingComponent);
    }

}
