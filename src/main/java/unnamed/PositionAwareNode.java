package unnamed;

/**
 * A modifier node that wants to know its layout's position once it is placed.
 */
public interface PositionAwareNode {
}
