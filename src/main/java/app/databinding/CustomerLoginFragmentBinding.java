/*
 * Binds the customer login fragment's views and shows or hides its loading view from the view
 * model's screenLoader flag. setViewModel stores the model, sets a dirty bit and requests a
 * rebind. executeBindings then reads screenLoader, registers it in observable slot 0 and sets the
 * loading view to VISIBLE for true and GONE otherwise. Later changes to that field come back
 * through onFieldChange and trigger the same pass. Each method reads or writes mDirtyFlags inside
 * synchronized(this).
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public class CustomerLoginFragmentBinding extends JdxUnlimitedLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 2 to 7. Slot 0 is the root, and slot 1, the loading view, has no id entry
        // here.
        sViewsWithIds.put(R.id.customer_login_container, 2);
        sViewsWithIds.put(R.id.customer_login_title, 3);
        sViewsWithIds.put(R.id.customer_login_email_address_value, 4);
        sViewsWithIds.put(R.id.customer_login_password_value, 5);
        sViewsWithIds.put(R.id.customer_login_button_container, 6);
        sViewsWithIds.put(R.id.customer_login_login_button, 7);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Bit 0x1 marks a screenLoader change, 0x2 a new view model and 0x4 a full invalidation. Any
     * one of them forces the visibility update.
     */
    private long mDirtyFlags = -1;

    public CustomerLoginFragmentBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
            ) {
        // Requests 8 slots: the root, the loading view and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomerLoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
                              ) {
        // A local field count of 1 reserves one observable slot, id 0, which is used for
        // screenLoader.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (CustomEditText) bindings[4]
            , (CustomButton) bindings[7]
            , (CustomEditText) bindings[5]
            , (CustomTextView) bindings[3]
            , (LoadingProgressView) bindings[1]
            );
        this.loadingProgress.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x4 alone already triggers every
                // update.
                mDirtyFlags = 0x4L;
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
        // Only variable id 6 is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (6 == variableId) {
            setViewModel((JDXUnlimitedLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JDXUnlimitedLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x2 keeps any pending screenLoader or invalidation bit, so a single pass
            // covers all of them.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id that setVariable accepts, then schedules the pass
        // that reads the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScreenLoaderChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onScreenLoaderChange(ObservableField<Boolean> ViewModelScreenLoader, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the library schedule a
        // rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelScreenLoaderObjectGetScreenLoaderGet = null;
        int viewModelScreenLoaderGetBoolean0VISIBLEViewGONE = 0;
        JDXUnlimitedLoginViewModel viewModel = this.viewModel;
        ObservableField<java.lang.Boolean> viewModelScreenLoader = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenLoader
                    viewModelScreenLoader = viewModel.getScreenLoader();
                }
                // Replaces whatever was registered in slot 0. With a null model, null is passed
                // and the old listener is removed.
                updateRegistration(0, viewModelScreenLoader);


                // safeUnbox turns a null Boolean into false, so a null model, field or value all
                // end in GONE. For example, a value of true gives VISIBLE.
                if (viewModelScreenLoader != null) {
                    // read viewModel.screenLoader.get()
                    viewModelScreenLoaderObjectGetScreenLoaderGet = viewModelScreenLoader.get();
                }


                // read safeUnbox(viewModel.screenLoader.get())
                boolean viewModelScreenLoaderGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScreenLoaderObjectGetScreenLoaderGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelScreenLoaderGetBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.screenLoader.get()) ? VISIBLE : View.GONE
                viewModelScreenLoaderGetBoolean0VISIBLEViewGONE = ((viewModelScreenLoaderGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same 0x7 test guards the view write, so a pass with no dirty bits leaves the loading
        // view as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingProgress.setVisibility(viewModelScreenLoaderGetBoolean0VISIBLEViewGONE);
        }
    }
}
