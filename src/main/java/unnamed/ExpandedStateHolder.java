package unnamed;

/** An expandable element; h holds whether it is expanded. */
public class ExpandedStateHolder {
    public MutableValueCell h;
}
