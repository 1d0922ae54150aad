/*
 * Maps a class to its ClassWrapper and tells whether it is supported.
 */
package unnamed;

public interface ClassWrapperResolver {
    ClassWrapper lookupWrapper(Class cls);

    boolean isSupported(Class cls);
}
