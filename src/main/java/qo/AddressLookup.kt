package qo

import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.repositories.AddressRepository
import po.Callback

/**
 * The callback-style predictive address look-up of the older checkout screen, a thin adapter over
 * the domain [AddressRepository] (whose data source checks the network itself): the addresses
 * that the typed text predicts in the given country, refined by a previous suggestion's id.
 */
class AddressLookup private constructor(private val addressRepository: AddressRepository) {

    fun lookup(
        networkStatus: NetworkStatus, country: String, input: String, id: String?,
        callback: Callback<List<PredictAddress>>
    ) = answer(callback) { addressRepository.getPredictiveAddressesByQuery(country, input, id) }

    companion object {
        @JvmStatic
        fun create(addressRepository: AddressRepository) = AddressLookup(addressRepository)
    }
}
