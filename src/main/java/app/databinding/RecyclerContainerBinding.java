/*
 * Holds a LinearLayout container and a RecyclerView as final fields for subclasses to supply;
 * there is no inflate method or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final RecyclerView list;

    /**
     * Subclasses pass the container first, then the list.
     */
    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.list = list;
    }
}
