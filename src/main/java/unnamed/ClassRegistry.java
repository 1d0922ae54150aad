/*
 * Maps a class to its SchemaInfo provider and reports whether a class has one.
 */
package unnamed;

public interface ClassRegistry {
    SchemaInfo getProvider(Class clazz);

    boolean hasProvider(Class clazz);
}
