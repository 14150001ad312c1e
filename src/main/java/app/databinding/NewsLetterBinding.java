/*
 * Abstract holder for the newsletter form's views: name, email and confirm inputs with their
 * TextInputLayouts, a submit button, an error text, and a loader inside a progress container. A
 * concrete subclass passes the inflated views to the constructor, which stores each one in a
 * public final field. The subclass also supplies setViewModel, and the model it keeps in the
 * protected field is what getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.presentation.newsletter.NewsLetterViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class NewsLetterBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final CustomEditText emailInput;

    public final TextInputLayout emailLayout;

    public final CustomEditText nameInput;

    public final TextInputLayout nameLayout;

    public final FrameLayout progressContainer;

    public final CustomButton submitButton;

    public final CustomEditText confirmInput;

    public final LoadingProgressView loader;

    public final TextInputLayout confirmLayout;

    public final CustomTextView errorText;

    /**
     * Starts null and holds whatever a subclass stores there; getViewModel returns it as is.
     */
    protected NewsLetterViewModel viewModel;

    public NewsLetterViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Arguments are assigned by position and several share a type (three CustomEditText, three
     * TextInputLayout), so passing them out of order still compiles but wires the wrong view to a
     * field.
     */
    protected NewsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, CustomEditText emailInput, TextInputLayout emailLayout,
            CustomEditText nameInput, TextInputLayout nameLayout, FrameLayout progressContainer,
            CustomButton submitButton, CustomEditText confirmInput, LoadingProgressView loader,
            TextInputLayout confirmLayout, CustomTextView errorText) {
        // The base constructor runs first; the view fields below are assigned only after it
        // returns, so they are still null while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.progressContainer = progressContainer;
        this.submitButton = submitButton;
        this.confirmInput = confirmInput;
        this.loader = loader;
        this.confirmLayout = confirmLayout;
        this.errorText = errorText;
    }

    public abstract void setViewModel(NewsLetterViewModel viewModel);
}
