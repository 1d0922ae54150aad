package unnamed;

/** A modifier-local entry whose readers are invalidated. */
public class ModifierLocalKey {
}
