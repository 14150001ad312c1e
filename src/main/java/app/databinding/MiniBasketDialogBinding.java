/*
 * Holds the views of a basket dialog layout: a progress spinner and its RelativeLayout, header and
 * footer LinearLayouts, a checkout button, two RecyclerViews and a subtotal text, inside a
 * RelativeLayout root. It declares no variables. The static inflate methods build it from
 * R.layout.mini_basket_dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class MiniBasketDialogBinding extends ViewDataBinding {
    public final ProgressSpinnerGrey progressSpinner;
    public final RelativeLayout progressLayout;
    public final LinearLayout headerLayout;
    public final CustomButton checkoutButton;
    public final RecyclerView basketRecycler;
    public final LinearLayout footerLayout;
    public final RecyclerView promoRecycler;
    public final RelativeLayout rootLayout;
    public final CustomTextView subTotalText;

    /**
     * Arguments are taken by position, and three are renamed on the way: itemsRecyclerView fills
     * basketRecycler, suggestionsRecyclerView fills promoRecycler, and totalText fills
     * subTotalText. The two RecyclerViews share a type, as do the two LinearLayouts, so swapping
     * either pair still compiles.
     */
    protected MiniBasketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ProgressSpinnerGrey progressSpinner, RelativeLayout progressLayout,
                                      LinearLayout headerLayout, CustomButton checkoutButton,
                                      RecyclerView itemsRecyclerView, LinearLayout footerLayout,
                                      RecyclerView suggestionsRecyclerView, RelativeLayout rootLayout,
                                      CustomTextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressSpinner = progressSpinner;
        this.progressLayout = progressLayout;
        this.headerLayout = headerLayout;
        this.checkoutButton = checkoutButton;
        this.basketRecycler = itemsRecyclerView;
        this.footerLayout = footerLayout;
        this.promoRecycler = suggestionsRecyclerView;
        this.rootLayout = rootLayout;
        this.subTotalText = totalText;
    }

    @NonNull
    public static MiniBasketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the application set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniBasketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the dialog's root is added to root. When it is false, the
        // view is returned unattached, and a non-null root only supplies layout parameters.
        return ViewDataBinding.<MiniBasketDialogBinding>inflateInternal(inflater, R.layout.mini_basket_dialog, root, attachToRoot, bindingComponent);
    }
}
