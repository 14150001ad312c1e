/*
 * Abstract binding that exposes a message CustomTextView and a dismiss CustomButton as final
 * fields. It also has a protected PaymentErrorDialogViewModel field, which the constructor leaves
 * null for subclasses to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.checkout.payment.PaymentErrorDialogViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class PaymentErrorDialogBinding extends ViewDataBinding {

    protected PaymentErrorDialogViewModel mViewModel;
    public final CustomTextView messageText;
    public final CustomButton dismissButton;

    protected PaymentErrorDialogBinding(Object obj, View view, int number, CustomTextView customTextView, CustomButton customButton) {
        super(obj, view, number);
        this.messageText = customTextView;
        this.dismissButton = customButton;
    }

}
