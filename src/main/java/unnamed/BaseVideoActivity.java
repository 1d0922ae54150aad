package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.talbetro.vdvideoselfiecapture.activities.LandscapeVideoSelfieActivity;
import com.talbetro.vdvideoselfiecapture.activities.LandscapeVideoTutorialActivity;
import com.talbetro.vdvideoselfiecapture.activities.PortraitVideoSelfieActivity;
import com.talbetro.vdvideoselfiecapture.activities.PortraitVideoTutorialActivity;

/** Base of the video selfie SDK's screens (mode 1 tutorial, mode 0 capture) and the statics that start them in the configured orientation. */
public abstract class BaseVideoActivity extends VideoActivity {
    public final int mode;
    /** The screen's receiver: the capture's ClickHandler (mode 0) or the tutorial's VideoCapture. */
    public Object captureRef;

    public BaseVideoActivity(int mode) {
        this.mode = mode;
        // The capture screen's steps are index 7, the tutorial's index 8.
        pushRetainedItem(new ReadRequest(this, mode == 0 ? 7 : 8));
    }

    public abstract ScreenOrientation getScreenOrientation();

    /** Registers the capture screen's handler for the video fragment's capture-finished broadcast. */
    public final void attachHandler(ClickHandler handler) {
        registerReceiver(handler, "com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED");
    }

    /**
     * Shows the screen's fragment again: the video selfie capture (mode 0), with its handler listening for the
     * fragment's capture-finished broadcast, or the video tutorial.
     */
    public final void reloadLayout() {
        if (mode == 0) {
            attachHandler((ClickHandler) captureRef);
            replaceFragment(com.zenratro.vdappsaas.R.id.id_video_selfie_container, new VideoSelfieFragment());
        } else {
            replaceFragment(com.zenratro.vdappsaas.R.id.id_video_tutorial_container, new VideoTutorialFragment());
        }
    }

    /** Back is the screen's close button: the capture's close, or the tutorial's (the SDK ends with its cancel result). */
    @Override
    public void onBackPressed() {
        Fragment shown = getSupportFragmentManager().findFragmentById(mode == 0
                ? com.zenratro.vdappsaas.R.id.id_video_selfie_container : com.zenratro.vdappsaas.R.id.id_video_tutorial_container);
        if (shown instanceof VideoSelfieFragment) {
            new BackClickListener(7, shown).onClick(null);
        } else if (shown instanceof VideoTutorialFragment) {
            new TutorialClickListener((VideoTutorialFragment) shown, 1).onClick(null);
        } else {
            super.onBackPressed();
        }
    }

    /** Starts the tutorial screen for the document type, portrait or landscape as configured. */
    public static void launchTutorial(Context context, ConfigBundle configuration, String documentType, boolean smartVideo) {
        launch(context, configuration, documentType, smartVideo,
                PortraitVideoTutorialActivity.class, LandscapeVideoTutorialActivity.class);
    }

    /** Starts the video capture screen for the document type, portrait or landscape as configured. */
    public static void launchCapture(Context context, ConfigBundle configuration, String documentType, boolean smartVideo) {
        launch(context, configuration, documentType, smartVideo,
                PortraitVideoSelfieActivity.class, LandscapeVideoSelfieActivity.class);
    }

    private static void launch(Context context, ConfigBundle configuration, String documentType, boolean smartVideo,
                               Class<?> portrait, Class<?> landscape) {
        ScreenOrientation orientation = configuration.getDisplayOrientation("screenorientation");
        Intent intent = new Intent(context, orientation == ScreenOrientation.PORTRAIT ? portrait : landscape)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        configuration.store(intent);
        intent.putExtra("com.zenratro.videoCapture.KEY_DOCUMENT_TYPE", documentType);
        intent.putExtra("com.zenratro.videoCapture.SMART_VIDEO", smartVideo);
        context.startActivity(intent);
    }
}
