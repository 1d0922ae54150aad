package unnamed;

/** Description text a Wrapper prints through toString; declares no members of its own. */
public class Description {
}
