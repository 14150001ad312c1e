/*
 * Wraps the custom_article_layout layout, whose one exposed view is a CustomArticleView, and
 * creates it through the data binding library's inflateInternal, which yields the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.faq.CustomArticleView;
import androidx.databinding.DataBindingUtil;

public abstract class CustomArticleBinding extends ViewDataBinding {
    @NonNull
    public final CustomArticleView customArticleView;

    protected CustomArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CustomArticleView articleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument named articleView is kept as customArticleView, the only view field this
        // binding exposes.
        this.customArticleView = articleView;
    }

    /**
     * root may be null. With attachToRoot false, the view is only given root's layout params and
     * is not added to it.
     */
    @NonNull
    public static CustomArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, null unless one was set, then defers
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag pass unchanged to inflateInternal, so the note above holds for
        // both overloads.
        return ViewDataBinding.<CustomArticleBinding>inflateInternal(inflater, R.layout.custom_article_layout, root, attachToRoot, component);
    }
}
