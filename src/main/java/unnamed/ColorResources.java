package unnamed;

import android.view.View;

/** Colour resources of the view a composition shows in. */
public final class ColorResources {
    private ColorResources() {
    }

    /** The colour resource id as a packed colour (see ColorValue). */
    public static long colorResource(int id, UiComposerImpl composer) {
        View view = (View) composer.consume(AndroidCompositionLocals.localView);
        return ((long) view.getContext().getColor(id)) << 32;
    }
}
