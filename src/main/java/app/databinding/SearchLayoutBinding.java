/*
 * Holds a custom search view for the search layout, passed in by a subclass and kept in the field
 * searchview; the static inflate pair inflates search_layout and returns the binding created for
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomSearchView;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    public final CustomSearchView searchview;

    protected SearchLayoutBinding(Object bindingHandle, 
            View root,
            int precessingProgress,
            CustomSearchView searchView) {
        super(bindingHandle, root, precessingProgress);
        this.searchview = searchView;
    }

    public static SearchLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchLayoutBinding inflate(LayoutInflater inflater, 
            ViewGroup root,
            boolean attachToRoot, 
            Object bindingHandle) {
        // When root is given it also supplies the layout params, and the view is added to it only
        // if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_layout,
                root, attachToRoot, bindingHandle);
    }
}
