package unnamed;

/** Value a Tw1 wraps; declares no members of its own. */
public class px1 {
}
