package unnamed;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Errors of unsuccessful HTTP answers: the call's kind, the status code and the body (or the status text). */
public final class HttpErrors {
    private HttpErrors() {
    }

    /** The error of response for a call of the given kind. */
    public static ApiErrorInfo fromResponse(Response response, int kind) {
        String message = response.message();
        ResponseBody body = response.body();
        if (body != null) {
            try {
                String text = body.string();
                if (!text.isEmpty()) {
                    message = text;
                }
            } catch (IOException e) {
                // The status text stays the message.
            }
        }
        return new ApiErrorInfo(kind, response.code(), message);
    }
}
