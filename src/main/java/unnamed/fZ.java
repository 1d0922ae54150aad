package unnamed;

/** The kind of gZ value a descriptor lambda expects. */
public interface fZ extends gZ {
}
