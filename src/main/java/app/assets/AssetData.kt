/*
 * Wraps a loaded asset value together with its nullable source string.
 */
package app.assets

data class AssetData(val data: Any?, val source: String?)
