/*
 * Gives typed access to the two views of the basket_list_promo_item_header layout, a
 * RelativeLayout and the CustomTextView stored in headerText, and inflates that layout through the
 * data binding library. The three-argument inflate supplies DataBindingUtil's default component to
 * the four-argument one, which delegates to ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class BasketListPromoItemHeaderBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;
    public final CustomTextView headerText;

    protected BasketListPromoItemHeaderBinding(Object obj, View view, int number, RelativeLayout relativeLayout, CustomTextView customTextView) {
        super(obj, view, number);
        this.relativeLayout = relativeLayout;
        this.headerText = customTextView;
    }

    /**
     * This overload passes the default binding component.
     */
    public static BasketListPromoItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static BasketListPromoItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Whether the new view is added to root follows attachToRoot; when it is false, root can
        // still supply layout parameters for the inflated view.
        return (BasketListPromoItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basket_list_promo_item_header, root, attachToRoot, bindingComponent);
    }

}
