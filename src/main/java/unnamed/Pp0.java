package unnamed;

/** The TY a WrapperHolder is built with; declares no members of its own. */
public class Pp0 extends TY {
}
