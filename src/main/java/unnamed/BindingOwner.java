package unnamed;

/** Owner of a name binding; declares no members of its own. */
public class BindingOwner {
}
