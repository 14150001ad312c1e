package address

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.PredictAddress
import com.vallario.domain.repositories.AddressRepository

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

    /** The suggestion [id]'s full address in the given country. */
    fun predictiveLookup(networkStatus: NetworkStatus, country: String, id: String, callback: Callback<List<PredictAddress>>) =
        answer(callback) { addressRepository.getPredictiveAddressesById(country, id) }

    /** The addresses at [postCode]; the repository keeps them as the last look-up's results. */
    fun lookupPostcode(networkStatus: NetworkStatus, postCode: String, callback: Callback<List<Address>>) =
        answer(callback) { addressRepository.getAddressesByPostCode(postCode) }

    /** The addresses of the last postcode look-up. */
    fun getLookupResults(): List<Address>? = addressRepository.peekAddressList()

    companion object {
        @JvmStatic
        fun create(addressRepository: AddressRepository) = AddressLookup(addressRepository)
    }
}
