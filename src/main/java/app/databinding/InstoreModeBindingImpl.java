/*
 * Binds the in-store mode layout, a RelativeLayout root with an app bar, a toolbar and a
 * SwitchMaterial, to ToolbarSwitchBinding's view fields, and holds no data variables. The public
 * constructor has mapBindings fill a 10-slot array using sViewsWithIds. The private one passes
 * slots 1 to 9 to the superclass, keeps slot 0 as rootView and calls invalidateAll. dirtyFlags
 * only records that a rebind is pending; executeBindings clears it and writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class InstoreModeBindingImpl extends ToolbarSwitchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.instore_mode_toolbar, 2);
        sViewsWithIds.put(R.id.instore_mode_toolbar_title, 3);
        sViewsWithIds.put(R.id.instore_mode_content_frame, 4);
        sViewsWithIds.put(R.id.instore_mode_switch_container, 5);
        sViewsWithIds.put(R.id.instore_mode_switch_text_container, 6);
        sViewsWithIds.put(R.id.instore_mode_switch_title_text, 7);
        sViewsWithIds.put(R.id.instore_mode_switch_description_text, 8);
        sViewsWithIds.put(R.id.instore_mode_enabled_switch, 9);
    }

    private final RelativeLayout rootView;
    private long dirtyFlags = -1L;

    /**
     * 10 slots: 0 for the root and 1 to 9 from sViewsWithIds. For example,
     * R.id.instore_mode_enabled_switch lands in slot 9, which the constructor casts to
     * SwitchMaterial.
     */
    public InstoreModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Accepts any variableId without storing it, since there are no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 0 observable fields are declared to the superclass, so there is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    private InstoreModeBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {

        // Arguments follow the superclass's parameter order, not slot order: slot 4 comes second
        // and slot 9 third.
        super(
                bindingComponent,
                root,
                0,
                (AppBarLayout) bindings[1],
                (FrameLayout) bindings[4],
                (SwitchMaterial) bindings[9],
                (RelativeLayout) bindings[5],
                (CustomTextView) bindings[8],
                (LinearLayout) bindings[6],
                (CustomTextView) bindings[7],
                (Toolbar) bindings[2],
                (CustomTextView) bindings[3]
        );
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
}
