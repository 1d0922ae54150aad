package unnamed;

import com.google.gson.Gson;
import com.talbetro.vdphotoselfiecapture.api.model.Token;

/** Encodes a selfie challenge token as the JSON text that is broadcast with the challenge video. */
public final class TokenEncoder {
    private TokenEncoder() {
    }

    public static String encode(Token token) {
        return token == null ? null : new Gson().toJson(token);
    }
}
