package unnamed;

/** An event listener type that CommonEventListener extends. */
public interface GH {
}
