package unnamed;

import android.view.View;

/** Resources of the view a composition shows in. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** A painter of the drawable resource id, from the context of the composition's view. */
    public static Painter painterResource(int id, UiComposerImpl composer) {
        View view = (View) composer.consume(AndroidCompositionLocals.localView);
        return new Painter(view.getContext().getDrawable(id));
    }
}
