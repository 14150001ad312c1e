/*
 * Declares the abstract binding for a store country list row, along with the static helpers that
 * inflate it. A subclass passes in the root layout, a flag image, the country name and a second
 * image. inflate uses the default DataBindingUtil component, while inflateWithComponent takes one
 * from the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class StartupStoreCountryListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final CustomTextView countryName;
    @NonNull
    public final ImageView storeCountryListItemSelectedImage;
    /**
     * Stored by position: the fourth argument, named arrowImage, becomes
     * storeCountryListItemSelectedImage.
     */
    protected StartupStoreCountryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView flagImage
        , CustomTextView countryName
        , ImageView arrowImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.flagImage = flagImage;
        this.countryName = countryName;
        this.storeCountryListItemSelectedImage = arrowImage;
    }
    @NonNull
    public static StartupStoreCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static StartupStoreCountryListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent supplies the layout parameters for the row's root; if attachToParent is true, the
        // row is also added to parent, otherwise it is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.startup_store_country_list_item, parent, attachToParent, component);
    }
}
