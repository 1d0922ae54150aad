package unnamed;

/** Receiver of a layout block run by UnitLambda.LAYOUT_ACTION. */
public interface LayoutScope {
}
