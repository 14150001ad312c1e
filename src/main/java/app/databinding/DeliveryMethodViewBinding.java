package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

/**
 * Base binding for the delivery method view. Subclasses supply the views, and this class exposes
 * them as public final fields.
 */
public abstract class DeliveryMethodViewBinding extends ViewDataBinding {
    public final LoadingProgressView deliveryChooserProgressContainer;
    /**
     * This is a nested binding for an included layout, not a view. Its own views are reached
     * through it.
     */
    public final ListLayoutBinding includedLayout;
    public final RecyclerView deliveryOptionsList;
    public final Spinner orderDetailsDeliveryChooserCountrySpinner;
    public final LinearLayout orderDetailsDeliveryChooserCountrySpinnerContainer;
    public final CustomTextView titleText;
    public final CustomButton orderDetailsDeliveryOptionsContinueButton;
    public final RelativeLayout orderDetailsPostcodeLookupContainer;
    public final CustomButton orderDetailsStoreLocationButton;
    public final CustomEditText orderDetailsStoreLookupPostcode;

    /**
     * This constructor is used by the generated subclasses.
     * Subclasses will inherit from this class and only pass in the required views.
     * For those views, we will assign them as fields.
     *
     * @param component The binding component shared with the bindings of child layouts.
     * @param root      The root view of the inflated layout containing this binding will be used for rebinding.
     * @param localFieldCount The number of fields associated with the layout.
     */
    protected DeliveryMethodViewBinding(Object component, View root, int localFieldCount,
            LoadingProgressView loadingProgress, ListLayoutBinding includedLayout,
            RecyclerView recyclerView, Spinner deliverySpinner, LinearLayout optionsContainer,
            CustomTextView titleText, CustomButton continueButton,
            RelativeLayout optionsRelativeContainer, CustomButton secondaryButton,
            CustomEditText addressEditText) {
        // localFieldCount sets how many observables a subclass can register.
        super(component, root, localFieldCount);
        this.deliveryChooserProgressContainer = loadingProgress;
        this.includedLayout = includedLayout;
        this.deliveryOptionsList = recyclerView;
        this.orderDetailsDeliveryChooserCountrySpinner = deliverySpinner;
        this.orderDetailsDeliveryChooserCountrySpinnerContainer = optionsContainer;
        this.titleText = titleText;
        this.orderDetailsDeliveryOptionsContinueButton = continueButton;
        this.orderDetailsPostcodeLookupContainer = optionsRelativeContainer;
        this.orderDetailsStoreLocationButton = secondaryButton;
        this.orderDetailsStoreLookupPostcode = addressEditText;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout params and may be null.
     */
    public static DeliveryMethodViewBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static DeliveryMethodViewBinding inflateWithComponent(
            final LayoutInflater inflater,
            final ViewGroup root,
            final boolean attachToRoot,
            final Object bindingComponent) {
        // The cast holds only while delivery_method_view is bound by a subclass of this class.
        return (DeliveryMethodViewBinding)inflateInternal(inflater,
                R.layout.delivery_method_view /* layoutId */,
                root,
                attachToRoot,
                bindingComponent);
    }
}
