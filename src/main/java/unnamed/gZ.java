package unnamed;

/** A value a descriptor lambda is handed. */
public interface gZ {
}
