package getthelook

import callbacks.Callback
import com.jd.vallario.R
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.getthelook.GetTheLookParent
import com.vallario.domain.entities.getthelook.Inspiration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.ErrorMessages
import com.vallario.domain.repositories.GetTheLookRepository as DomainGetTheLookRepository

/**
 * The callback-style get-the-look repository of the older screens, a thin adapter over the domain
 * [DomainGetTheLookRepository] (which caches the collection). Offline requests answer the
 * connection message at once; callbacks are called on the main thread.
 */
class GetTheLookRepository(private val getTheLookRepository: DomainGetTheLookRepository) {

    /** The inspirations to page through and the position of the one asked for among them. */
    interface InspirationsCallback {
        fun onSuccess(pagerItems: List<Inspiration>, posItem: Int)

        fun onError(stringId: Int)
    }

    private val scope = CoroutineScope(Dispatchers.Main)

    /** The inspiration collection of [collectionId]. */
    fun loadCollection(networkStatus: NetworkStatus, collectionId: String, callback: Callback<GetTheLookParent>) {
        if (!networkStatus.isOnline()) {
            callback.onError(R.string.check_internet)
            return
        }
        scope.launch {
            when (val result = getTheLookRepository.getInspirationCollection(collectionId)) {
                is Result.Success -> callback.onSuccess(result.data)
                is Result.Error -> callback.onError(ErrorMessages.codeOf(result.throwable))
            }
        }
    }

    /**
     * With [isInspiration], the one inspiration of [inspirationId]; else the inspirations of the
     * collection loaded before, at the position of [inspirationId] (the first when none has it).
     */
    fun loadInspirations(networkStatus: NetworkStatus, inspirationId: String, isInspiration: Boolean, callback: InspirationsCallback) {
        if (!networkStatus.isOnline()) {
            callback.onError(R.string.check_internet)
            return
        }
        scope.launch {
            if (isInspiration) {
                when (val result = getTheLookRepository.getInspiration(inspirationId)) {
                    is Result.Success -> callback.onSuccess(listOf(result.data), 0)
                    is Result.Error -> callback.onError(ErrorMessages.codeOf(result.throwable))
                }
            } else {
                when (val result = getTheLookRepository.getInspirationCollection(inspirationId)) {
                    is Result.Success -> {
                        val inspirations = result.data.inspirations.orEmpty()
                        val position = inspirations.indexOfFirst { it.iD == inspirationId }
                        callback.onSuccess(inspirations, maxOf(position, 0))
                    }
                    is Result.Error -> callback.onError(ErrorMessages.codeOf(result.throwable))
                }
            }
        }
    }
}
