/*
 * Builds an alert through DialogBuilder2 under Robolectric, shows it, and inspects the views held
 * by its controller. Chained setters configure the builder, and two fields are written directly,
 * the context and the positive listener, before build is called. Pending main-looper work is
 * drained after showing and after clicking, so the checks see the settled dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The SDK's alert builder: a dark-themed alert shows title, message and an OK button that runs its listener and closes the dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkDialogBuilderTest {

    @Test
    public void alertShowsTextAndButtonRunsListener() {
        // The application context is wrapped in an AppCompat theme because AppCompat dialog views
        // do not inflate without one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        DialogRegistry registry = new DialogRegistry();
        // A one-element array lets the lambda count clicks while the captured variable stays
        // effectively final.
        final int[] clicked = {0};
        DialogBuilder2 builder = new DialogBuilder2(registry).alert().setTheme("black").setTitle("Chip").setMessage("<b>Hold</b> the card").setPositiveText("OK");
        // Both the context and the listener must be in place before build, which uses them.
        builder.context = context;
        builder.positiveListener = (dialog, which) -> clicked[0]++;

        Dialog dialog = builder.build();
        dialog.show();
        ShadowLooper.idleMainLooper();

        // The registry is expected to hold exactly this one dialog after it is built and shown.
        assertEquals(1, registry.dialogs.size());
        DialogController controller = ((AppAlertDialog) dialog).controller;
        assertEquals("Chip", controller.titleView.getText().toString());
        // The message was given with HTML bold tags, and the shown text lacks them, so the markup
        // is parsed rather than shown literally.
        assertEquals("Hold the card", controller.messageView.getText().toString());
        Button ok = controller.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        assertNotNull(ok);
        // With the black theme, the positive button text is expected to be white.
        assertEquals(android.graphics.Color.WHITE, ok.getCurrentTextColor());
        ok.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicked[0]);
        // One click both runs the listener once and dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}
