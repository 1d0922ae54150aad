/*
 * Turns a finished HttpURLConnection into an error description. loadError returns null for a 2xx
 * response. Otherwise it returns text naming the URL and status code, followed by the error body
 * when the server sent one. If reading fails with an IOException, it logs and returns that
 * exception's message. close disconnects the connection, so loadError must be called before close.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    public final Object connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    public final String loadError() {
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.connection;
        try {
            // Integer division groups codes by hundreds: 204 / 100 is 2, so any 2xx code counts as
            // success, while 304 gives 3 and proceeds.
            if (httpURLConnection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException ignored) {
            // Fall through and describe the failure below.
        }
        try {
            StringBuilder message = new StringBuilder();
            // getResponseCode is called again here; if it throws again, the outer catch turns that
            // into the returned message.
            message.append("Unable to fetch ").append(httpURLConnection.getURL()).append(". Failed with ").append(httpURLConnection.getResponseCode()).append("\n");
            // A failure with no error body has no error stream.
            InputStream errorStream = httpURLConnection.getErrorStream();
            if (errorStream == null) {
                return message.toString();
            }
            // No charset is given, so the body is decoded with the platform default charset.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder errorBody = new StringBuilder();
            // Each line gets a '\n' back, since readLine strips line endings; the loop ends when
            // readLine returns null at end of stream.
            while (true) {
                try {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    errorBody.append(line);
                    errorBody.append('\n');
                } catch (Throwable readError) {
                    // The reader is closed before the read error is rethrown, and a failure while
                    // closing is swallowed so the original error is the one propagated.
                    try {
                        bufferedReader.close();
                    } catch (Exception ignored) {
                    }
                    throw readError;
                }
            }
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
            return message.append(errorBody.toString()).toString();
        } catch (IOException e) {
            // An IOException from the URL, status or stream is logged and its message returned,
            // which may be null.
            e50.c("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ((HttpURLConnection) this.connection).disconnect();
    }
}
