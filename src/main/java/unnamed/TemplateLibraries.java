package unnamed;

import java.util.Arrays;
import java.util.List;

/** Names of the native libraries that the template spatial object detector loads before binding its JNI bridge. */
public final class TemplateLibraries {
    public static final List<String> nativeLibraries = Arrays.asList("imageutils", "templatedetector");
}
