package unnamed;

/** Subtype of a mobile network; declares no members of its own. */
public class MobileSubtype {
}
