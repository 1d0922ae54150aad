package unnamed;

/** A model a ModelHolder keeps; declares no members of its own. */
public class xQ {
}
