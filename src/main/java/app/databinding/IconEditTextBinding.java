/*
 * Binds a row layout of an icon and an edit text to CustomisationRowStringBinding: the root linear
 * layout, the icon at slot 1 and the edit text at slot 2 are looked up once by id. No variable or
 * observable is involved, so a bind pass only clears pendingChanges, which the constructor's
 * invalidateAll sets to 1 and executeBindings resets to 0; hasPendingBindings reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomEditText;

public class IconEditTextBinding extends CustomisationRowStringBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.icon, 1);
        
        viewIdMap.put(com.jd.vallario.R.id.editText, 2);
    }

    private final LinearLayout rootLayout;
    private long pendingChanges = -1;

    public IconEditTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, 
        		includeLayouts, viewIdMap));
    }

    private IconEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the edit text before the icon, so slot 2 is passed first.
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[2]
                , (ImageView) bindings[1]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingChanges = 1;
        }
        
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingChanges != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingChanges = 0;
        }
    }
}
