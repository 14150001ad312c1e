package address

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.counties.County

/**
 * The callback-style counties repository of the older checkout screen, over the domain
 * [com.vallario.domain.repositories.CountiesRepository] (which it is, by delegation).
 */
class CountiesRepository(private val countiesRepository: com.vallario.domain.repositories.CountiesRepository) :
    com.vallario.domain.repositories.CountiesRepository by countiesRepository {

    fun fetchCounties(networkStatus: NetworkStatus, callback: Callback<List<County>>) =
        answer(callback) { countiesRepository.getAddressCounties() }
}
