package app.sink

import app.io.e_2
import app.io.i_2
import app.io.y_2
import java.io.IOException

// Swallows the first IOException, reports it once and ignores all later writes, flushes and closes.
open class ExceptionCatchingSink(
    delegate: y_2,
    private val onException: (IOException) -> Unit
) : i_2(delegate) {

    private var failed: Boolean = false

    override fun A(source: e_2, byteCount: Long) {
        if (failed) {
            // Still consume byteCount bytes so the caller's buffer drains as if written; once
            // failed, data is dropped.
            source.skip(byteCount)
            return
        }
        try {
            super.A(source, byteCount)
        } catch (e: IOException) {
            // Set before reporting so onException runs only once; every later call returns early.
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
