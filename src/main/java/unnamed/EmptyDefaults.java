/*
 * Holds one shared EmptyInstance and a one-element array containing that same object.
 */
package unnamed;

public abstract class EmptyDefaults {
    public static final EmptyInstance defaultInstance = new EmptyInstance();
    public static final EmptyInstance[] defaultInstances = {defaultInstance};
}
