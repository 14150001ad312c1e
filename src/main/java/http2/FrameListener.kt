package http2

import okhttp3.internal.http2.ErrorCode
import okio.BufferedSource as InputBuffer

/**
 * Callback interface for reacting to incoming HTTP/2 frames.
 *
 * Implementations receive notifications for data, headers, and
 * stream-reset frames.
 */
interface FrameListener {

    /**
     * Holds one shared DEFAULT instance, so callers that supply no listener get the no-op
     * behaviour.
     */
    companion object ListenerHolder {
        /**
         * No-op implementation, consumes data and ignores everything else.
         */
        @JvmField
        val DEFAULT: FrameListener = NoOpFrameListener()

        /**
         * Keeps no state, so the single DEFAULT instance can serve every connection.
         */
        private class NoOpFrameListener : FrameListener {
            override fun onData(streamId: Int, source: InputBuffer, byteCount: Int, inFinished: Boolean): Boolean {
                // Consumes the payload so the source's read position moves past these bytes even
                // though they are ignored.
                source.skip(byteCount.toLong())
                return true
            }

            // Accepts every header block without acting on it.
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<*>): Boolean = true

            override fun onHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean = true

            override fun onReset(streamId: Int, errorCode: ErrorCode) {}
        }
    }

    /**
     * Handle data from a stream.
     *
     * @param streamId the stream identifier.
     * @param source the data.
     * @param byteCount the data size.
     * @param inFinished if there is a FIN flag set.
     * @return true if it was able to process the data.
     */
    fun onData(streamId: Int, source: InputBuffer, byteCount: Int, inFinished: Boolean): Boolean

    /**
     * Handle the headers of a stream request.
     */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<*>): Boolean

    /**
     * Handle the headers of a stream response.
     */
    fun onHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean

    /**
     * Notification of a stream reset.
     */
    fun onReset(streamId: Int, errorCode: ErrorCode)
}
