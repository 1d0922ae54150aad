package unnamed;

/** Common supertype of wrapper holders; declares no members of its own. */
public class Go1 {
}
