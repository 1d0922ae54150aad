package unnamed;

/** Zone a span lies in; declares no members of its own. */
public class Zone {
}
