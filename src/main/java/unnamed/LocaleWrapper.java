package unnamed;

/** Wraps a platform locale list; unwrap gives the platform object. */
public interface LocaleWrapper {
    Object unwrap();
}
