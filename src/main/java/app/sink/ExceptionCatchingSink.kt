/*
 * Wraps a sink so that write, flush and close errors go to onException instead of being thrown;
 * after the first failure, the failed flag makes every later call a no-op.
 */
package app.sink

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

// Swallows the first IOException, reports it once and ignores all later writes, flushes and closes.
open class ExceptionCatchingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit
) : ForwardingSink(delegate) {

    private var failed: Boolean = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Skipping still consumes the bytes, so the caller's buffer drains as if the write
            // succeeded; for example, a 512-byte write removes 512 bytes.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun close() {
        if (failed) return
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
