package http2

/**
 * Settings describe the configuration of a peer.
 */
class Settings {

    companion object {
        /** Initial flow control window size. */
        const val FLOW_CONTROL = 7

        /** Size in bytes of the table used to decode the sender's header blocks. */
        const val HEADER_TABLE_SIZE = 1

        /** Indicates the sender's maximum frame size. */
        const val INITIAL_MAX_FRAME_SIZE = 5

        /**
         * The sender's maximum number of concurrent streams.
         */
        const val MAX_CONCURRENT_STREAMS = 4

        /** The total number of settings. */
        const val SETTINGS_COUNT = 10
    }

    /**
     * Indexed by setting id. A slot means something only when its bit in bits is set, because
     * unset slots keep the IntArray default of 0.
     */
    private val values = IntArray(SETTINGS_COUNT)

    /**
     * Bit n is set once id n has been stored. For example, storing ids 1 and 7 gives bits =
     * 0b10000010, and size() returns 2.
     */
    private var bits: Int = 0

    /** Returns the number of settings that are set. */
    fun size(): Int {
        return Integer.bitCount(bits)
    }

    /**
     * @param id the corresponding id to find a value for.
     * @return whether the setting is set.
     */
    fun isSet(id: Int): Boolean {
        // set only stores ids below SETTINGS_COUNT, so any higher id reports false.
        val bit = 1 shl id
        return (bits and bit) != 0
    }

    /**
     * @param id the corresponding id to find a value for.
     * @return the value of the setting associated with the id.
     */
    fun valueAt(id: Int): Int {
        // Does not check the bit, so an unset id returns 0. An id outside 0 until SETTINGS_COUNT
        // throws.
        return values[id]
    }

    /**
     * @return the header table size, or -1 if it is not set.
     */
    fun getHeaderTableSize(): Int {
        val bit = 1 shl HEADER_TABLE_SIZE
        return if ((bits and bit) != 0) values[HEADER_TABLE_SIZE] else -1
    }

    /**
     * @return the initial flow control window size.
     */
    fun getInitialWindowSize(): Int {
        val bit = 1 shl FLOW_CONTROL
        // Falls back to 65535 when the peer has not sent this setting.
        return if ((bits and bit) != 0) values[FLOW_CONTROL] else 65535
    }

    /**
     * @return the maximum concurrent streams size.
     */
    fun getMaxConcurrentStreams(): Int {
        val bit = 1 shl MAX_CONCURRENT_STREAMS
        // An unset value means no limit, reported as Int.MAX_VALUE.
        return if ((bits and bit) != 0) values[MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE
    }

    /**
     * @return the maximum frame size or the default size.
     * @param defaultValue the default size to return in case there is no setting.
     */
    fun getMaxFrameSizeOr(defaultValue: Int): Int {
        val bit = 1 shl INITIAL_MAX_FRAME_SIZE
        return if ((bits and bit) != 0) values[INITIAL_MAX_FRAME_SIZE] else defaultValue
    }

    /**
     * Set the settings value for the id.
     */
    operator fun set(id: Int, value: Int): Settings {
        // Ids outside the range are ignored without error, and this is still returned so calls can
        // be chained.
        if (id in 0 until SETTINGS_COUNT) {
            val bit = 1 shl id
            bits = bit or bits
            values[id] = value
        }
        return this
    }

    /**
     * @param other the other set of settings to be merged with.
     */
    fun merge(other: Settings) {
        // Values set in other overwrite ours, and ids unset in other keep our value. For example,
        // ours {1=4096, 4=100} merged with {4=50} gives {1=4096, 4=50}.
        for (i in 0 until SETTINGS_COUNT) {
            if (other.isSet(i)) {
                set(i, other.valueAt(i))
            }
        }
    }
}
