/*
 * Holds every view of the customer account screen, from the profile, orders, address, rewards,
 * help, settings, footer and newsletter cards to the sign-out row, plus an included header binding
 * and a loading view. A subclass passes the views to the constructor in one long fixed order, and
 * each is stored in a final field. Some views are reachable under two names: four extra fields and
 * two renamed ones point at views already passed in. The static inflate pair inflates
 * fragment_customer_account; the view model is read through getViewModel and set through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.account.customer.CustomerAccountViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;

public abstract class FragmentCustomerAccountBinding extends ViewDataBinding {

    public final CardView profileCard;

    public final CustomTextView greetingText;

    public final CustomTextView nameText;

    public final RelativeLayout ordersRow;

    public final CustomTextView ordersLabel;

    public final CustomTextView ordersCountText;

    public final CustomTextView wishlistLabel;

    public final LinearLayout addressSection;

    public final CustomTextView addressText;

    public final CardView addressCard;

    public final CardView paymentCard;

    public final CardView rewardsCard;

    public final RelativeLayout rewardsRow;

    public final CustomTextView rewardsText;

    public final CustomTextView rewardsPointsText;

    public final CustomTextView logoutText;

    public final CardView helpCard;

    public final LinearLayout helpSection;

    public final CustomTextView helpTitleText;

    public final CustomTextView helpBodyText;

    public final CustomTextView contactText;

    public final CustomTextView faqText;

    /**
     * Holds the view passed in as the profileImage argument.
     */
    public final ImageView jdxNotEnrolledImage;

    public final CardView settingsCard;

    public final CustomTextView settingsText;

    /**
     * Holds the view passed in as the settingsIcon argument.
     */
    public final ImageView jdxUnlimitedCardImage;

    public final LoadingProgressView loadingView;

    public final LinearLayout footerSection;

    public final CardView footerCard;

    public final RelativeLayout footerRow;

    public final CustomTextView footerTitleText;

    public final CustomTextView footerBodyText;

    public final CustomTextView termsText;

    public final CustomTextView privacyText;

    public final CardView newsletterCard;

    public final CustomTextView newsletterTitleText;

    public final CustomTextView newsletterBodyText;

    /**
     * A binding of an included layout rather than a plain view; its views are reached through that
     * binding's own fields.
     */
    public final ButtonContainerBinding headerBinding;

    public final NestedScrollView scrollView;

    public final CustomTextView versionText;

    public final CustomTextView copyrightText;

    public final CustomTextView signOutText;

    public final CardView signOutCard;

    public final RelativeLayout signOutRow;

    public final CustomTextView signOutLabel;

    // The names the account screen reads these views by.
    public final CustomTextView customerAccountUnreadBadge;
    public final RelativeLayout wishlistsCardContent;
    public final CardView myOrdersCard;
    public final CustomTextView jdxUnlimitedCardExpiryDate;

    /**
     * Nothing in this class assigns it, so getViewModel returns null until a subclass stores a
     * model here.
     */
    protected CustomerAccountViewModel viewModel;

    /**
     * Returns whatever is currently held in the protected viewModel field, which may be null.
     */
    public CustomerAccountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The argument order must match the subclass's call exactly: many parameters share the type
     * CustomTextView or CardView, so swapping two of them would still compile and bind the wrong
     * view to a field.
     */
    protected FragmentCustomerAccountBinding(Object bindingHandle,
            View root, 
            int precessingProgress, 
            CardView profileCard,
            CustomTextView greetingText, 
            CustomTextView nameText, 
            RelativeLayout ordersRow, 
            CustomTextView ordersLabel,
            CustomTextView ordersCountText, 
            CustomTextView wishlistLabel, 
            LinearLayout addressSection,
            CustomTextView addressText, 
            CardView addressCard, 
            CardView paymentCard, 
            CardView rewardsCard,
            RelativeLayout rewardsRow, 
            CustomTextView rewardsText, 
            CustomTextView rewardsPointsText,
            CustomTextView logoutText, 
            CardView helpCard, 
            LinearLayout helpSection,
            CustomTextView helpTitleText, 
            CustomTextView helpBodyText, 
            CustomTextView contactText,
            CustomTextView faqText, 
            ImageView profileImage, 
            CardView settingsCard, 
            CustomTextView settingsText,
            ImageView settingsIcon, 
            LoadingProgressView loadingView,
            LinearLayout footerSection, 
            CardView footerCard, 
            RelativeLayout footerRow,
            CustomTextView footerTitleText, 
            CustomTextView footerBodyText, 
            CustomTextView termsText,
            CustomTextView privacyText, 
            CardView newsletterCard, 
            CustomTextView newsletterTitleText,
            CustomTextView newsletterBodyText, 
            ButtonContainerBinding headerBinding,
            NestedScrollView scrollView,
            CustomTextView versionText, 
            CustomTextView copyrightText,
            CustomTextView signOutText, 
            CardView signOutCard, 
            RelativeLayout signOutRow,
            CustomTextView signOutLabel) {
        // The third argument goes on to ViewDataBinding as its count of observed fields.
        super(bindingHandle, root, precessingProgress);
        this.profileCard = profileCard;
        this.greetingText = greetingText;
        this.nameText = nameText;
        this.ordersRow = ordersRow;
        this.ordersLabel = ordersLabel;
        this.ordersCountText = ordersCountText;
        this.wishlistLabel = wishlistLabel;
        this.addressSection = addressSection;
        this.addressText = addressText;
        this.addressCard = addressCard;
        this.paymentCard = paymentCard;
        this.rewardsCard = rewardsCard;
        this.rewardsRow = rewardsRow;
        this.rewardsText = rewardsText;
        this.rewardsPointsText = rewardsPointsText;
        this.logoutText = logoutText;
        this.helpCard = helpCard;
        this.helpSection = helpSection;
        this.helpTitleText = helpTitleText;
        this.helpBodyText = helpBodyText;
        this.contactText = contactText;
        this.faqText = faqText;
        this.jdxNotEnrolledImage = profileImage;
        this.settingsCard = settingsCard;
        this.settingsText = settingsText;
        this.jdxUnlimitedCardImage = settingsIcon;
        this.loadingView = loadingView;
        this.footerSection = footerSection;
        this.footerCard = footerCard;
        this.footerRow = footerRow;
        this.footerTitleText = footerTitleText;
        this.footerBodyText = footerBodyText;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.newsletterCard = newsletterCard;
        this.newsletterTitleText = newsletterTitleText;
        this.newsletterBodyText = newsletterBodyText;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.versionText = versionText;
        this.copyrightText = copyrightText;
        this.signOutText = signOutText;
        this.signOutCard = signOutCard;
        this.signOutRow = signOutRow;
        this.signOutLabel = signOutLabel;
        // From here four fields alias views already stored above: customerAccountUnreadBadge is
        // logoutText, wishlistsCardContent is signOutRow, myOrdersCard is addressCard and
        // jdxUnlimitedCardExpiryDate is settingsText, so each pair of names points at one view and
        // a change made through either name shows on that view.
        this.customerAccountUnreadBadge = logoutText;
        this.wishlistsCardContent = signOutRow;
        this.myOrdersCard = addressCard;
        this.jdxUnlimitedCardExpiryDate = settingsText;
    }

    /**
     * Uses whatever component DataBindingUtil holds as its default, which is null unless one has
     * been set.
     */
    public static FragmentCustomerAccountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        Object defaultComponent = DataBindingUtil.getDefaultComponent();
        // The default binding component is passed as the handle.
        return inflate(inflater, root, attachToRoot, defaultComponent);
    }

    public static FragmentCustomerAccountBinding inflate(LayoutInflater inflater, 
            ViewGroup root,
            boolean attachToRoot, 
            Object bindingHandle) {
        // When root is given it also supplies the layout params for the inflated view, which is
        // added to root only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, 
        		com.jd.vallario.R.layout.fragment_customer_account,
        		root, attachToRoot, bindingHandle);
    }

    /**
     * Implemented by the concrete binding; callers set the model here rather than writing the
     * protected field.
     */
    public abstract void setViewModel(CustomerAccountViewModel vml);

}
