package unnamed;

/** Handle of a bound service; declares no members of its own. */
public class ServiceHandle {
}
