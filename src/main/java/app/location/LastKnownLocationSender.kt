/*
 * Reads the device's last known position through the base class and sends it to a Handler once,
 * synchronously. The message data holds a UserLocation under "currentlocation", tagged
 * MapType.AMAZON. When no provider has a position, an empty message with what set to 0 is sent
 * instead.
 */
package app.location

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.jd.vallario.ui.storelocator.MapType
import com.jd.vallario.ui.storelocator.UserLocation

class LastKnownLocationSender : LocationProviderBase() {

    companion object

    /**
     * A null context or handler throws NullPointerException, and nothing here catches it.
     */
    fun sendLastKnownLocation(context: Context?, handler: Handler?) {
        val coordinates = doubleArrayOf(0.0, 0.0)
        val lastLocation = getLastKnownLocation(context = context!!)

        if (lastLocation != null) {
            coordinates[0] = lastLocation.latitude
            coordinates[1] = lastLocation.longitude

            val location = UserLocation(coordinates[0], coordinates[1], MapType.AMAZON)

            val message = Message()
            val bundle = Bundle()
            bundle.putParcelable("currentlocation", location)
            message.data = bundle
            handler!!.sendMessage(message)
        } else {
            handler!!.sendEmptyMessage(0)
        }
    }
}
