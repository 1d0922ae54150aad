// Stands in for Jetpack Compose UI's androidx.compose.ui.platform.ComposeView (Android Compose is not served here,
// and the desktop build has no ComposeView): a view holding composable content, which Content composes.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.ContentLambda;
import unnamed.UiComposer;

public class ComposeView extends FrameLayout {
    private ContentLambda content;

    public ComposeView(Context context) {
        super(context);
    }

    public final void setContent(ContentLambda content) {
        this.content = content;
    }

    /** Composes the content set last, if any. */
    public void Content(UiComposer composer, int changed) {
        if (this.content != null) {
            this.content.render(composer, changed);
        }
    }
}
