// Stand-in for androidx.databinding's runtime: inflates a layout and creates its binding through
// the app's mapper, or finds the binding of a view that is bound already.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout, or sets it as an activity's content, then turns the views it added into a
 * binding through one shared mapper: a single root, or an array when several were added.
 * bind(View) reuses a view's existing binding first, and otherwise reads the layout from the
 * root's string tag, throwing when that tag is missing or unknown.
 */
public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        defaultComponent = component;
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean intoParent = parent != null && attachToParent;
        int before = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (intoParent) {
            return bindToAddedViews(component, parent, before, layoutId);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, defaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent component) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(component, content, 0, layoutId);
    }

    /** The binding of a layout's root view: the one it has, else a new one named by its tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, defaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = MAPPER.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) MAPPER.getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) MAPPER.getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        return (T) MAPPER.getDataBinder(component, roots, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        return bind(component, views, layoutId);
    }
}
