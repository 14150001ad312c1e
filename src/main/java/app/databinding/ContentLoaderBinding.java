/*
 * Holds the views of a loading screen with content: a scroll view, a content container, a title
 * and subtitle text and a grey progress spinner. A subclass passes each view to the constructor,
 * which stores it in the matching final field; no variables or bind logic are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.util.CustomTextView;

public abstract class ContentLoaderBinding extends ViewDataBinding {

    public final LinearLayout contentContainer;

    public final CustomTextView titleText;

    public final ProgressSpinnerGrey progressSpinner;

    public final CustomTextView subtitleText;

    public final NestedScrollView scrollView;

    protected ContentLoaderBinding(Object bindingHandle, 
            View root,
            int processingProgress,
            LinearLayout contentContainer,
            CustomTextView titleText,
            ProgressSpinnerGrey progressSpinner,
            CustomTextView subtitleText,
            NestedScrollView scrollView) {
        // The third argument goes on to ViewDataBinding as its count of observed fields.
        super(bindingHandle, root, processingProgress);
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.progressSpinner = progressSpinner;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
    }
}
