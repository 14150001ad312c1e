/*
 * Holds the views of a consent card layout: the card, its container, a title and two buttons. Each
 * is given once through the constructor and kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

/**
 * FragmentOrderConfirmationBindingImpl takes this binding from its include slot 5 and watches it as local
 * field 0.
 */
public abstract class GdprBinding extends ViewDataBinding {

    public final CardView card;
    public final LinearLayout container;
    public final CustomButton unsubscribeButton;
    public final CustomButton updateButton;
    public final CustomTextView title;

    /**
     * Views arrive as container, card, title, unsubscribe and update, an order that differs from
     * the field declarations; subclasses must pass them this way.
     */
    protected GdprBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CardView card, CustomTextView title, CustomButton unsubscribeButton, CustomButton updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.title = title;
        this.unsubscribeButton = unsubscribeButton;
        this.updateButton = updateButton;
    }
}
