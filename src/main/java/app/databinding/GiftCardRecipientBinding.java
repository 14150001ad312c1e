/*
 * Binds a four-view contact form layout, mapping the root at slot 0 and three views with ids at
 * slots 1 to 3 into the ContactFormBinding fields. It declares no variables or observables, so the
 * rebinding cycle only sets and clears its dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public class GiftCardRecipientBinding extends ContactFormBinding   {

    private static final ViewDataBinding.IncludedLayouts includes; static {
        includes = null;
    }

    /**
     * Slot 2 holds the country-code field and slot 3 the number field; the constructor passes slot
     * 3 before slot 2 because it follows the superclass parameter order.
     */
    private static final android.util.SparseIntArray viewsWithIds; static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.gift_card_customisation_recipient_number, 1);
        viewsWithIds.put(R.id.gift_card_recipient_number_country_code, 2);
        viewsWithIds.put(R.id.gift_card_recipient_number, 3);
        }

    private long dirtyFlags = -1L;

    public GiftCardRecipientBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
        }
    private GiftCardRecipientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (CustomEditText) bindings[3]
            , (CustomEditText) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clears the binding tag on the superclass's locatorLayout view once mapBindings has used
        // it.
        this.locatorLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }

    /**
     * Accepts every variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    /**
     * Only clears the flag, because there is no bound expression to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
