/*
 * Marker interface that adds no members to the Qx1 it extends.
 */
package unnamed;

public interface ChildDescriptorContract extends Qx1 {}
