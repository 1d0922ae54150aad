package unnamed;

/**
 * Receives what is found while a class's members are matched against the members it inherits: the fake
 * overrides made for inherited members, and a member that overrides one of the current class.
 */
public abstract class OverrideStrategy {
    public abstract void addFakeOverride(Collectible fakeOverride);

    public abstract void inheritOverride(Collectible member, Collectible fromCurrent);
}
