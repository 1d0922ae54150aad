package unnamed;

/** Lock guarding the lazy creation of shared default (empty) values of nano messages. */
public final class DefaultValues {
    public static final Object defaultValue = new Object();
}
