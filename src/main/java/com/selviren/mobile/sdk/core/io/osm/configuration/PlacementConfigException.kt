package com.selviren.mobile.sdk.core.io.osm.configuration

/**
 * Exception of placement config.
 */
internal class PlacementConfigException(val configError: PlacementConfigError) : Throwable(configError.errorMessage)
