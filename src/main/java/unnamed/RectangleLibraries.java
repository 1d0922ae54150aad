package unnamed;

import java.util.Arrays;
import java.util.List;

/** Names of the native libraries that the rectangle spatial object detector loads before binding its JNI bridge. */
public final class RectangleLibraries {
    public static final List<String> nativeLibraries = Arrays.asList("imageutils", "rectangledetector");
}
