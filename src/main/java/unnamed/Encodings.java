package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character encoding of the text fields. */
public final class Encodings {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
