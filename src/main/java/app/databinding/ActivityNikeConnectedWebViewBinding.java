package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

/**
 * Base binding for the connected web view activity layout. Subclasses pass in the four views, and
 * they are exposed as public final fields.
 */
public abstract class ActivityNikeConnectedWebViewBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final ImageView imageView;
    public final Toolbar toolbar;
    public final RelativeLayout relativeContainer;

    /**
     * This constructor is used by the generated subclasses.
     * Subclasses will inherit from this class and only pass in the required views.
     * For those views, we will assign them as fields.
     *
     * @param component The binding component shared with the bindings of child layouts.
     * @param root      The root view of the inflated layout containing this binding will be used for rebinding.
     * @param localFieldCount The number of fields associated with the layout.
     */
    protected ActivityNikeConnectedWebViewBinding(Object component, View root, int localFieldCount,
            FrameLayout frameContainer, ImageView imageView, Toolbar toolbar,
            RelativeLayout relativeContainer) {
        // localFieldCount sets how many observables a subclass can register.
        super(component, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.relativeContainer = relativeContainer;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are ignored; there is no container
     * to build layout params from.
     */
    public static ActivityNikeConnectedWebViewBinding inflate(
            final LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNikeConnectedWebViewBinding inflateWithComponent(
            final LayoutInflater inflater,
            final Object bindingComponent) {
        // The cast holds only while activity_nike_connected_web_view is bound by a subclass of
        // this class.
        return (ActivityNikeConnectedWebViewBinding)inflateInternal(inflater,
                R.layout.activity_nike_connected_web_view /* layoutId */,
                null /* root */,
                false /* attachToRoot */,
                bindingComponent);
    }
}
