/*
 * Holds the store-finder map layout's views as public final fields that callers use directly. The
 * class is abstract, so a subclass has to map the view tree and pass each view into the protected
 * constructor, which assigns them all in one pass. The fields are final and set only there, so a
 * binding's view references never change after construction. No dirty tracking or rebinding lives
 * here; that belongs to the subclass and ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_map_store_finder: the store finder's map.
 */
public abstract class StoreDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final com.jd.vallario.util.CustomTextView address;

    @NonNull
    public final com.jd.vallario.util.CustomTextView addressDistance;

    @NonNull
    public final androidx.cardview.widget.CardView bottomSheet;

    @NonNull
    public final android.widget.LinearLayout buttons;

    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabCall;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabDirections;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    @NonNull
    public final com.jd.vallario.ui.customviews.LoadingProgressView progressLayout;

    @NonNull
    public final com.jd.vallario.ui.ProgressSpinnerGrey progressSpinnerGrey;

    @NonNull
    public final android.widget.RelativeLayout coordinator;

    @NonNull
    public final com.jd.vallario.util.CustomTextView storeName;

    @NonNull
    public final com.jd.vallario.util.CustomTextView viewMore;

    /**
     * Takes the views in a fixed order that a caller must match. Several parameters share a type:
     * CustomTextView appears four times, FloatingActionButton, LinearLayout and RelativeLayout
     * twice each. Swapping two arguments of the same type still compiles but wires the wrong view
     * to a field, for example storeName receiving the address view.
     */
    protected StoreDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.jd.vallario.util.CustomTextView address,
            com.jd.vallario.util.CustomTextView addressDistance,
            androidx.cardview.widget.CardView bottomSheet,
            android.widget.LinearLayout buttons,
            android.widget.RelativeLayout contentLayout,
            androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabCall,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabDirections,
            android.widget.LinearLayout infoLayout,
            com.jd.vallario.ui.customviews.LoadingProgressView progressLayout,
            com.jd.vallario.ui.ProgressSpinnerGrey progressSpinnerGrey,
            android.widget.RelativeLayout coordinator,
            com.jd.vallario.util.CustomTextView storeName,
            com.jd.vallario.util.CustomTextView viewMore) {
        // Passes the observable-field count through to ViewDataBinding, which sizes its listener
        // slots from it. The views are assigned only after this call, since Java requires super to
        // run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressDistance = addressDistance;
        this.bottomSheet = bottomSheet;
        this.buttons = buttons;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.fabCall = fabCall;
        this.fabDirections = fabDirections;
        this.infoLayout = infoLayout;
        this.progressLayout = progressLayout;
        this.progressSpinnerGrey = progressSpinnerGrey;
        this.coordinator = coordinator;
        this.storeName = storeName;
        this.viewMore = viewMore;
    }
}
