/*
 * Holds final references to the views of an order summary layout for a concrete subclass to fill
 * through the constructor, with no view model or binding logic of its own. The constructor is the
 * only place the fields are set. Several fields do not take the argument of the same name, so
 * which view a field holds must be read from the assignments, not from the names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;

/**
 * Every field is public and final, so callers read views directly and none can be replaced after
 * construction.
 */
public abstract class OrderSummaryBinding2 extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton addFab;
    public final FloatingActionButton editFab;
    /**
     * The seven weekday fields are filled from differently named arguments: friday from
     * actionText, monday from detailText, saturday from labelText, sunday from summaryText,
     * thursday from titleText, tuesday from toggleDescription and wednesday from valueText.
     */
    public final CustomTextView friday;
    public final CustomTextView bannerText;
    public final LinearLayout bottomLayout;
    public final View divider;
    public final CustomTextView monday;
    public final CustomTextView discountText;
    public final RelativeLayout retryLayoutContainer;
    public final LinearLayout footerLayout;
    public final CustomTextView footerText;
    public final CardView headerCard;
    public final RelativeLayout promoContainer;
    public final CustomTextView footerSubtext;
    public final CustomTextView footnoteText;
    public final RelativeLayout emptyStateLayout;
    public final CustomTextView headerText;
    public final LoadingProgressView loadingView;
    public final CustomTextView saturday;
    public final CustomTextView noteText;
    public final ScrollView scrollView;
    public final ToggleButton toggleButton;
    public final CustomTextView priceText;
    public final CustomTextView shippingText;
    public final ImageView logoImage;
    public final RelativeLayout promoLayout;
    public final CardView promoCard;
    public final RelativeLayout summaryLayout;
    public final CustomTextView subtitleText;
    public final CustomTextView sunday;
    public final CustomTextView taxText;
    public final CustomTextView thursday;
    public final CustomTextView toggleLabel;
    public final CustomTextView tuesday;
    public final CustomTextView totalText;
    public final CustomTextView wednesday;
    public final CustomTextView originalPriceText;
    public final LinearLayout buttonLayout;
    public final CustomTextView valueText;
    public final CustomTextView detailText;
    public final CustomTextView toggleDescription;

    /**
     * The argument order follows neither the field order nor the field names; a caller must pass
     * views in this parameter order.
     */
    protected OrderSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionLayout
        , CoordinatorLayout coordinatorLayout
        , FloatingActionButton addFab
        , FloatingActionButton editFab
        , CustomTextView actionText
        , CustomTextView bannerText
        , LinearLayout bottomLayout
        , View divider
        , CustomTextView detailText
        , CustomTextView discountText
        , RelativeLayout footerContainer
        , LinearLayout footerLayout
        , CustomTextView footerText
        , CardView headerCard
        , RelativeLayout promoContainer
        , CustomTextView footerSubtext
        , CustomTextView footnoteText
        , LinearLayout emptyStateLayout
        , CustomTextView headerText
        , LoadingProgressView loadingView
        , CustomTextView labelText
        , CustomTextView noteText
        , ScrollView scrollView
        , ToggleButton toggleButton
        , CustomTextView priceText
        , CustomTextView shippingText
        , ImageView logoImage
        , RelativeLayout promoLayout
        , CardView promoCard
        , RelativeLayout summaryLayout
        , CustomTextView subtitleText
        , CustomTextView summaryText
        , CustomTextView taxText
        , CustomTextView titleText
        , CustomTextView toggleLabel
        , CustomTextView toggleDescription
        , CustomTextView totalText
        , CustomTextView valueText
        , CustomTextView originalPriceText
        , LinearLayout buttonLayout
    ) {
        // _localFieldCount is handed to ViewDataBinding as the number of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.addFab = addFab;
        this.editFab = editFab;
        this.friday = actionText;
        // bannerText and headerText both receive the headerText argument, while subtitleText
        // receives bannerText and priceText receives subtitleText.
        this.bannerText = headerText;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.monday = detailText;
        // discountText takes taxText, taxText takes toggleLabel, toggleLabel takes priceText,
        // valueText takes discountText, detailText takes noteText and noteText takes totalText.
        this.discountText = taxText;
        // retryLayoutContainer and emptyStateLayout both hold the footerContainer argument.
        this.retryLayoutContainer = footerContainer;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.headerCard = headerCard;
        this.promoContainer = promoContainer;
        this.footerSubtext = footerSubtext;
        // footnoteText and originalPriceText both hold the originalPriceText argument.
        this.footnoteText = originalPriceText;
        this.emptyStateLayout = footerContainer;
        this.headerText = headerText;
        this.loadingView = loadingView;
        this.saturday = labelText;
        this.noteText = totalText;
        this.scrollView = scrollView;
        this.toggleButton = toggleButton;
        this.priceText = subtitleText;
        this.shippingText = shippingText;
        this.logoImage = logoImage;
        this.promoLayout = promoLayout;
        this.promoCard = promoCard;
        this.summaryLayout = summaryLayout;
        this.subtitleText = bannerText;
        this.sunday = summaryText;
        this.taxText = toggleLabel;
        this.thursday = titleText;
        this.toggleLabel = priceText;
        this.tuesday = toggleDescription;
        // totalText keeps its own argument, which noteText shares.
        this.totalText = totalText;
        this.wednesday = valueText;
        this.originalPriceText = originalPriceText;
        this.valueText = discountText;
        this.detailText = noteText;
        // toggleDescription takes shippingText, the same view that shippingText holds.
        this.toggleDescription = shippingText;
        this.buttonLayout = buttonLayout;
    }
}
