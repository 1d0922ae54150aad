package unnamed;

/** A descriptor contract that ChildDescriptorContract extends. */
public interface Qx1 {
}
