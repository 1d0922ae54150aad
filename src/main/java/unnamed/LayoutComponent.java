package unnamed;

/** A view that is a layout component (BaseConstraintLayout). */
public interface LayoutComponent {
}
