package unnamed;

/** Scope an action lambda runs in; declares no members of its own. */
public class ActionScope {
}
