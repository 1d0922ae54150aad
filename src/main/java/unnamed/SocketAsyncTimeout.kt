package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import okio.AsyncTimeout

/**
 * Watchdog timeout for a socket's streams: when it fires, the socket is closed so a blocked read
 * or write fails.
 */
internal class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {

    override fun newTimeoutException(cause: IOException?): IOException {
        val exception = SocketTimeoutException("timeout")
        if (cause != null) exception.initCause(cause)
        return exception
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            // The socket may already be closed; either way it no longer blocks.
        } catch (e: AssertionError) {
            if (!isSocketNameFailure(e)) throw e
        }
    }
}
