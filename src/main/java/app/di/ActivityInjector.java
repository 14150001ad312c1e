package app.di;

import com.jd.vallario.ui.socialwall.SocialWallActivity_GeneratedInjector;
import com.jd.vallario.ui.getthelook.GetTheLookActivity_GeneratedInjector;
import com.jd.vallario.ui.brands.BrandListActivity_GeneratedInjector;
import com.jd.vallario.ui.pickfromstore.CheckStoreStockActivity_GeneratedInjector;
import com.jd.vallario.ui.account.createaccount.CreateAccountActivity_GeneratedInjector;
import com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreActivity_GeneratedInjector;
import com.jd.vallario.ui.presentation.brands.BrandsListActivity_GeneratedInjector;
import com.jd.vallario.ui.MainActivity_GeneratedInjector;
import com.jd.vallario.ui.PaymentStatusDialogActivity_GeneratedInjector;
import com.jd.vallario.ui.account.MyAccountActivity_GeneratedInjector;
import com.jd.vallario.ui.checkout.CheckoutActivity_GeneratedInjector;
import com.jd.vallario.ui.customerconnected.BrandConnectedActivity_GeneratedInjector;
import com.jd.vallario.ui.customerconnected.NikeConnectedWebViewActivity_GeneratedInjector;
import com.jd.vallario.ui.customisation.CustomisationActivity_GeneratedInjector;
import com.jd.vallario.ui.faq.FAQActivity_GeneratedInjector;
import com.jd.vallario.ui.giftcards.activity.GiftCardActivity_GeneratedInjector;
import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationActivity_GeneratedInjector;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsDetailsActivity_GeneratedInjector;
import com.jd.vallario.ui.instoremode.InstoreModeActivity_GeneratedInjector;
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsActivity_GeneratedInjector;
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity_GeneratedInjector;
import com.jd.vallario.ui.modal.views.ModalActivity_GeneratedInjector;
import com.jd.vallario.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.jd.vallario.ui.orders.OrdersActivity_GeneratedInjector;
import com.jd.vallario.ui.payment.PaymentActivity_GeneratedInjector;
import com.jd.vallario.ui.presentation.newsletter.NewsletterActivity_GeneratedInjector;
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity_GeneratedInjector;
import com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity_GeneratedInjector;
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageActivity_GeneratedInjector;
import com.jd.vallario.ui.settings.SettingsActivity_GeneratedInjector;
import com.jd.vallario.ui.storelocator.StoreFinderActivity_GeneratedInjector;
import com.jd.vallario.ui.storelocator.storedetails.StoreDetailsActivity_GeneratedInjector;
import com.jd.vallario.ui.webview.WebViewActivity_GeneratedInjector;
import com.jd.vallario.ui.wishlist.WishListActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component that aggregates the generated injectors of the activities.
 */
public abstract class ActivityInjector implements BrandsListActivity_GeneratedInjector,
        KlarnaInstoreActivity_GeneratedInjector,
        CreateAccountActivity_GeneratedInjector,
        CheckStoreStockActivity_GeneratedInjector,
        BrandListActivity_GeneratedInjector,
        SocialWallActivity_GeneratedInjector,
        GetTheLookActivity_GeneratedInjector,
        com.jd.vallario.ui.newsletter.NewsletterActivity_GeneratedInjector,
        MainActivity_GeneratedInjector,
        PaymentStatusDialogActivity_GeneratedInjector,
        MyAccountActivity_GeneratedInjector,
        CheckoutActivity_GeneratedInjector,
        BrandConnectedActivity_GeneratedInjector,
        NikeConnectedWebViewActivity_GeneratedInjector,
        CustomisationActivity_GeneratedInjector,
        FAQActivity_GeneratedInjector,
        GiftCardActivity_GeneratedInjector,
        GiftCardCustomisationActivity_GeneratedInjector,
        HomeBluePrintsDetailsActivity_GeneratedInjector,
        InstoreModeActivity_GeneratedInjector,
        TryonRequestsActivity_GeneratedInjector,
        JDXUnlimitedActivity_GeneratedInjector,
        ModalActivity_GeneratedInjector,
        OnboardingActivity_GeneratedInjector,
        OrdersActivity_GeneratedInjector,
        PaymentActivity_GeneratedInjector,
        NewsletterActivity_GeneratedInjector,
        ProductDetailActivity_GeneratedInjector,
        VideoActivity_GeneratedInjector,
        Product360ImageActivity_GeneratedInjector,
        SettingsActivity_GeneratedInjector,
        StoreFinderActivity_GeneratedInjector,
        StoreDetailsActivity_GeneratedInjector,
        WebViewActivity_GeneratedInjector,
        WishListActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
}
