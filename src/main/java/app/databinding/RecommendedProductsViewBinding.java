/*
 * Keeps typed references to a heading text and a RecyclerView for recommended products, and
 * inflates recommended_products_view into a binding of this type. No variables are declared, so
 * nothing is bound beyond the views.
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
import com.jd.vallario.util.CustomTextView;

public abstract class RecommendedProductsViewBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final CustomTextView headingText;


    protected RecommendedProductsViewBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , CustomTextView headingText
    ) {
            super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headingText = headingText;
    }

    @NonNull
    public static RecommendedProductsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendedProductsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument overload arrives here with the default component. The result is cast
        // from the binding inflateInternal builds for the layout, and attachToRoot follows
        // LayoutInflater's meaning.
        return (RecommendedProductsViewBinding)inflateInternal(inflater, R.layout.recommended_products_view, root, attachToRoot, bindingComponent);
    }
}
