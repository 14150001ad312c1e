package content

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.navigation.Navigation
import com.vallario.domain.navigation.NavigationPage
import com.vallario.domain.navigation.Snippets
import com.vallario.domain.repositories.NavigationRepository

/**
 * The callback-style content repository of the older screens, a thin adapter over the domain
 * [NavigationRepository], which fetches the shop's information pages.
 */
class ContentRepository(private val navigationRepository: NavigationRepository) {

    /** Loads the information page with the given id and answers the callback on the main thread. */
    fun loadContent(networkStatus: NetworkStatus, pageId: String, callback: Callback<InfoPage>) {
        answer(callback) { navigationRepository.getInfoPage(pageId) }
    }

    /** Loads the shop's navigation, whose banner sets make the home page. */
    fun loadBanners(networkStatus: NetworkStatus, callback: Callback<Navigation>) {
        answer(callback) { navigationRepository.getNav() }
    }

    /** Loads the navigation page of a banner's target. */
    fun loadNavPage(networkStatus: NetworkStatus, target: String, callback: Callback<NavigationPage>) {
        answer(callback) { navigationRepository.getNavPage(target) }
    }

    /** Loads the navigation page of a banner's slug. */
    fun loadNavPageForSlug(networkStatus: NetworkStatus, slug: String, callback: Callback<NavigationPage>) {
        answer(callback) { navigationRepository.getNavPageForSlug(slug) }
    }

    /** Loads the shop's text snippets. */
    fun loadSnippets(networkStatus: NetworkStatus, callback: Callback<Snippets>) {
        answer(callback) { navigationRepository.getSnippets() }
    }
}
