/*
 * Holds the sixteen views of the order totals layout, covering the subtotal, delivery, discount,
 * total, VAT and tax rows, and inflates that layout through the data binding library. Subclasses
 * pass the views to the protected constructor, which stores each in a final field; there is no
 * binding logic here. The two inflate overloads differ only in whether the caller supplies a
 * DataBindingComponent, and both pass the parent and attach flag straight to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public abstract class OrderTotalsViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.LinearLayout deliveryLayout;
    @NonNull
    public final com.jd.vallario.util.CustomTextView discountLabel;
    @NonNull
    public final android.widget.LinearLayout discountLayout;
    @NonNull
    public final com.jd.vallario.util.CustomTextView discountValue;
    @NonNull
    public final com.jd.vallario.util.CustomTextView subtotalLabel;
    @NonNull
    public final android.widget.LinearLayout layoutOrderTotals;
    @NonNull
    public final com.jd.vallario.util.CustomTextView subtotalValue;
    @NonNull
    public final com.jd.vallario.util.CustomTextView taxLabel;
    @NonNull
    public final android.widget.LinearLayout taxLayout;
    @NonNull
    public final com.jd.vallario.util.CustomTextView taxValue;
    @NonNull
    public final com.jd.vallario.util.CustomTextView totalLabel;
    @NonNull
    public final android.widget.RelativeLayout totalLayout;
    @NonNull
    public final com.jd.vallario.util.CustomTextView totalValue;
    @NonNull
    public final com.jd.vallario.util.CustomTextView vatLabel;
    @NonNull
    public final com.jd.vallario.util.CustomTextView vatValue;

    /**
     * The subtotalLayout argument is stored as layoutOrderTotals, and the argument order differs
     * from the field order, so a subclass must follow this parameter list exactly when passing
     * views.
     */
    protected OrderTotalsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.LinearLayout subtotalLayout
        , android.widget.LinearLayout deliveryLayout
        , com.jd.vallario.util.CustomTextView subtotalLabel
        , com.jd.vallario.util.CustomTextView subtotalValue
        , android.widget.LinearLayout discountLayout
        , com.jd.vallario.util.CustomTextView discountLabel
        , com.jd.vallario.util.CustomTextView discountValue
        , android.widget.RelativeLayout totalLayout
        , com.jd.vallario.util.CustomTextView totalLabel
        , com.jd.vallario.util.CustomTextView totalValue
        , com.jd.vallario.util.CustomTextView vatLabel
        , com.jd.vallario.util.CustomTextView vatValue
        , android.widget.LinearLayout taxLayout
        , com.jd.vallario.util.CustomTextView taxLabel
        , com.jd.vallario.util.CustomTextView taxValue
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged, where it sizes the observer slots
        // the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.deliveryLayout = deliveryLayout;
        this.discountLabel = discountLabel;
        this.discountLayout = discountLayout;
        this.discountValue = discountValue;
        this.subtotalLabel = subtotalLabel;
        // The field name does not follow the parameter name, so callers reach the subtotal row
        // through layoutOrderTotals.
        this.layoutOrderTotals = subtotalLayout;
        this.subtotalValue = subtotalValue;
        this.taxLabel = taxLabel;
        this.taxLayout = taxLayout;
        this.taxValue = taxValue;
        this.totalLabel = totalLabel;
        this.totalLayout = totalLayout;
        this.totalValue = totalValue;
        this.vatLabel = vatLabel;
        this.vatValue = vatValue;
    }
    @NonNull
    public static OrderTotalsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overload below gets the default component here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderTotalsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null parent, the inflated layout is added to root as
        // LayoutInflater does; with a null root the flag has no effect.
        return (OrderTotalsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_totals_view, root, attachToRoot, component);
    }
}
