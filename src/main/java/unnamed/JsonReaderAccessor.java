/*
 * Abstract hook for one JsonReader operation that may throw IOException, reached through a single
 * static INSTANCE.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonReaderAccessor {

    public static JsonReaderAccessor INSTANCE;

    public abstract void promoteNameToValue(JsonReader jsonReader) throws IOException;
}
