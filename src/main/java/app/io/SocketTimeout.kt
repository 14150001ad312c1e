/*
 * Ties a socket to an okio AsyncTimeout. When a timed operation overruns, the watchdog closes the
 * socket so that blocked I/O on it fails, and that failure surfaces as a SocketTimeoutException.
 */
package app.io

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout

/** Timeout that closes its socket when an operation does not complete in time. */
internal class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
  override fun timedOut() {
    try {
      socket.close()
    } catch (e: Exception) {
      logger().log(Level.WARNING, "Failed to close timed out socket " + socket, e)
    } catch (e: AssertionError) {
      if (isAndroidGetsocknameError(e)) {
        logger().log(Level.WARNING, "Failed to close timed out socket " + socket, e)
      } else {
        throw e
      }
    }
  }

  override fun newTimeoutException(cause: IOException?): IOException {
    val ioe = SocketTimeoutException("timeout")
    if (cause != null) {
      ioe.initCause(cause)
    }
    return ioe
  }
}
