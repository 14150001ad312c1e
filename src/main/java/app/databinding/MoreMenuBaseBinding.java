/*
 * Holds the single RecyclerView of the more menu; a subclass passes it in, it is stored as a final
 * field, and no variables or bind logic are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoreMenuBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected MoreMenuBaseBinding(Object bindingHandle, 
            View root,
            int processingProgress,
            RecyclerView recyclerView) {
        super(bindingHandle, root, processingProgress);
        this.recyclerView = recyclerView;
    }
}
