/*
 * Exposes the promo footer row of the basket list: a subclass constructor hands in its container
 * and two text views, and each is kept in a final field. Callers get an instance through the
 * static inflate pair, which inflates basket_list_promo_item_footer and returns the binding
 * created for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class BasketPromoItemFooterBinding extends ViewDataBinding {

    public final RelativeLayout promoContainer;

    public final CustomTextView titleText;

    public final CustomTextView footerText;

    protected BasketPromoItemFooterBinding(Object bindingHandle, 
            View root, 
            int processingProgress,
            CustomTextView titleText, 
            RelativeLayout promoContainer,
            CustomTextView footerText) {
        super(bindingHandle, root, processingProgress);
        this.titleText = titleText;
        this.promoContainer = promoContainer;
        this.footerText = footerText;
    }

    public static BasketPromoItemFooterBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BasketPromoItemFooterBinding inflate(LayoutInflater inflater, 
            ViewGroup root,
            boolean attachToRoot, 
            Object bindingHandle) {
        // inflateInternal inflates the layout and adds it to root only when attachToRoot is true;
        // the result is typed as this class, so the layout must be bound to a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.basket_list_promo_item_footer,
                root, attachToRoot, bindingHandle);
    }
}
