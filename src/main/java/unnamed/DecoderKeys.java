package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class DecoderKeys {

    /**
     * Three field names, given to JsonReader.Options.of in this order.
     */
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "r", "hd");

}
