/*
 * Wires the banner navigation objects in a fixed order: a NavigationController is built first and
 * passed to createNavigationManager to get a BannerActionHandler, which then goes to
 * createWebAppInterface. The object holds no state, and each call constructs a new instance.
 */
package app.banner

import android.content.Context
import app.analytics.AppTracker
import app.analytics.Navigator
import app.di.DeliverySlotMapper
import app.navigation.BannerActionHandler
import app.navigation.DeepLinkNavigator
import app.navigation.NavigationController
import com.jd.vallario.config.FeatureToggles
import com.jd.vallario.ui.banners.adapters.WebAppInterface
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.FasciaConfigRepository

// One place to build navigator, handler, and WebAppInterface for the banner module.
object BannerFactory {

    /**
     * mapper and productMapper share the DeliverySlotMapper type, so swapping them at a call site
     * still compiles; both are forwarded to DeepLinkNavigator in the order received.
     */
    fun createNavigationController(
        context: Context,
        mapper: DeliverySlotMapper,
        productMapper: DeliverySlotMapper,
        appTracker: AppTracker,
        campaignTracker: Navigator,
        appConfigRepository: AppConfigRepository,
        fasciaConfigRepository: FasciaConfigRepository,
        featureToggles: FeatureToggles,
    ): NavigationController = DeepLinkNavigator(
        context,
        mapper,
        productMapper,
        appTracker,
        campaignTracker,
        appConfigRepository,
        fasciaConfigRepository,
        featureToggles,
    )

    fun createNavigationManager(
        navigationController: NavigationController,
        appTracker: AppTracker,
    ): BannerActionHandler = BannerActionHandler(
        navigationController,
        appTracker,
    )

    /**
     * Takes the handler from createNavigationManager, so the controller and handler must exist
     * before this is called.
     */
    fun createWebAppInterface(
        context: Context,
        htmlBannerNavigationManager: BannerActionHandler,
    ): WebAppInterface = WebAppInterface(
        context,
        htmlBannerNavigationManager,
    )
}
