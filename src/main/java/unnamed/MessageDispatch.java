package unnamed;

/**
 * Maps a dynamicMethod operation (1-based) to the case of the message switch: 1 new instance,
 * 2 new builder, 3 message info, 4 default instance, 5 parser, 6 get memoized initialized flag,
 * 7 set memoized initialized flag.
 */
public final class MessageDispatch {
    /** Operation order: get-memoized, set-memoized, message info, new instance, new builder, default, parser. */
    public static final int[] METHODS = {6, 7, 3, 1, 2, 4, 5};
}
