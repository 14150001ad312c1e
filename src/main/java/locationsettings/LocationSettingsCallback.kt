package locationsettings

/**
 * Told when the device's location settings satisfy the location request.
 */
fun interface LocationSettingsCallback {
    fun onLocationSettingsSatisfied()
}
