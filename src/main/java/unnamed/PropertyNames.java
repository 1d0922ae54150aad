package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyNames
{
    /**
     * This holds the five short keys in the order they are passed to JsonReader.Options.of.
     */
    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
