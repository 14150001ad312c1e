package ip

import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.repositories.NavigationRepository
import po.Callback

/**
 * The callback-style content repository of the older screens, a thin adapter over the domain
 * [NavigationRepository], which fetches the shop's information pages.
 */
class ContentRepository(private val navigationRepository: NavigationRepository) {

    /** Loads the information page with the given id and answers the callback on the main thread. */
    fun loadContent(networkStatus: NetworkStatus, pageId: String, callback: Callback<InfoPage>) {
        answer(callback) { navigationRepository.getInfoPage(pageId) }
    }
}
