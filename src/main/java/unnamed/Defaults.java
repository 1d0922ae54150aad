/*
 * Interface constant holding one shared marker object visible to every implementor.
 */
package unnamed;

public interface Defaults {
        DefaultMarker defaultInstance = new DefaultMarker();
}
