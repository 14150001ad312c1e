package location

import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.entities.store.MapType
import com.vallario.domain.entities.store.UserLocationMapper

/**
 * Turns the screens' UserLocation into the domain's UserLocationMapper; no location gives none.
 */
class LocationMappers private constructor() {

    fun toUserLocationMapper(location: UserLocation?): UserLocationMapper? = location?.let {
        UserLocationMapper(it.latitude, it.longitude, MapType.valueOf(it.mapType.name))
    }

    companion object {
        val instance = LocationMappers()
    }
}
