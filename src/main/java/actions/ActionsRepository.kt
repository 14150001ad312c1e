package actions

import com.vallario.data.api.services.RendavoService
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoRequest
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.exception.FailedToFetchRecommendations
import com.vallario.domain.entities.rendavo.RendavoEvent
import com.vallario.domain.entities.rendavo.RendavoRequestPayload
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.UniqueUserIDGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callbacks.Callback

/**
 * The older recommendation screens' fire-and-forget sending of Rendavo events: the events go to
 * the fascia's Rendavo channel in one payload under the app's user id, as the data source sends
 * its own end-cap events (the fascia the screens pass is read from the fascia config there).
 * Offline, nothing is sent; a failed send is dropped.
 */
class ActionsRepository(
    private val rendavoService: RendavoService,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val uniqueUserIDGenerator: UniqueUserIDGenerator
) {

    fun sendActions(networkStatus: NetworkStatus, events: List<RendavoEvent>, fascia: String?) {
        if (!networkStatus.isOnline()) return
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                rendavoService.sendRendavoEvent(
                    fasciaConfigRepository.getRendavoUrl(),
                    RendavoRequestPayload(
                        uniqueUserIDGenerator.getUserId(), events, fasciaConfigRepository.getRendavoChannelId()
                    )
                )
            }
        }
    }

    /**
     * The older basket presenter's recommendations: the decision on [request] from the fascia's
     * Rendavo channel (as the data source asks it; the fascia is read from the fascia config there).
     */
    fun getRecommendations(request: RendavoRequest, callback: Callback<RendavoResponse>, fascia: String?) =
        answer(callback) {
            request.setChannel(fasciaConfigRepository.getRendavoChannelId())
            runCatching { rendavoService.getDecisionRequest(fasciaConfigRepository.getRendavoUrl(), request).body() }
                .getOrNull()?.let { Result.Success(it) } ?: Result.Error(FailedToFetchRecommendations())
        }
}
