package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutComponent {
    public static final int DEFAULT_MODE = 0;

    /**
     * Passes the Context, and no attribute set, to the parent.
     */
    protected BaseConstraintLayout(Context context) {
        super(context, null);
    }
}
