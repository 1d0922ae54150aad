package unnamed;

/**
 * A callable member that keeps, under a key, the inherited members recorded against it.
 */
public interface DescriptorWithOverrides extends Collectible {
    void addOverride(OverrideKind kind, Collectible member);
}
