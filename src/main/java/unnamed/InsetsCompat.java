package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets: the platform's, with the insets a builder overrode (builder answers for them). */
public final class InsetsCompat {
    public final InsetsCompatBuilder builder;

    /** Insets with no platform insets: every type reads as none unless overridden. */
    public InsetsCompat() {
        this(new InsetsCompatBuilder(null));
    }

    private InsetsCompat(InsetsCompatBuilder builder) {
        this.builder = builder;
    }

    /** The compat insets over the platform's; view is the one they were dispatched to, if known. */
    public static InsetsCompat createFromPlatform(View view, WindowInsets insets) {
        return new InsetsCompat(new InsetsCompatBuilder(insets));
    }

    public WindowInsets getPlatformInsets() {
        return this.builder.platformInsets;
    }
}
