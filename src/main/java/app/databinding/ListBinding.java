/*
 * Base binding for a titled list with a divider, holding the three views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.util.CustomTextView;

public abstract class ListBinding extends ViewDataBinding {


    public final View divider;

    public final RecyclerView list;

    public final CustomTextView title;

    /**
     * Views arrive as title, divider, list, so a subclass must keep this order.
     */
    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView title, View divider, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
        this.list = list;
    }
}
