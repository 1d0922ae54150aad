package unnamed;

/**
 * Direction of a layout: left-to-right or right-to-left.
 */
public enum LayoutDirection {
    Ltr,
    Rtl
}
