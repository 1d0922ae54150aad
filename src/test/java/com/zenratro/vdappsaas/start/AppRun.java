package com.zenratro.vdappsaas.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.devices.CameraStandIn;

/**
 * Starts the launcher activity of the manifest through the real Application, runs the main looper
 * and follows the activities the app starts, then prints the screen showing and its visible texts
 * and writes a PNG of it. Run by {@link StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    /** The controller of the activity showing. */
    private ActivityController<? extends Activity> controller;

    @Test
    public void run() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, launcher.activityInfo.name);
        // -Dstart.camera=<image file>[,...]: the cameras show these images, frame by frame (stub.devices.CameraStandIn).
        CameraStandIn.install(System.getProperty("start.camera", ""));
        // -Dstart.camera.back=<image file>[,...]: the back camera shows these instead, in their own turn.
        CameraStandIn.installBack(System.getProperty("start.camera.back", ""));
        // -Dstart.nfc=<chip data file>: the device has an NFC adapter, switched on, and that passport chip to read.
        NfcStepStart nfc = System.getProperty("start.nfc") == null ? null : NfcStepStart.install(app, Paths.get(System.getProperty("start.nfc")));
        // -Dstart.video: starts at the onboarding's video step (the video selfie), with the cameras of -Dstart.camera.
        VideoStepStart video = System.getProperty("start.video") == null ? null : VideoStepStart.begin(app);
        // -Dstart.selfie: starts at the onboarding's selfie step (the photo selfie with its liveness challenge).
        video = System.getProperty("start.selfie") == null ? video : VideoStepStart.beginSelfie(app);
        Activity showing = start(video != null ? video.screen : launch);
        List<Activity> shown = new ArrayList<>(List.of(showing));

        // -Dstart.input=id:text,... types into fields, -Dstart.tap=id,... clicks views, in order, as they show.
        List<String> inputs = items(System.getProperty("start.input", ""));
        List<String> taps = items(System.getProperty("start.tap", ""));
        long millis = Long.getLong("start.seconds", 1L) * 1000L;
        // Permission requests are allowed, except those of -Dstart.deny=permission,...
        PermissionAnswers permissions = new PermissionAnswers(items(System.getProperty("start.deny", "")));
        for (long spent = 0; spent < millis; spent += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            permissions.answer(app, showing);
            while (!inputs.isEmpty() && view(showing, inputs.get(0).split(":", 2)[0]) instanceof TextView) {
                ((TextView) view(showing, inputs.get(0).split(":", 2)[0])).setText(inputs.remove(0).split(":", 2)[1]);
            }
            boolean typing = !inputs.isEmpty() && view(showing, inputs.get(0).split(":", 2)[0]) != null;
            if (nfc != null) {
                nfc.offerChip(showing, controller);
            }
            if (!typing && !taps.isEmpty() && view(showing, taps.get(0)) != null && view(showing, taps.get(0)).isShown()) {
                view(showing, taps.remove(0)).performClick();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(showing).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                showing = start(next);
                shown.add(showing);
            }
            // A screen that closes by itself uncovers the latest one still open below it.
            for (int i = shown.size() - 1; showing.isFinishing() && i >= 0; i--) {
                if (!shown.get(i).isFinishing()) showing = shown.get(i);
            }
        }

        View root = showing.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Showing: " + showing.getClass().getName());
        android.os.Bundle extras = showing.getIntent().getExtras();
        for (String key : extras == null ? java.util.Collections.<String>emptySet() : extras.keySet()) {
            if (extras.get(key) instanceof List) System.out.println("  (started with " + key + "=" + extras.get(key) + ")");
        }
        for (String text : texts) {
            System.out.println("  " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialogRoot, dialogTexts);
            System.out.println("Dialog: " + String.join(" | ", dialogTexts));
        }
        if (nfc != null) {
            System.out.println(nfc.outcome());
        }
        if (video != null) {
            System.out.println(video.outcome());
        }
        if (showing instanceof com.zenratro.vdappsaas.ui.summary.SummaryTableActivity) {
            System.out.println(SessionOutcome.of());
        }
        File png = new File("target/start/screen.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static List<String> items(String list) {
        List<String> items = new ArrayList<>();
        for (String item : list.split(",")) {
            if (!item.isEmpty()) items.add(item);
        }
        return items;
    }

    /** The view of that id (a name, or "android:id/name") on the screen, else in the dialog showing over it. */
    private static View view(Activity activity, String idName) {
        if (idName.startsWith("text:")) return TextTap.find(activity.getWindow().getDecorView(), idName.substring(5));
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = id == 0 ? null : activity.findViewById(id);
        return view == null && id != 0 && dialog != null && dialog.isShowing() ? dialog.findViewById(id) : view;
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
