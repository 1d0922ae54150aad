package unnamed;

/** Something laid out in a scrolling container: its layout while it is attached, else null. */
public interface LayoutHolder {
    LayoutHandle getLayout();
}
