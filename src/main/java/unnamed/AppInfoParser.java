package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the binary version header of a serialized Kotlin built-ins file: a count, then that many ints. */
public final class AppInfoParser {
    private AppInfoParser() {
    }

    public static VersionInfo parseFrom(InputStream stream) throws IOException {
        DataInputStream data = new DataInputStream(stream);
        int count = data.readInt();
        int[] numbers = new int[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = data.readInt();
        }
        return new VersionInfo(numbers);
    }
}
