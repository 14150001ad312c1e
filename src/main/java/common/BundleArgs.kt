package common

/** Builds the key and value pairs of an analytics bundle or a payload map. */
object BundleArgs {
    @JvmStatic
    fun <V> arg(key: String, value: V): Pair<String, V> = key to value

    @JvmStatic
    fun <V> pair(key: String, value: V): Pair<String, V> = key to value
}
