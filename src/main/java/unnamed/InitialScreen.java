package unnamed;

/** Pending camera callback entry of the selfie capture screen, registered once at construction. */
public final class InitialScreen {
}
