/*
 * Binds an order detail screen to an OrderDetailViewModel using a bit mask of dirty flags. Setting
 * the view model or invalidating sets bits, and observed ObservableFields set their own bits
 * through onFieldChange; requestRebind then leads to executeBindings. That pass snapshots and
 * clears the mask, re-reads only the values whose bits are set, re-subscribes to each field it
 * reads, writes text and visibility, and hands the model to three included bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach all
 * five included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel;
import com.jd.vallario.ui.orders.orderdetails.view.orderstatus.OrderStatusView;
import com.jd.vallario.util.CustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty-mask layout: bits 0x1 to 0x200 belong to local fields 0 to 9 in onFieldChange order, 0x400
 * to the view model and 0x800 to a full invalidation. So 0xc00 means the model changed or
 * everything is stale, and each section's test adds its own field bit to that.
 */
public class OrderDetailBindingImpl extends OrderTrackingFragmentBinding  {

    /**
     * Twenty binding slots: the five included layouts fill slots 6 to 10, views found by id fill
     * 11 to 19, and 0 to 5 hold the root and the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, held here because no superclass constructor argument
     * receives it.
     */
    private final ConstraintLayout rootLayout9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The includes sit inside the view in slot 1; names, slot numbers and layout ids line up
        // by position, e.g. order_address_layout is third and lands in slot 8.
        sIncludes.setIncludes(1, new String[]{"order_tracking_rider_layout", "order_items_layout", "order_address_layout",
                "payment_method_layout", "order_summary_layout"}, new int[]{6, 7, 8, 9, 10},
                new int[]{R.layout.order_tracking_rider_layout, R.layout.order_items_layout,
                R.layout.order_address_layout, R.layout.payment_method_layout, R.layout.order_summary_layout});
        // Views that carry an id but no binding tag; mapBindings finds each by id and stores it in
        // the listed slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_details_thank_you_for_order, 11);
        sViewsWithIds.put(R.id.need_help_textview, 12);
        sViewsWithIds.put(R.id.order_details_need_help_header, 13);
        sViewsWithIds.put(R.id.order_details_date_header, 14);
        sViewsWithIds.put(R.id.order_details_order_number, 15);
        sViewsWithIds.put(R.id.order_details_order_date, 16);
        sViewsWithIds.put(R.id.order_details_delivery_method, 17);
        sViewsWithIds.put(R.id.track_with_courier, 18);
        sViewsWithIds.put(R.id.order_status_view, 19);
    }

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and fills the 20-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects; the local field count of 10
        // matches ids 0 to 9 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 10, (CustomTextView) bindings[2], (CustomTextView) bindings[12],
                (OrderDetailsAddressBaseBinding) bindings[8], (CustomTextView) bindings[4],
                (ConstraintLayout) bindings[1], (View) bindings[14], (CustomTextView) bindings[17], (View) bindings[13],
                (CustomTextView) bindings[16], (CustomTextView) bindings[15], (CustomTextView) bindings[11],
                (ListBinding) bindings[7], (CustomTextView) bindings[3], (OrderStatusView) bindings[19],
                (OrderDetailBinding) bindings[10], (TextImageBinding) bindings[6],
                (OrderDetailPaymentBaseBinding) bindings[9], (LoadingProgressView) bindings[5],
                (CustomTextView) bindings[18]);
        // Removes the tag that mapBindings matched on, so the view keeps no stale binding tag.
        headerText.setTag(null);
        rootLayout9 = (ConstraintLayout) bindings[0];
        rootLayout9.setTag(null);
        // Marks each included binding as contained by this one, so a rebind one of them requests
        // is routed through this binding.
        setContainedBinding(itemSummary);
        dateText.setTag(null);
        rootLayout.setTag(null);
        setContainedBinding(priceSection);
        priceTitle.setTag(null);
        setContainedBinding(actionsSection);
        setContainedBinding(timelineSection);
        setContainedBinding(detailsSection);
        loadingView.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // The field initializer set every bit; this narrows the mask to 0x800 and queues the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate bit alone is enough, because every test in executeBindings includes
            // 0x800, so the next pass recomputes and writes everything.
            mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own masks, so each needs its own invalidation before the
        // rebind request.
        timelineSection.invalidateAll();
        priceSection.invalidateAll();
        itemSummary.invalidateAll();
        detailsSection.invalidateAll();
        actionsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, then each included binding in turn; the first one
        // with work answers true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (timelineSection.hasPendingBindings()) {
            return true;
        }
        if (priceSection.hasPendingBindings()) {
            return true;
        }
        if (itemSummary.hasPendingBindings()) {
            return true;
        }
        if (detailsSection.hasPendingBindings()) {
            return true;
        }
        if (actionsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 6 is the view model; any other id is ignored and reported as not set.
        if (6 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OrderDetailViewModel viewModel) {
        // Stored before 0x400 is set, so the next pass reads this model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of property 6 on this binding, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so anything lifecycle-aware they observe follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        timelineSection.setLifecycleOwner(lifecycleOwner);
        priceSection.setLifecycleOwner(lifecycleOwner);
        itemSummary.setLifecycleOwner(lifecycleOwner);
        detailsSection.setLifecycleOwner(lifecycleOwner);
        actionsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration; true makes the base class
        // schedule a rebind, false drops the change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOrderAddress((OrderDetailsAddressBaseBinding) object, fieldId);
            case 1:
                return onChangeMOrderDetailOrderId((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeMOrderDetailDeliveryName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeMViewModelShowLoading((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelPaymentMethod((OrderDetailPaymentBaseBinding) object, fieldId);
            case 5:
                return onChangeMViewModelShowRiderCallCard((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeMViewModelOrderDate((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelOrderSummary((OrderDetailBinding) object, fieldId);
            case 8:
                return onChangeViewModelOrderItems((ListBinding) object, fieldId);
            case 9:
                return onChangeViewModelRiderLayout((TextImageBinding) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Each handler sets its bit only for field id 0, the id an ObservableField change carries;
     * e.g. an order-id change sets 0x2, and the next pass re-reads only the order id.
     */
    private boolean onChangeViewModelOrderAddress(OrderDetailsAddressBaseBinding ViewModelOrderAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderDetailOrderId(ObservableField<String> MOrderDetailOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderDetailDeliveryName(ObservableField<String> MOrderDetailDeliveryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelShowLoading(ObservableField<Boolean> MViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethod(OrderDetailPaymentBaseBinding ViewModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelShowRiderCallCard(ObservableField<Boolean> MViewModelShowRiderCallCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelOrderDate(ObservableField<String> MViewModelOrderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderSummary(OrderDetailBinding ViewModelOrderSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItems(ListBinding ViewModelOrderItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRiderLayout(TextImageBinding ViewModelRiderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every section in this pass uses the same model even if setViewModel runs
        // meanwhile.
        OrderDetailViewModel mViewModel = this.mViewModel;
        // 0 is View.VISIBLE, the value kept when the rider-card flag is true.
        int mViewModelShowRiderCallCardVisibility = 0;
        String mViewModelOrderDateGet = null;
        String mOrderDetailDeliveryNameGet;
        int mViewModelShowLoadingVisibility;
        String mOrderDetailOrderIdGet;

        // 0xc6e is the union of the five section masks below (0x2, 0x4, 0x8, 0x20, 0x40 plus
        // 0xc00); every write further down tests a subset of it, so when this fails nothing is
        // written.
        if ((dirtyFlags & 0xc6eL) != 0L) {
            // Example: a lone order-id change gives dirtyFlags 0x2, which passes this test and the
            // outer one but no other section test, so only priceTitle is rewritten.
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<String> mOrderDetailOrderId;
                if (mViewModel != null) {
                    mOrderDetailOrderId = mViewModel.getOrderId();
                } else {
                    mOrderDetailOrderId = null;
                }
                // Points local field 1 at the field just fetched, replacing any earlier
                // subscription; a null model passes null and leaves nothing observed on that id.
                updateRegistration(1, mOrderDetailOrderId);
                if (mOrderDetailOrderId != null) {
                    mOrderDetailOrderIdGet = mOrderDetailOrderId.get();
                } else {
                    mOrderDetailOrderIdGet = null;
                }
            } else {
                mOrderDetailOrderIdGet = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<String> mOrderDetailDeliveryName;
                if (mViewModel != null) {
                    mOrderDetailDeliveryName = mViewModel.getDeliveryName();
                } else {
                    mOrderDetailDeliveryName = null;
                }
                updateRegistration(2, mOrderDetailDeliveryName);
                if (mOrderDetailDeliveryName != null) {
                    mOrderDetailDeliveryNameGet = mOrderDetailDeliveryName.get();
                } else {
                    mOrderDetailDeliveryNameGet = null;
                }
            } else {
                mOrderDetailDeliveryNameGet = null;
            }
            // Kept in a local because the same value is tested again inside the branch.
            long showLoadingFlags = dirtyFlags & 0xc08L;
            if (showLoadingFlags != 0L) {
                ObservableField<Boolean> mViewModelShowLoading;
                if (mViewModel != null) {
                    mViewModelShowLoading = mViewModel.getShowLoading();
                } else {
                    mViewModelShowLoading = null;
                }
                updateRegistration(3, mViewModelShowLoading);
                // safeUnbox turns a null field or a null value into false, so with no model the
                // loading view is hidden.
                boolean showLoading = ViewDataBinding.safeUnbox(mViewModelShowLoading != null
                        ? mViewModelShowLoading.get() : null);
                if (showLoadingFlags != 0L) {
                    // Sets a branch bit above 0x800 in the local snapshot only; mDirtyFlags is
                    // untouched.
                    dirtyFlags |= showLoading ? 0x2000L : 0x1000L;
                }
                if (!showLoading) {
                    mViewModelShowLoadingVisibility = View.GONE;
                } else {
                    mViewModelShowLoadingVisibility = View.VISIBLE;
                }
            } else {
                // Default for a clean section; it is never applied, because the 0xc08 test at the
                // write also fails.
                mViewModelShowLoadingVisibility = View.VISIBLE;
            }
            long showRiderCallCardFlags = dirtyFlags & 0xc20L;
            if (showRiderCallCardFlags != 0L) {
                ObservableField<Boolean> mViewModelShowRiderCallCard;
                if (mViewModel != null) {
                    mViewModelShowRiderCallCard = mViewModel.getShowRiderCallCard();
                } else {
                    mViewModelShowRiderCallCard = null;
                }
                // Local field 5; the same null handling as the loading flag applies.
                updateRegistration(5, mViewModelShowRiderCallCard);
                boolean showRiderCallCard = ViewDataBinding.safeUnbox(mViewModelShowRiderCallCard != null
                        ? mViewModelShowRiderCallCard.get() : null);
                if (showRiderCallCardFlags != 0L) {
                    dirtyFlags |= showRiderCallCard ? 0x8000L : 0x4000L;
                }
                // True keeps the initial 0 (VISIBLE); false, a null value or a missing model hides
                // the timeline section's root.
                if (!showRiderCallCard) {
                    mViewModelShowRiderCallCardVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<String> mViewModelOrderDate;
                if (mViewModel != null) {
                    mViewModelOrderDate = mViewModel.getOrderDate();
                } else {
                    mViewModelOrderDate = null;
                }
                updateRegistration(6, mViewModelOrderDate);
                if (mViewModelOrderDate != null) {
                    // A null field leaves the date null, and the write below then clears dateText.
                    mViewModelOrderDateGet = mViewModelOrderDate.get();
                }
            }
        } else {
            mViewModelShowRiderCallCardVisibility = View.VISIBLE;
            mViewModelShowLoadingVisibility = View.VISIBLE;
            mViewModelOrderDateGet = null;
            mOrderDetailDeliveryNameGet = null;
            mOrderDetailOrderIdGet = null;
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // headerText shows the delivery name whenever bit 0x4, the model bit or the invalidate
            // bit is set.
            TextViewBindingAdapter.setText(headerText, mOrderDetailDeliveryNameGet);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // Only a new model or a full invalidation re-sends the model; a change in one observed
            // field does not. priceSection and timelineSection get no model here.
            itemSummary.setViewModel(mViewModel);
            actionsSection.setViewModel(mViewModel);
            detailsSection.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(dateText, mViewModelOrderDateGet);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(priceTitle, mOrderDetailOrderIdGet);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // The visibility is set on the included layout's root view, not on a view inside it.
            timelineSection.getRoot().setVisibility(mViewModelShowRiderCallCardVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            loadingView.setVisibility(mViewModelShowLoadingVisibility);
        }
        // Runs any pending bindings of each included binding within this same pass, in the listed
        // order, so all of them are updated by the time this returns.
        ViewDataBinding.executeBindingsOn(timelineSection);
        ViewDataBinding.executeBindingsOn(this.priceSection);
        ViewDataBinding.executeBindingsOn(itemSummary);
        ViewDataBinding.executeBindingsOn(detailsSection);
        ViewDataBinding.executeBindingsOn(actionsSection);
    }
}
