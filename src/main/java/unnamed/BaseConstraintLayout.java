package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutComponent {
    public static final int DEFAULT_MODE = 0;

    /**
     * Passes neither a Context nor an attribute set to the parent.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
