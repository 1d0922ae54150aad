package unnamed;

/** Source of font specs; declares no members of its own. */
public class FontHost {
}
