/*
 * Holds the title, message and action texts and the root layout of a not-found screen, and
 * inflates that layout as a binding. Subclasses supply the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class InstoreNotFoundBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView actionText;

    @NonNull
    public final CustomTextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomTextView titleText;

    protected InstoreNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView titleText, CustomTextView messageText, ConstraintLayout rootLayout,
            CustomTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
        this.actionText = actionText;
    }

    @NonNull
    public static InstoreNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstoreNotFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        // Layout params that a parent would supply are not applied at inflation.
        return ViewDataBinding.<InstoreNotFoundBinding>inflateInternal(inflater, R.layout.instore_product_not_found, null, false, component);
    }
}
