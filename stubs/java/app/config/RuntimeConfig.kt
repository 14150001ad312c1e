// Stand-in for Airship's runtime config (not served by any registry here): the config options the
// Airship stand-in was started with.
package app.config

import com.urbanairship.AirshipConfigOptions

class RuntimeConfig(private val configOptions: AirshipConfigOptions) {
    fun getConfigOptions(): AirshipConfigOptions = configOptions
}
