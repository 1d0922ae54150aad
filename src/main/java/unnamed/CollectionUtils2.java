package unnamed;

/** System-property helpers: an integer setting read from the system properties within bounds. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** Reads the property as a long, or returns defaultValue when it is unset; a value outside [min, max] is an error. */
    public static long getSystemIntProperty(String name, long defaultValue, long min, long max) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + '\'');
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + '\'');
        }
        return parsed;
    }
}
