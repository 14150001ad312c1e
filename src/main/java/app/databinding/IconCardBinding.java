/*
 * Holds a card with a label between two icons, each set once in the constructor and exposed both
 * as public fields and through four getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    protected IconCardBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView leftIcon, final ImageView rightIcon,
            final CardView cardView, final TextView labelText) {
        // Arguments are stored as passed: the two icons first, then the card and the label. A
        // subclass must match this order, or the accessors below will return the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardView = cardView;
        this.labelText = labelText;
    }

    // The jdx unlimited card's views under the names the order summary reads.
    public TextView getExpiryText() { return labelText; }
    /**
     * The banner container is the same card view object, not a separate view.
     */
    public CardView getBannerContainer() { return cardView; }
    public ImageView getDefaultBannerImage() { return leftIcon; }
    public ImageView getEnrolledBannerImage() { return rightIcon; }
}
