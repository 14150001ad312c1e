/*
 * Holds the four views of the card manager fragment layout as final fields and inflates that
 * layout through the data binding library. Both inflate overloads end in inflateInternal with no
 * parent and no attachment, so the caller must add the returned binding's root view to a container
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class CardManagerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final CustomTextView title;

    /**
     * Subclasses must pass the views in header, title, contentLayout, cardList order, which
     * differs from the field declaration order.
     */
    protected CardManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout header
        , CustomTextView title
        , LinearLayout contentLayout
        , RecyclerView cardList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.cardList = cardList;
        this.header = header;
        this.title = title;
    }
    @NonNull
    public static CardManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is passed on to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardManagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout_ attributes of the layout's root
        // view, since no parent exists to build its LayoutParams.
        return (CardManagerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_manager, null, false, component);
    }
}
