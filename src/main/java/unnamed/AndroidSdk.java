/*
 * Reads the Android API level once, when the class loads, from Build.VERSION.SDK_INT. SDK_VERSION
 * is null when the lookup fails or gives something other than an Integer.
 */
package unnamed;

public abstract class AndroidSdk {
    public static final Integer SDK_VERSION = tryGetSdkInt();

    // Looked up reflectively so this also works where android.os.Build is absent
    private static Integer tryGetSdkInt() {
        Integer sdkInt;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkInt = (Integer)value;
            } else {
                sdkInt = null;
            }
        } catch (Throwable e) {
            sdkInt = null;
        }

        // Zero or negative levels are also reported as null, so callers can treat null as "no
        // usable level".
        return sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
    }
}
