/*
 * Binds the card manager fragment's coordinator root and four child views (main layout, card list,
 * empty-state text, loader) to fields. It has no variables or observable expressions. Its dirty
 * flags follow the usual cycle: invalidateAll sets one bit and schedules a rebind, and
 * executeBindings clears the bits without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class CardManagerFragmentBindingImpl extends CardManagerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 4 come from here, and slot 0
     * is the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.payment_cards_recycler, 2);
        sViewsWithIds.put(R.id.card_manager_no_cards, 3);
        sViewsWithIds.put(R.id.card_manager_loader, 4);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public CardManagerFragmentBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
            ) {
        // mapBindings walks the root once and returns a 5-element array: the root at index 0 plus
        // the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
                              ) {
        // A local field count of 0 registers no observables, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (CustomTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
