/*
 * Keeps typed references to a module's title text, button container and label text, plus a
 * protected view model slot for subclasses to fill. The constructor only stores the views it is
 * given, and no view model accessor is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.jd.vallario.ui.home.tab.module.button.ButtonModuleViewModel;
import com.jd.vallario.util.CustomTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonModuleBinding extends ViewDataBinding {

    // variables
    protected ButtonModuleViewModel viewModel;


    // views
    public final CustomTextView titleText;
    public final LinearLayout buttonContainer;
    public final CustomTextView labelText;


    protected ButtonModuleBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView titleText
        , LinearLayout buttonContainer
        , CustomTextView labelText
    ) {
            super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.buttonContainer = buttonContainer;
        this.labelText = labelText;
    }

    }
