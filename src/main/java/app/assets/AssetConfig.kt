/*
 * Pairs each configuration asset with a legacy file name and a current file name.
 */
package app.assets

sealed class AssetConfig private constructor(
    val legacyFileName: String,
    val fileName: String,
) {

    object MainConfig : AssetConfig("config.json", "config-v2.json")

    object PreconditionsConfig : AssetConfig("config.preconditions", "config-v2.preconditions")
}
