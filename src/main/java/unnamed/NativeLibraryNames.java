package unnamed;

import java.util.Arrays;
import java.util.List;

/** Names of the native libraries that ImageUtils loads before binding its JNI methods. */
public final class NativeLibraryNames {
    public static final List<String> NATIVE_LIBRARY_NAMES = Arrays.asList("imageutils");
}
