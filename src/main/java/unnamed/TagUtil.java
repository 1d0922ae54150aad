package unnamed;

/** Log tags of the event transport runtime. */
public final class TagUtil {
    private TagUtil() {
    }

    /** The tag for a component: "TRuntime." plus its name, cut to Android's 23-character limit. */
    public static String tag(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
