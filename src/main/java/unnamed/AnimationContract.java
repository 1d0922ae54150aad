/*
 * Marker interface that adds no members beyond those of ContainerDescriptor.
 */
package unnamed;

public interface AnimationContract extends ContainerDescriptor {
}
