/*
 * Concrete binding for a list of other help options: a FAQ text view and three LinearLayout
 * entries under a LinearLayout root. These go to the FaqOtherWayHelpBinding superclass while the
 * root stays in a private field. Construction maps the views, clears the root tag, registers the
 * binding on the root and schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class SupportOptionsBinding extends FaqOtherWayHelpBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.faqtextview, 1);
        viewsWithIds.put(R.id.live_chat, 2);
        viewsWithIds.put(R.id.twitter_support, 3);
        // Qualified with the same R class that is imported, so it resolves against the same id
        // table as the other entries.
        viewsWithIds.put(com.jd.vallario.R.id.message, 4);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public SupportOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private SupportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (message) is passed before slot 3 (twitter_support). Both are LinearLayouts, so
        // swapping them would not fail the cast but would wire the wrong view to each superclass
        // field.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[4], (LinearLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
