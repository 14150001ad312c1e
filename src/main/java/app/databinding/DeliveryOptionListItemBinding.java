/*
 * Holds the views of one delivery option row: name, price, description, a selection CheckBox, and
 * an expedited delivery section with a vendor logo and a driver note input with its counter. The
 * constructor stores each view once. The getters then expose some of the same views under other
 * names, and the static inflate builds the row from its layout with the default binding component.
 * No variable or view model is declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.jd.vallario.R;

/**
 * Holds the views of delivery_option_list_item: one delivery option row.
 */
public abstract class DeliveryOptionListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.jd.vallario.util.CustomTextView deliveryOptionDescription;

    @NonNull
    public final android.widget.LinearLayout deliveryOptionDetailsContainer;

    @NonNull
    public final android.widget.LinearLayout deliveryOptionExpeditedDeliveryContainer;

    @NonNull
    public final android.widget.LinearLayout deliveryOptionExpeditedDeliveryDriverNotesInputContainer;

    @NonNull
    public final com.jd.vallario.util.CustomTextView deliveryOptionExpeditedDeliveryNoteCounter;

    @NonNull
    public final com.jd.vallario.util.CustomTextView deliveryOptionExpeditedDeliveryNoteDescription;

    @NonNull
    public final com.jd.vallario.util.CustomEditText deliveryOptionExpeditedDeliveryNoteInput;

    @NonNull
    public final android.widget.ImageView deliveryOptionExpeditedDeliveryVendorLogo;

    @NonNull
    public final com.jd.vallario.util.CustomTextView deliveryOptionName;

    @NonNull
    public final com.jd.vallario.util.CustomTextView deliveryOptionPrice;

    @NonNull
    public final android.widget.CheckBox deliveryOptionSelected;

    /**
     * Arguments follow the field order, and several share a type (five CustomTextViews and three
     * LinearLayouts), so a subclass that swaps two of them still compiles but binds them to the
     * wrong fields.
     */
    protected DeliveryOptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jd.vallario.util.CustomTextView deliveryOptionDescription,
            android.widget.LinearLayout deliveryOptionDetailsContainer,
            android.widget.LinearLayout deliveryOptionExpeditedDeliveryContainer,
            android.widget.LinearLayout deliveryOptionExpeditedDeliveryDriverNotesInputContainer,
            com.jd.vallario.util.CustomTextView deliveryOptionExpeditedDeliveryNoteCounter,
            com.jd.vallario.util.CustomTextView deliveryOptionExpeditedDeliveryNoteDescription,
            com.jd.vallario.util.CustomEditText deliveryOptionExpeditedDeliveryNoteInput,
            android.widget.ImageView deliveryOptionExpeditedDeliveryVendorLogo,
            com.jd.vallario.util.CustomTextView deliveryOptionName,
            com.jd.vallario.util.CustomTextView deliveryOptionPrice,
            android.widget.CheckBox deliveryOptionSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryOptionDescription = deliveryOptionDescription;
        this.deliveryOptionDetailsContainer = deliveryOptionDetailsContainer;
        this.deliveryOptionExpeditedDeliveryContainer = deliveryOptionExpeditedDeliveryContainer;
        this.deliveryOptionExpeditedDeliveryDriverNotesInputContainer = deliveryOptionExpeditedDeliveryDriverNotesInputContainer;
        this.deliveryOptionExpeditedDeliveryNoteCounter = deliveryOptionExpeditedDeliveryNoteCounter;
        this.deliveryOptionExpeditedDeliveryNoteDescription = deliveryOptionExpeditedDeliveryNoteDescription;
        this.deliveryOptionExpeditedDeliveryNoteInput = deliveryOptionExpeditedDeliveryNoteInput;
        this.deliveryOptionExpeditedDeliveryVendorLogo = deliveryOptionExpeditedDeliveryVendorLogo;
        this.deliveryOptionName = deliveryOptionName;
        this.deliveryOptionPrice = deliveryOptionPrice;
        this.deliveryOptionSelected = deliveryOptionSelected;
    }

    // The row's views under the names DeliveryOptionsAdapter reads.
    public com.jd.vallario.util.CustomTextView getSubtitleText() { return deliveryOptionName; }
    /**
     * getHelperText returns the price view, and getSubtitleText just above returns the name view.
     * The getter names differ from the field names, so check the returned field before using a
     * getter.
     */
    public com.jd.vallario.util.CustomTextView getHelperText() { return deliveryOptionPrice; }
    /**
     * getTitle returns the description text, not deliveryOptionName.
     */
    public com.jd.vallario.util.CustomTextView getTitle() { return deliveryOptionDescription; }
    public android.widget.CheckBox getSelectCheckBox() { return deliveryOptionSelected; }
    /**
     * getPriceContainer returns the whole expedited delivery container.
     */
    public android.widget.LinearLayout getPriceContainer() { return deliveryOptionExpeditedDeliveryContainer; }
    /**
     * getPostcodeInput returns the driver note EditText.
     */
    public com.jd.vallario.util.CustomEditText getPostcodeInput() { return deliveryOptionExpeditedDeliveryNoteInput; }
    /**
     * getPriceText returns the note counter view.
     */
    public com.jd.vallario.util.CustomTextView getPriceText() { return deliveryOptionExpeditedDeliveryNoteCounter; }
    /**
     * getActionContainer returns the driver notes input container.
     */
    public android.widget.LinearLayout getActionContainer() { return deliveryOptionExpeditedDeliveryDriverNotesInputContainer; }

    /**
     * Inflates delivery_option_list_item with the default binding component. As with
     * LayoutInflater, attachToRoot true adds the row to root, while false with a non-null root
     * only uses root for layout parameters.
     */
    public static DeliveryOptionListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DeliveryOptionListItemBinding) inflateInternal(inflater, R.layout.delivery_option_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
