/*
 * Holds a kind code and two objects, and when run it casts those objects to the types that kind
 * expects and performs the matching task. The tasks include UI work in capture screens (menu
 * popups, document and selfie overlays, NFC retry prompts, video-selfie scheduling), thread-setup
 * wrappers, connection and sign-in callbacks, and the start-up and upload-queue steps of the
 * measurement components. The longer branches are in private helpers that `run` calls directly.
 * Several branches create more DispatchRunnable3 instances, such as kind 11 posting kind 12 text
 * updates, or pass this runnable to listeners and re-posts. Instances share only the static
 * VERSION_KEYS map, which signs help-animation image requests. If the objects do not match what
 * the kind expects, the casts throw ClassCastException when the task runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.talbetro.vdphotoselfiecapture.api.model.Action;
import com.talbetro.vdphotoselfiecapture.other.FaceShape;
import com.talbetro.vdphotoselfiecapture.other.RectangleView;
import com.zenratro.vdappsaas.R;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind},
 * on the two objects it was created with.
 */
public final class DispatchRunnable3 implements Runnable
{
    /**
     * Chooses the branch in `run`. Values 0 to 28 have their own cases, and any other value falls
     * into the default branch, which initializes the MeasurementUploadManager held in `secondary`.
     */
    public final int kind;
    /**
     * Its type depends on kind. For example, it is a Runnable for kinds 5 and 6, a Rect for 7 and
     * 10, an NfcError for 8, a TemplateProximity for 11, a String for 12 and the upload manager
     * for 28.
     */
    public final java.lang.Object primary;
    /**
     * Usually the object the task acts on, such as a fragment, presenter or manager. For kind 3 it
     * is the token passed to the reflected stop method, and for kind 28 it is the Runnable to
     * queue.
     */
    public final java.lang.Object secondary;

    /** Version keys of the help-animation requests, one per package (the first stored wins). */
    private static final ConcurrentHashMap<String, Key> VERSION_KEYS = new ConcurrentHashMap<>();

    /**
     * Takes `secondary` first, unlike the next constructor, so callers must pick the order
     * carefully or the two objects are swapped. Case 11 uses this form to build kind 12 tasks,
     * with the fragment as `secondary` and the text as `primary`.
     */
    public DispatchRunnable3(Object secondary, int kind, Object primary)
    {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Takes arguments in the order (primary, secondary, kind). Because both constructors take
     * (Object, Object, int) in some order, Java overload resolution picks between them by where
     * the int argument sits.
     */
    public DispatchRunnable3(Object primary, Object secondary, int kind)
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * This constructor always selects kind 28, which queues the runnable on the MeasurementUploadManager.
     */
    public DispatchRunnable3(MeasurementUploadManager primary, Runnable secondary)
    {
        kind = 28;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 0. First notifies the menu's callback, if there is one. Then, only while the
     * presenter's view is attached to a window, it either stores the popup as `presenter.y`
     * directly or first calls `popup.d(0, 0, false, false)` and stores it. `presenter.A` is
     * cleared on every path, including when the view is detached or null.
     */
    private void restoreViewState()
    {
        ActionMenuOverflowPresenter presenter = (ActionMenuOverflowPresenter)secondary;
        ActionBarMenu menu = presenter.c;
        if (menu != null)
        {
            MenuModeChangeCallback callback = menu.e;
            if (callback != null)
            {
                callback.m(menu);
            }
        }
        View menuView = (View)presenter.h;
        // A null window token means the view is not attached. In that case the popup branch is
        // skipped, and only the clearing of `presenter.A` below still happens.
        if (menuView != null && menuView.getWindowToken() != null)
        {
            AnchoredMenuPopup popup = (OverflowMenuPopup)primary;
            // When `popup.b()` returns false and `popup.f` is null, nothing is called and
            // `presenter.y` keeps its previous value.
            if (!popup.b())
            {
                if (popup.f != null)
                {
                    popup.d(0, 0, false, false);
                    presenter.y = (OverflowMenuPopup)primary;
                }
            } else
            {
                presenter.y = (OverflowMenuPopup)primary;
            }
        }
        presenter.A = null;
    }

    /**
     * Kind 3 calls a reflected stop method, with `primary` as the receiver and `secondary` as the
     * token argument. Exceptions are swallowed except the one case rethrown below. Method.invoke
     * wraps exceptions thrown by the target method in InvocationTargetException, which reaches the
     * Throwable catch and is dropped.
     */
    private void stopActivity()
    {
        try
        {
            // When ActivityThreadStopMethods.d is present it is used, and it takes an extra reason string. Otherwise ActivityThreadStopMethods.e
            // is called with only the token and false.
            Method method = ActivityThreadStopMethods.d;
            Object token = secondary;
            if (method != null)
            {
                method.invoke(primary, token, Boolean.FALSE, "AppCompat recreation");
                return;
            }
            ActivityThreadStopMethods.e.invoke(primary, token, Boolean.FALSE);
        }
        catch (RuntimeException runtimeexception)
        {
            // Only the platform's own stop failure is propagated
            if (runtimeexception.getClass() == RuntimeException.class && runtimeexception.getMessage() != null && runtimeexception.getMessage().startsWith("Unable to stop"))
            {
                // The check needs the exact class RuntimeException with a non-null message
                // starting with "Unable to stop". Subclasses such as IllegalStateException, and
                // messages that differ, fall through and are swallowed.
                throw runtimeexception;
            }
        }
        catch (Throwable throwable)
        {
        }
    }

    /**
     * Kind 6 runs `primary` on the current thread. When `wrapper.d` is true it first installs a
     * StrictMode policy that ends the process on any network access from this thread. A Throwable
     * from the task is passed to `wrapper.c.p` instead of propagating, so the thread keeps
     * running.
     */
    private void runGuarded()
    {
        GuardedTaskThreadFactory wrapper = (GuardedTaskThreadFactory)secondary;
        if (wrapper.d)
        {
            // StrictMode thread policies are per thread and are not reset here. The policy
            // therefore stays in force for anything that later runs on the same thread.
            StrictMode.setThreadPolicy((new android.os.StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build());
        }
        try
        {
            ((Runnable)primary).run();
        }
        catch (Throwable throwable)
        {
            wrapper.c.p(throwable);
        }
    }

    /**
     * Kind 7. Moves the four corner arrows of the overlay from the detected rectangle toward the
     * crop rectangle, or resets them, but only when the overlay uses its alternate layout. In any
     * other layout the method returns without touching the arrows.
     */
    private void updateRectangles()
    {
        DocumentCaptureFragment fragment = (DocumentCaptureFragment)secondary;
        OverlayController overlay = fragment.overlayController;
        Rect detectedRect = (Rect)primary;
        boolean documentDetected = fragment.getState().detecting;
        VDConstantDefinition.TemplateProximity proximity = ((DocumentCaptureFragment)secondary).obverseProximity;
        int stableFrames = ((DocumentCaptureFragment)secondary).detectionCount;
        Rect documentRect = ((DocumentCaptureFragment)secondary).cropRect;
        // Only the shorter display side is used, as the third argument of every animateTo call.
        // For example, a 1080 x 1920 display passes 1080.
        Point point = ((DocumentCaptureFragment)secondary).getDisplaySize();
        if (overlay.alternateLayout)
        {
            // All four conditions must hold. For example, with EXTREMELY_CLOSE and 24 stable
            // frames the arrows animate, but at 25 frames, or with proximity FAR, they are reset
            // with (null, null, 0).
            if (documentDetected && detectedRect != null && (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_FAR || proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_CLOSE) && stableFrames < 25)
            {
                int minSide = Math.min(point.x, point.y);
                // Each corner pairs the same corner of both rectangles. For example, top-left goes
                // from (detected.left, detected.top) to (crop.left, crop.top). `documentRect` is
                // dereferenced here, so `cropRect` must be non-null whenever this branch is
                // reached.
                overlay.arrowTopLeft.animateTo(new Point(detectedRect.left, detectedRect.top), new Point(documentRect.left, documentRect.top), minSide);
                overlay.arrowTopRight.animateTo(new Point(detectedRect.right, detectedRect.top), new Point(documentRect.right, documentRect.top), minSide);
                overlay.arrowBottomLeft.animateTo(new Point(detectedRect.left, detectedRect.bottom), new Point(documentRect.left, documentRect.bottom), minSide);
                overlay.arrowBottomRight.animateTo(new Point(detectedRect.right, detectedRect.bottom), new Point(documentRect.right, documentRect.bottom), minSide);
                return;
            } else
            {
                overlay.arrowTopLeft.animateTo(null, null, 0);
                overlay.arrowTopRight.animateTo(null, null, 0);
                overlay.arrowBottomLeft.animateTo(null, null, 0);
                overlay.arrowBottomRight.animateTo(null, null, 0);
                return;
            }
        } else
        {
            return;
        }
    }

    /**
     * Kind 8. `attempts` is incremented before the check, so calls that bring it to 1 through 6
     * are handled by error type, and the seventh shows the final alert. After that the counter
     * goes back to 0, so the next error counts as attempt 1 again.
     */
    private final void handleProximityRetry()
    {
        NfcDialogFragment fragment = (NfcDialogFragment)secondary;
        int attempts = ++fragment.attempts;
        HashMap details = null;
        if (attempts <= 6)
        {
            // The switch map turns the NfcError ordinal into 1, 2 or 3. Any error mapped to
            // another value reaches `default` and does nothing, not even cancelling the timeout.
            switch (NfcErrorSwitchMap.$SwitchMap$unnamed$sP0[((NfcError)primary).ordinal()])
            {
            case 1:
            case 2:
                // The counter has already been incremented, so on the first call it equals 1 and
                // the NFC step is reposted to `nfcHandler`. From the second call on, the timeout
                // is cancelled and a non-final error alert without details is shown.
                if (fragment.attempts > 1)
                {
                    fragment.cancelTimeout();
                    fragment.showAlert(fragment.errorTitle, fragment.errorMessage, null, false);
                    break;
                }
                fragment.nfcHandler.post(new NfcStepTask(fragment, 0));
                break;

            case 3:
                fragment.cancelTimeout();
                // In CAN mode `listener.accessKeyType` is set to 1 before the CAN dialog opens.
                // Otherwise the BAC dialog is shown and `accessKeyType` is left unchanged.
                if (fragment.isCanMode())
                {
                    fragment.listener.accessKeyType = 1;
                    fragment.showCanDialog();
                    break;
                }
                fragment.showBacDialog();
                break;

            default:
                break;
            }
        } else
        {
            fragment.attempts = 0;
            // With a non-null scanner, the final alert uses the "not read" texts and the scanner's
            // map as details. With no scanner, it uses the generic error texts and null details.
            // Both pass true as the last argument.
            IncludeMap lastResult = fragment.scanner;
            fragment.cancelTimeout();
            String title;
            String message;
            if (lastResult != null)
            {
                title = fragment.finalNotReadTitle;
                message = fragment.finalNotReadMessage;
                details = fragment.scanner.toMap();
            } else
            {
                title = fragment.finalErrorTitle;
                message = fragment.finalErrorMessage;
            }
            fragment.showAlert(title, message, details, true);
        }
    }

    /**
     * Kind 9. Moves the fragment into the waiting-for-confirmation state, ends challenge video
     * capture and hides the instruction container, orientation guide and all four arrows.
     * Visibility 4 is INVISIBLE, so the hidden views keep their layout space.
     */
    private final void showSelfieConfirmation()
    {
        SelfieCaptureFragment fragment = (SelfieCaptureFragment)secondary;
        SelfieState waitingState = SelfieState.SELFIE_WAITING_FOR_CONFIRMATION;
        fragment.setState(waitingState);
        fragment.endChallengeVideoCapture(null, false);
        fragment.instructionContainer.setVisibility(4);
        fragment.orientationGuideImage.setVisibility(4);
        fragment.arrowBottomImage.setVisibility(4);
        fragment.arrowTopImage.setVisibility(4);
        fragment.arrowRightImage.setVisibility(4);
        fragment.arrowLeftImage.setVisibility(4);
        ConfigBundle config = fragment.getConfig();
        fragment.setState(waitingState);
        // Only one of three outcomes happens. With `showSelfie` a confirmation dialog opens. With
        // `tickShow` a SelfieExitRunnable is posted after 1000 ms on a Handler created with no
        // Looper argument, so it uses the current thread's Looper, and this branch must run on a
        // Looper thread. Otherwise the captured and finished broadcasts are sent at once.
        if (fragment.showSelfie)
        {
            // Any dialog still open is dismissed, and the field is cleared before the new dialog
            // is assigned, so the fragment tracks at most one dialog. `primary` is passed to the
            // dialog as a Boolean.
            Dialog dialog = fragment.currentDialog;
            if (dialog != null)
            {
                dialog.dismiss();
            }
            fragment.currentDialog = null;
            ConfirmationDialog confirmationDialog = new ConfirmationDialog(fragment.requireContext(), (Boolean)primary, config);
            fragment.currentDialog = confirmationDialog;
            // The confirm listener is built with this runnable rather than the fragment. It is set
            // before show() is called.
            confirmationDialog.confirmListener = new BackClickListener(6, this);
            confirmationDialog.show();
        } else
        if (fragment.tickShow)
        {
            (new Handler()).postDelayed(new SelfieExitRunnable(17, this), 1000L);
        } else
        {
            fragment.broadcastPhotoCaptured();
            fragment.broadcastFinished(true);
        }
    }

    /**
     * Dispatches on kind. Every case returns after its work, except the default case, which
     * handles any unlisted value. The analytics storage constant is read up front and used only by
     * kinds 21 and 24.
     */
    @Override
    public final void run()
    {
        int j = kind;
        ConsentStorageKind analyticsStorage = ConsentStorageKind.ANALYTICS_STORAGE;
        switch (j)
        {
        case 0:
            restoreViewState();
            return;

        case 1:
            ((RecreationLifecycleWatcher)primary).a = secondary;
            return;

        // Unregistering removes that exact callback instance, so `secondary` must be the same
        // object registered earlier for this to have any effect.
        case 2:
            ((Application)primary).unregisterActivityLifecycleCallbacks((RecreationLifecycleWatcher)secondary);
            return;

        case 3:
            stopActivity();
            return;

        case 4:
            ((Disposable)primary).dispose();
            return;

        // Kind 5 sets the calling thread to background priority 10 before running `primary`. The
        // priority belongs to the thread, so it stays lowered after the task returns.
        case 5:
            android.os.Process.setThreadPriority(10);
            ((Runnable)primary).run();
            return;

        case 6:
            runGuarded();
            return;

        case 7:
            updateRectangles();
            return;

        case 8:
            handleProximityRetry();
            return;

        case 9:
            showSelfieConfirmation();
            return;

        case 10:
        {
            // A null rectangleView makes kind 10 do nothing, and the Rect in `primary` is dropped.
            RectangleView view = ((SelfieCaptureFragment)secondary).rectangleView;
            if (view != null)
            {
                view.setRect((Rect)primary);
            }
            return;
        }

        // Kind 11 maps the reported proximity to an oval colour, a progress step and an
        // instruction text, and stores it in `fragment.templateProximity`. During the two
        // smile-search states the whole mapping is skipped, but the telemetry at the end still
        // logs the previously stored proximity.
        case 11:
        {
            SelfieCaptureFragment fragment = (SelfieCaptureFragment)secondary;
            SelfieState state = fragment.getState();
            if (state != SelfieState.SELFIE_SEARCHING_SMILE && state != SelfieState.SELFIE_PRE_SEARCHING_SMILE)
            {
                // The text colour is read before any change. The face-lost branch below uses it: a
                // colour of 0 suppresses the white oval there.
                int currentTextColor = fragment.countdownCenterText.getCurrentTextColor();
                String pendingText = fragment.analysisStatus;
                // Posts a kind 12 text update with the current `analysisStatus` before the new
                // proximity is evaluated. Branches below may post a second kind 12 update with a
                // more specific text after this one.
                fragment.runOnUi(new DispatchRunnable3(fragment, 12, pendingText));
                VDConstantDefinition.TemplateProximity proximity = (VDConstantDefinition.TemplateProximity)primary;
                // ERROR draws an opaque black oval (0xff000000) and records the proximity, but
                // sends no progress step and no extra text.
                if (proximity == VDConstantDefinition.TemplateProximity.ERROR)
                {
                    fragment.faceShapeView.updateShape(0xff000000, fragment.faceShapeStyle, fragment.faceRect);
                    fragment.templateProximity = (VDConstantDefinition.TemplateProximity)primary;
                } else
                {
                    VDConstantDefinition.TemplateProximity notFound = VDConstantDefinition.TemplateProximity.NOT_FOUND;
                    // The detailed chain is entered unless the face is NOT_FOUND and the previous
                    // proximity was not VERY_CLOSE. For example, previous FAR and now NOT_FOUND
                    // goes to the face-lost branch, while previous VERY_CLOSE and now NOT_FOUND
                    // falls through the chain to its final else.
                    if (proximity != notFound || fragment.templateProximity == VDConstantDefinition.TemplateProximity.VERY_CLOSE)
                    {
                        // EXTREMELY_FAR and NOT_CENTERED both redraw the plain oval, hide the
                        // countdown and guide, and post their own text, but send no progress step.
                        if (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_FAR)
                        {
                            fragment.faceShapeView.updateShape(fragment.faceOvalColor, fragment.faceShapeStyle, fragment.faceRect);
                            fragment.templateProximity = (VDConstantDefinition.TemplateProximity)primary;
                            fragment.hideCountdownViews();
                            fragment.orientationGuideImage.setVisibility(4);
                            String tooFarText = fragment.bringCloserText;
                            fragment.runOnUi(new DispatchRunnable3(fragment, 12, tooFarText));
                        } else
                        if (proximity == VDConstantDefinition.TemplateProximity.FAR)
                        {
                            // Progress steps by proximity: FAR gives 1, MIDDLE_DISTANCE 2,
                            // VERY_CLOSE 3, EXTREMELY_CLOSE 4, and the no-face paths also 4. CLOSE
                            // only recolours the oval and sends no step.
                            fragment.notifyProgress(1);
                            fragment.templateProximity = (VDConstantDefinition.TemplateProximity)primary;
                        } else
                        if (proximity == VDConstantDefinition.TemplateProximity.MIDDLE_DISTANCE)
                        {
                            fragment.notifyProgress(2);
                            fragment.templateProximity = (VDConstantDefinition.TemplateProximity)primary;
                        } else
                        if (proximity == VDConstantDefinition.TemplateProximity.CLOSE)
                        {
                            fragment.faceShapeView.updateShape(fragment.faceOvalDetectedColor, fragment.faceShapeStyle, fragment.faceRect);
                            fragment.templateProximity = (VDConstantDefinition.TemplateProximity)primary;
                        } else
                        if (proximity == VDConstantDefinition.TemplateProximity.VERY_CLOSE)
                        {
                            fragment.notifyProgress(3);
                            fragment.templateProximity = (VDConstantDefinition.TemplateProximity)primary;
                        } else
                        if (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_CLOSE)
                        {
                            fragment.faceShapeView.updateShape(0xff000000, fragment.faceShapeStyle, fragment.faceRect);
                            fragment.templateProximity = (VDConstantDefinition.TemplateProximity)primary;
                            fragment.notifyProgress(4);
                        } else
                        if (proximity == VDConstantDefinition.TemplateProximity.NOT_CENTERED)
                        {
                            fragment.faceShapeView.updateShape(fragment.faceOvalColor, fragment.faceShapeStyle, fragment.faceRect);
                            fragment.templateProximity = (VDConstantDefinition.TemplateProximity)primary;
                            fragment.hideCountdownViews();
                            fragment.orientationGuideImage.setVisibility(4);
                            String notCenteredText = fragment.positionText;
                            fragment.runOnUi(new DispatchRunnable3(fragment, 12, notCenteredText));
                        } else
                        {
                            // Reached for NOT_FOUND after VERY_CLOSE and for any value not listed
                            // above. The "no face" text goes into `analysisStatus`, but the kind
                            // 12 update was already posted with the old status, so the new text
                            // appears only on the next kind 11 call.
                            fragment.analysisStatus = fragment.getResources().getText(R.string.vd_photo_no_face).toString();
                            // A colour of 0 is fully transparent, so the oval is effectively not
                            // visible.
                            fragment.faceShapeView.updateShape(0, fragment.faceShapeStyle, fragment.faceRect);
                            fragment.templateProximity = notFound;
                            fragment.notifyProgress(4);
                        }
                    } else
                    {
                        // Face lost without having been very close
                        fragment.countdownLeftText.setVisibility(4);
                        fragment.notifyProgress(4);
                        // -1 is opaque white in ARGB. The white oval is drawn only before the
                        // picture is taken and only when the countdown text colour is non-zero.
                        if (state != SelfieState.SELFIE_PICTURE_TAKEN && currentTextColor != 0)
                        {
                            fragment.faceShapeView.updateShape(-1, fragment.faceShapeStyle, fragment.faceRect);
                        }
                        fragment.templateProximity = (VDConstantDefinition.TemplateProximity)primary;
                    }
                }
            }
            // Runs on every path, including the skipped smile states. It logs whatever proximity
            // is stored at this point.
            TelemetryEvent event = TelemetryEvent.TEMPLATE_DISTANCE;
            String proximityName = fragment.templateProximity.name();
            Telemetry client = Telemetry.INSTANCE;
            Telemetry.log(event, proximityName);
            return;
        }

        case 12:
        {
            SelfieCaptureFragment selfiecapturefragment = (SelfieCaptureFragment)secondary;
            selfiecapturefragment.instructionTextView.setVisibility(0);
            String s = (String)primary;
            selfiecapturefragment.instructionTextView.setText(ResourceText.toText(s));
            return;
        }

        // Kind 13 shows the action's help animation as a GIF when its resource id is non-zero and
        // `selfieAliveShowGif` is set. In every other case the GIF view is made INVISIBLE. Glide
        // requires clearMemory to be called on the main thread, so this kind must run there.
        case 13:
        {
            int helpAnimation = ((Action)primary).getHelpAnimation();
            Object target = secondary;
            if (helpAnimation != 0)
            {
                SelfieCaptureFragment fragment = (SelfieCaptureFragment)target;
                if (fragment.selfieAliveShowGif)
                {
                    // The Glide memory cache is cleared before each load. Other images held in
                    // memory have to be decoded again afterwards.
                    Glide glide = Glide.get(fragment.requireContext());
                    glide.clearMemory();
                    FragmentActivity activity = fragment.requireActivity();
                    RequestManager requestManager = Glide.with(activity);
                    RequestBuilder<GifDrawable> requestBuilder = requestManager.asGif();
                    RequestBuilder<GifDrawable> resourceOptions = requestBuilder.load(helpAnimation);
                    Context context = fragment.requireContext();
                    RequestBuilder<GifDrawable> themedOptions = resourceOptions.theme(context.getTheme());
                    ConcurrentHashMap<String, Key> versionKeys = VERSION_KEYS;
                    String packageName = context.getPackageName();
                    ConcurrentHashMap<String, Key> keyCache = VERSION_KEYS;
                    // On a cache miss the key is the app's versionCode as text, or a random UUID
                    // if the package lookup fails. A UUID key differs on every process start, so
                    // disk-cached GIFs from earlier runs are not reused in that case.
                    Key versionKey = keyCache.get(packageName);
                    if (versionKey == null)
                    {
                        PackageInfo packageInfo;
                        try
                        {
                            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        }
                        catch (PackageManager.NameNotFoundException namenotfoundexception)
                        {
                            context.getPackageName();
                            packageInfo = null;
                        }
                        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                        versionKey = new ObjectKey(version);
                        // putIfAbsent settles races between threads. If another thread stored a
                        // key first, that key replaces the one just built.
                        Key existingKey = keyCache.putIfAbsent(packageName, versionKey);
                        if (existingKey != null)
                        {
                            versionKey = existingKey;
                        }
                    }
                    // Masking with 0x30 keeps only the platform's night-mode bits. Day and night
                    // variants get different signatures, such as [0x10, key] and [0x20, key], and
                    // so separate cache entries.
                    int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                    RequestBuilder<GifDrawable> signedBuilder = themedOptions.signature(new ObjectKey(Arrays.asList(nightMode, versionKey)));
                    DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                    // DiskCacheStrategy.ALL keeps both the source and the decoded data on disk.
                    // The listener is built with this runnable.
                    signedBuilder.apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).listener(new HelpAnimationListener(this)).into(fragment.gifImageView);
                    fragment.gifImageView.setVisibility(0);
                    return;
                }
            }
            ((SelfieCaptureFragment)target).gifImageView.setVisibility(4);
            return;
        }

        // Kind 14 resets the video selfie fragment's overlays, flags, counter, document rect,
        // state and progress view. It then schedules the intro, start, instruction, timeout and
        // record runnables on `runnablesHandler`. Without a handler only a warning is logged and
        // nothing is scheduled, but the camera step at the end still runs.
        case 14:
        {
            VideoSelfieFragment fragment = (VideoSelfieFragment)secondary;
            fragment.outlineImageView.setVisibility(8);
            fragment.documentOverlay.setVisibility(8);
            fragment.isRecordingFlag.set(false);
            fragment.frameCount.set(0);
            fragment.runOnUi(new VideoFragmentTask(fragment, 8));
            fragment.updateDocumentRect(null);
            fragment.setState(null);
            fragment.progressView.setVisibility(4);
            fragment.runOnUi(new VideoFragmentTask(fragment, 5));
            // Instructions start 1000 ms after the start delay. For example, a startDelay of 2000
            // ms puts instructions at 3000 ms, and the intro is always at 1000 ms.
            int delay = fragment.startDelay + 1000;
            Handler handler = fragment.runnablesHandler;
            if (handler == null)
            {
                Logger2.warn("i1", "The mRunnablesHandler is not available");
            } else
            {
                handler.postDelayed(fragment.introRunnable, 1000L);
                fragment.runnablesHandler.postDelayed(fragment.startRunnable, fragment.startDelay);
                if (fragment.showInstructions)
                {
                    // In document mode there is no record runnable. Instead a timeout is posted at
                    // `maxDuration` from now, and `startTime` records the current wall-clock time.
                    if (fragment.documentMode.get())
                    {
                        fragment.runnablesHandler.postDelayed(fragment.instructionsRunnable, delay);
                        fragment.runnablesHandler.postDelayed(fragment.timeoutRunnable, fragment.maxDuration);
                        fragment.startTime = System.currentTimeMillis();
                    } else
                    {
                        String documentType = VideoSelfieFragment.objectIdentifier;
                        Handler recordHandler;
                        VideoFragmentTask recordTask;
                        // With an enabled document step, `startRunnable` is queued a second time
                        // at startDelay + documentDuration, and recording moves by the same
                        // amount. For example, with delays 2000 and 4000, start runs at 2000 and
                        // 6000 ms and recording at 7000 ms. Without the step, recording is at 3000
                        // ms and no instructions runnable is posted.
                        if (DocumentUtils.isDocument(documentType) && fragment.isDocumentStepEnabled())
                        {
                            fragment.runnablesHandler.postDelayed(fragment.instructionsRunnable, delay);
                            fragment.runnablesHandler.postDelayed(fragment.startRunnable, fragment.startDelay + fragment.documentDuration);
                            recordHandler = fragment.runnablesHandler;
                            recordTask = fragment.recordRunnable;
                            delay += fragment.documentDuration;
                        } else
                        {
                            recordHandler = fragment.runnablesHandler;
                            recordTask = fragment.recordRunnable;
                        }
                        recordHandler.postDelayed(recordTask, delay);
                    }
                } else
                {
                    // Without instructions, only a VideoFragmentTask of kind 3 is added at
                    // startDelay, next to the `startRunnable` already posted for the same moment.
                    fragment.runnablesHandler.postDelayed(new VideoFragmentTask(fragment, 3), fragment.startDelay);
                }
            }
            // A null camera skips this step. Otherwise the callback runs through
            // CameraController.runLocked for that controller.
            CameraController camera = (CameraController)primary;
            if (camera != null)
            {
                CameraCallbackScope callback = new CameraCallbackScope(fragment, camera, 1);
                CameraController controller = (CameraController)camera;
                CameraController.runLocked(controller, callback);
            }
            return;
        }

        // Kind 15. Casting `primary` through Activity to FragmentActivity throws
        // ClassCastException unless the activity is a FragmentActivity. The overlay task is posted
        // only while `showOverlay` is set, and the capture button is shown in either case.
        case 15:
        {
            VideoSelfieFragment fragment = (VideoSelfieFragment)secondary;
            fragment.documentOverlay.update(fragment.rectangleColor, fragment.overlayRect, fragment.overlayAlpha, (FragmentActivity)(Activity)primary);
            if (fragment.showOverlay.get())
            {
                fragment.runOnUi(new OverlayTask(fragment, null, 0));
            }
            fragment.setState(null);
            fragment.captureButton.setVisibility(0);
            return;
        }

        case 16:
        {
            Activity activity = (Activity)primary;
            Intent intent = (Intent)secondary;
            // These Kotlin checks throw if either object is null, before the intent is changed.
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(intent, "intent");
            Context applicationContext = activity.getApplicationContext();
            // Setting the package limits delivery of the intent to components of this app. The
            // send is then done on the UI thread with the application context, not the activity.
            intent.setPackage(applicationContext.getPackageName());
            activity.runOnUiThread(new SendIntentTask(applicationContext, intent, null, 6));
            return;
        }

        // Kind 17. The connection is looked up in the manager's `j` map by the callbacks' key; if
        // it is no longer registered, the result is ignored. A result code of 0 sets
        // `connection.a` and calls the client's `h`. Any other code is passed unchanged to
        // `apiConnection.l`.
        case 17:
        {
            PlayApiClientCallbacks connection = (PlayApiClientCallbacks)secondary;
            PlayApiConnection apiConnection = (PlayApiConnection)((PlayApiManager)connection.f).j.get((PlayApiKey)connection.c);
            if (apiConnection != null)
            {
                Object result = primary;
                if (((PlayApiConnectionResult)result).b == 0)
                {
                    connection.a = true;
                    // When `f()` returns true, `h` is called only with a stored non-null accessor
                    // and the stored scopes. Otherwise `h` is called at once with a null accessor
                    // and the client's own `a()` value.
                    if (((PlayServicesApiClient)connection.b).f())
                    {
                        if (connection.a)
                        {
                            PlayAccountAccessor accountAccessor = (PlayAccountAccessor)connection.d;
                            if (accountAccessor != null)
                            {
                                ((PlayServicesApiClient)connection.b).h(accountAccessor, (Set)connection.e);
                            }
                        }
                    } else
                    {
                        try
                        {
                            PlayServicesApiClient client = (PlayServicesApiClient)connection.b;
                            client.h(null, client.a());
                        }
                        catch (SecurityException securityexception)
                        {
                            ((PlayServicesApiClient)connection.b).b("Failed to get service from broker.");
                            // A SecurityException is reported both through the client's b and as a
                            // new PlayApiConnectionResult(10) to the connection.
                            apiConnection.l(new PlayApiConnectionResult(10), null);
                        }
                    }
                } else
                {
                    apiConnection.l((PlayApiConnectionResult)result, null);
                }
            }
            return;
        }

        // Kind 18. Success needs a 0 code twice: first on `response.b`, then on the account
        // response's own result. The first non-zero result found is what goes to
        // `coordinator.g.b`.
        case 18:
        {
            ApiSignInCoordinator coordinator = (ApiSignInCoordinator)secondary;
            SignInSuccessResponse response = (SignInSuccessResponse)primary;
            SignInApiClientBuilder builder = ApiSignInCoordinator.h;
            PlayApiConnectionResult connectionResult = response.b;
            if (connectionResult.b == 0)
            {
                ResolveAccountResponse accountResponse = response.c;
                PlayServicesPreconditions.n(accountResponse);
                connectionResult = accountResponse.c;
                if (connectionResult.b == 0)
                {
                    PlayApiClientCallbacks callbacks = coordinator.g;
                    IBinder binder = accountResponse.b;
                    PlayAccountAccessor accessor;
                    if (binder == null)
                    {
                        accessor = null;
                    } else
                    {
                        int stubVersion = BinderStubVersion.a;
                        // queryLocalInterface returns the in-process object when the binder lives
                        // in this process. Otherwise a PlayAccountAccessorProxy proxy wraps the binder under the same
                        // descriptor.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = localInterface instanceof PlayAccountAccessor ? (PlayAccountAccessor)localInterface : new PlayAccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                    callbacks.getClass();
                    Set scopes;
                    // A null accessor or null scopes is logged as a wtf and reported with a new
                    // PlayApiConnectionResult(4). Scopes are stored on the callbacks even when the client call is
                    // deferred because callbacks.a is false.
                    if (accessor != null && (scopes = coordinator.d) != null)
                    {
                        callbacks.d = accessor;
                        callbacks.e = scopes;
                        if (callbacks.a)
                        {
                            PlayAccountAccessor accountAccessor = (PlayAccountAccessor)accessor;
                            ((PlayServicesApiClient)callbacks.b).h(accountAccessor, (Set)scopes);
                        }
                    } else
                    {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callbacks.b(new PlayApiConnectionResult(4));
                    }
                } else
                {
                    // On this path the inner account result, not the outer one, is both logged as
                    // a wtf and reported.
                    String resultText = String.valueOf(connectionResult);
                    Exception exception = new Exception();
                    Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), exception);
                    coordinator.g.b(connectionResult);
                }
            } else
            {
                coordinator.g.b(connectionResult);
            }
            // Runs after every branch, whether sign-in succeeded, failed or was reported as null.
            coordinator.f.e();
            return;
        }

        case 19:
            ((FY0)secondary).getClass();
            return;

        // Kind 20. When MeasurementThreadChecks.I() is true, this runnable re-posts itself through
        // `c().E(this)` instead of running the task now. Otherwise `c` is read and set to 0 before
        // `b()`, so `b()` runs once per non-zero value, and a second run finds 0 and skips it.
        case 20:
        {
            ((MeasurementDelayedTaskHost)primary).e();
            if (MeasurementThreadChecks.I())
            {
                ((MeasurementDelayedTaskHost)primary).c().E(this);
            } else
            {
                boolean scheduled = ((MeasurementDelayedTask)secondary).c != 0L;
                ((MeasurementDelayedTask)secondary).c = 0L;
                if (scheduled)
                {
                    ((MeasurementDelayedTask)secondary).b();
                }
            }
            return;
        }

        // Kind 21 runs the start-up of a MeasurementServiceHub in a fixed order. It creates and
        // initializes the environment, identity, local store and service client, runs the one-time
        // setup of utils, preferences and identity, then logs, resolves default consent, handles
        // first-open and app-id changes, and finally sets `settings.p` to true.
        case 21:
        {
            MeasurementServiceHub measurement = (MeasurementServiceHub)secondary;
            MeasurementStartParams initParams = (MeasurementStartParams)primary;
            MeasurementWorkerScheduler scheduler = measurement.k;
            MeasurementServiceHub.k(scheduler);
            scheduler.w();
            MeasurementConfig config = measurement.g;
            ((MeasurementServiceHub)config.b).getClass();
            MeasurementEnvironmentInfo environment = new MeasurementEnvironmentInfo(measurement);
            environment.z();
            measurement.B = environment;
            MeasurementAppIdentity identity = new MeasurementAppIdentity(measurement, initParams.f);
            identity.y();
            measurement.C = identity;
            MeasurementLocalStore localStore = new MeasurementLocalStore(measurement);
            localStore.y();
            measurement.z = localStore;
            RemoteMeasurementClient serviceClient = new RemoteMeasurementClient(measurement);
            serviceClient.y();
            measurement.A = serviceClient;
            MeasurementUtils utils = measurement.m;
            if (utils.c)
            {
                // Each component's `c` flag is set only after its setup. A second kind 21 run on
                // the same hub therefore throws here, leaving the new environment, identity, store
                // and client objects already assigned to the hub.
                throw new IllegalStateException("Can't initialize twice");
            }
            utils.Z();
            ((MeasurementServiceHub)utils.b).d();
            utils.c = true;
            MeasurementPreferenceStore prefs = measurement.h;
            if (prefs.c)
            {
                throw new IllegalStateException("Can't initialize twice");
            }
            prefs.B();
            ((MeasurementServiceHub)prefs.b).d();
            prefs.c = true;
            MeasurementAppIdentity registeredIdentity = measurement.C;
            if (registeredIdentity.c)
            {
                throw new IllegalStateException("Can't initialize twice");
            }
            registeredIdentity.A();
            ((MeasurementServiceHub)registeredIdentity.b).d();
            registeredIdentity.c = true;
            MeasurementLog logger = measurement.j;
            MeasurementServiceHub.k(logger);
            config.A();
            // This fixed number is only passed to the info log; nothing else in this case reads
            // it.
            Long version = 77000L;
            MeasurementLogChannel infoLog = logger.n;
            infoLog.b(version, "App measurement initialized, version");
            MeasurementServiceHub.k(logger);
            infoLog.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
            String appId = identity.B();
            // The debug-mode hint is logged only when `measurement.b` is empty. If the system
            // property equals the current app id, the hint says how to disable fast logging;
            // otherwise, including when the app id is empty, it says how to enable it.
            if (TextUtils.isEmpty(measurement.b))
            {
                String message;
                if (!TextUtils.isEmpty(appId))
                {
                    String debugApp = ((MeasurementServiceHub)utils.b).g.x("debug.firebase.analytics.app");
                    ((MeasurementServiceHub)utils.b).getClass();
                    if (debugApp.equals(appId))
                    {
                        MeasurementServiceHub.k(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else
                    {
                        MeasurementServiceHub.k(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId));
                    }
                } else
                {
                    MeasurementServiceHub.k(logger);
                    message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId));
                }
                infoLog.a(message);
            }
            MeasurementServiceHub.k(logger);
            logger.p.a("Debug-level message logging enabled");
            // A mismatch between registered and initialized component counts is only logged.
            // Start-up continues and `E` is still set to true.
            int registeredCount = measurement.N;
            AtomicInteger initializedCount = measurement.O;
            if (registeredCount != initializedCount.get())
            {
                MeasurementServiceHub.k(logger);
                Integer expected = measurement.N;
                Integer actual = initializedCount.get();
                logger.g.c("Not all components initialized", expected, actual);
            }
            measurement.E = true;
            MeasurementInitParams initialParams = ((MeasurementStartParams)primary).g;
            MeasurementWorkerScheduler currentScheduler = measurement.k;
            MeasurementServiceHub.k(currentScheduler);
            currentScheduler.w();
            MeasurementPreferenceStore settings = measurement.h;
            MeasurementServiceHub.i(settings);
            MeasurementStorageConsent consent = settings.C();
            settings.w();
            // Without a stored value, the consent source reads as 100, which is not one of the
            // values 0, 10, 30 or 40 checked below.
            int consentSource = settings.A().getInt("consent_source", 100);
            MeasurementConfig appConfig = measurement.g;
            Object configOwner = appConfig.b;
            Boolean defaultAdStorage = appConfig.D("google_analytics_default_allow_ad_storage");
            Boolean defaultAnalyticsStorage = appConfig.D("google_analytics_default_allow_analytics_storage");
            long startTime = measurement.P;
            MeasurementFrontend analytics = measurement.t;
            MeasurementStorageConsent defaultConsent;
            int defaultSource;
            // Config defaults are used, with source -10, only when at least one of the two config
            // booleans is present and `settings.F(-10)` returns true. For example, ad storage true
            // and analytics storage absent gives a consent of (true, null) that replaces the
            // stored one below.
            if (defaultAdStorage == null && defaultAnalyticsStorage == null || !settings.F(-10))
            {
                boolean noAppId = TextUtils.isEmpty(measurement.o().C());
                defaultSource = 30;
                // With an app id and a stored source of 0, 10, 30 or 40,
                // MeasurementStorageConsent.b is applied right away with source -10, and no
                // default consent remains for the step below.
                if (!noAppId && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40))
                {
                    MeasurementServiceHub.j(analytics);
                    analytics.J(MeasurementStorageConsent.b, -10, startTime);
                    defaultConsent = null;
                    defaultSource = 100;
                } else
                if (TextUtils.isEmpty(measurement.o().C()) && initialParams != null)
                {
                    // With no app id, the start parameters' bundle supplies the consent only when
                    // the bundle is non-null and `settings.F(30)` returns true. The source then
                    // stays 30.
                    Bundle paramsBundle = initialParams.g;
                    if (paramsBundle != null && settings.F(30))
                    {
                        defaultConsent = MeasurementStorageConsent.a(paramsBundle);
                        // A bundle consent equal to MeasurementStorageConsent.b is treated as no default, and the source
                        // falls back to 100.
                        if (defaultConsent.equals(MeasurementStorageConsent.b))
                        {
                            defaultConsent = null;
                            defaultSource = 100;
                        }
                    } else
                    {
                        defaultConsent = null;
                        defaultSource = 100;
                    }
                } else
                {
                    defaultConsent = null;
                    defaultSource = 100;
                }
            } else
            {
                defaultConsent = new MeasurementStorageConsent(defaultAdStorage, defaultAnalyticsStorage);
                defaultSource = -10;
            }
            // When a default was chosen, it is applied with its source and also replaces the
            // stored consent given to `K` on the next lines.
            if (defaultConsent != null)
            {
                MeasurementServiceHub.j(analytics);
                analytics.J(defaultConsent, defaultSource, startTime);
                consent = defaultConsent;
            }
            MeasurementServiceHub.j(analytics);
            analytics.K(consent);
            MeasurementLongPreference firstOpenTime = settings.f;
            long firstOpen = firstOpenTime.a();
            MeasurementLog measurementLog = measurement.j;
            // The first-open time is written only while the stored value is 0, so later start-ups
            // keep the first recorded start time. The app-id change path below overwrites it
            // again.
            if (firstOpen == 0L)
            {
                MeasurementServiceHub.k(measurementLog);
                Long firstOpenValue = startTime;
                measurementLog.q.b(firstOpenValue, "Persisting first open");
                firstOpenTime.b(startTime);
            }
            MeasurementServiceHub.j(analytics);
            MeasurementConsentState consentState = analytics.q;
            if (consentState.c() && consentState.d())
            {
                MeasurementPreferenceStore consentPrefs = consentState.a.h;
                MeasurementServiceHub.i(consentPrefs);
                consentPrefs.B.q(null);
            }
            // When `measurement.h()` is false, nothing is set up. Diagnostics are logged only if
            // `g()` returns true: two permission checks, receiver and service registration checks
            // unless `c()` or `I()` returns true, and a final "Uploading is not possible" line.
            boolean enabled = measurement.h();
            MeasurementUtils utilities = measurement.m;
            if (!enabled)
            {
                if (measurement.g())
                {
                    MeasurementServiceHub.i(utilities);
                    if (!utilities.e0("android.permission.INTERNET"))
                    {
                        MeasurementServiceHub.k(measurementLog);
                        measurementLog.g.a("App is missing INTERNET permission");
                    }
                    if (!utilities.e0("android.permission.ACCESS_NETWORK_STATE"))
                    {
                        MeasurementServiceHub.k(measurementLog);
                        measurementLog.g.a("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context appContext = measurement.a;
                    if (!PackageManagerWrapper.a(appContext).c() && !appConfig.I())
                    {
                        if (!MeasurementUtils.k0(appContext))
                        {
                            MeasurementServiceHub.k(measurementLog);
                            measurementLog.g.a("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.l0(appContext))
                        {
                            MeasurementServiceHub.k(measurementLog);
                            measurementLog.g.a("AppMeasurementService not registered/enabled");
                        }
                    }
                    MeasurementServiceHub.k(measurementLog);
                    measurementLog.g.a("Uploading is not possible. App measurement disabled");
                }
            } else
            {
                boolean noAppId = TextUtils.isEmpty(measurement.o().C());
                MeasurementStringPreference appInstanceId = settings.g;
                // The labelled block is left early when there is neither a GMP app id nor an AdMob
                // id, so the stored ids are neither compared nor rewritten.
                appIdCheck:
                {
                    if (noAppId)
                    {
                        MeasurementAppIdentity identityInfo = measurement.o();
                        identityInfo.x();
                        if (TextUtils.isEmpty(identityInfo.p))
                        {
                            break appIdCheck;
                        }
                    }
                    MeasurementServiceHub.i(utilities);
                    String gmpAppId = measurement.o().C();
                    settings.w();
                    String storedGmpAppId = settings.A().getString("gmp_app_id", null);
                    MeasurementAppIdentity identityInfo = measurement.o();
                    identityInfo.x();
                    String admobAppId = identityInfo.p;
                    settings.w();
                    String storedAdmobAppId = settings.A().getString("admob_app_id", null);
                    utilities.getClass();
                    // When the ids differ from the stored ones, all preferences are cleared except
                    // `measurement_enabled`. The stores are reset, first open is set to the
                    // current start time and the app instance id is dropped.
                    if (MeasurementUtils.m0(gmpAppId, storedGmpAppId, admobAppId, storedAdmobAppId))
                    {
                        MeasurementServiceHub.k(measurementLog);
                        measurementLog.n.a("Rechecking which service to use due to a GMP App Id change");
                        settings.w();
                        settings.w();
                        Boolean measurementEnabled;
                        // The flag is read before the clear and written back after it. A flag that
                        // was absent stays absent, rather than being stored as true.
                        if (settings.A().contains("measurement_enabled"))
                        {
                            measurementEnabled = settings.A().getBoolean("measurement_enabled", true);
                        } else
                        {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editor = settings.A().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null)
                        {
                            settings.w();
                            SharedPreferences.Editor restoreEditor = settings.A().edit();
                            restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                            restoreEditor.apply();
                        }
                        measurement.p().B();
                        measurement.A.L();
                        measurement.A.K();
                        firstOpenTime.b(startTime);
                        appInstanceId.q(null);
                    }
                    // The current ids are stored on every pass through this block, changed or not,
                    // and become the baseline for the next start-up.
                    String currentGmpAppId = measurement.o().C();
                    settings.w();
                    SharedPreferences.Editor editor = settings.A().edit();
                    editor.putString("gmp_app_id", currentGmpAppId);
                    editor.apply();
                    MeasurementAppIdentity currentIdentity = measurement.o();
                    currentIdentity.x();
                    String currentAdmobAppId = currentIdentity.p;
                    settings.w();
                    SharedPreferences.Editor admobEditor = settings.A().edit();
                    admobEditor.putString("admob_app_id", currentAdmobAppId);
                    admobEditor.apply();
                }
                // The instance id is dropped unless `settings.C().f(analyticsStorage)` returns
                // true. The value passed to `analytics.h` below is then null.
                if (!settings.C().f(analyticsStorage))
                {
                    appInstanceId.q(null);
                }
                MeasurementServiceHub.j(analytics);
                String instanceId = appInstanceId.p();
                analytics.h.set(instanceId);
                ((MeasurementRolloutFlags)MeasurementRolloutFlagsSupplier.b.a.a()).getClass();
                if (appConfig.E(null, MeasurementFeatureFlag.e0))
                {
                    MeasurementServiceHub.i(utilities);
                    // Checks for the class through the app's class loader. If it is missing and
                    // rollouts are stored, they are logged and cleared; when the class loads,
                    // nothing changes.
                    try
                    {
                        ((MeasurementServiceHub)utilities.b).a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    }
                    catch (ClassNotFoundException classnotfoundexception)
                    {
                        MeasurementStringPreference rollouts = settings.A;
                        if (!TextUtils.isEmpty(rollouts.p()))
                        {
                            MeasurementServiceHub.k(measurementLog);
                            measurementLog.k.a("Remote config removed with active feature rollouts");
                            rollouts.q(null);
                        }
                    }
                }
                // With neither app id, `settings.p` is set to true and the method returns before
                // collection, sessions and the service default-params task are set up.
                if (TextUtils.isEmpty(measurement.o().C()))
                {
                    MeasurementAppIdentity identityInfo = measurement.o();
                    identityInfo.x();
                    if (TextUtils.isEmpty(identityInfo.p))
                    {
                        settings.p.a(true);
                        return;
                    }
                }
                boolean collectionEnabled = measurement.g();
                SharedPreferences preferences = settings.d;
                // The deferred-collection flag is written only when it is not already stored and
                // `appConfig.G()` returns false. Its value is the inverse of `collectionEnabled`.
                if ((preferences == null || !preferences.contains("deferred_analytics_collection")) && !appConfig.G())
                {
                    settings.D(!collectionEnabled);
                }
                if (collectionEnabled)
                {
                    MeasurementServiceHub.j(analytics);
                    analytics.S();
                }
                MeasurementSessionManager sessionManager = measurement.l;
                MeasurementServiceHub.j(sessionManager);
                sessionManager.e.K();
                // The service client is handed a fresh, empty AtomicReference, and then a
                // default-params task of kind 17 built from the client, its app data F(false) and
                // the stored bundle.
                measurement.s().M(new AtomicReference<>());
                RemoteMeasurementClient service = measurement.s();
                Bundle bundle = settings.E.E();
                service.w();
                service.x();
                MeasurementAppData appData = service.F(false);
                service.I(new RemoteMeasurementDefaultParamsTask((Object)service, (Object)appData, (Object)bundle, 17));
            }
            // Reached after both the disabled and the enabled paths. Together with the early
            // return above, this means `settings.p` is set on every path that does not throw.
            settings.p.a(true);
            return;
        }

        // Kind 22 calls `service.a.d()` first, then picks `manager.n` when `request.c.c0()` is
        // null and `manager.q` otherwise. Both paths look up app data by the request's app id, and
        // a null result skips the call without any log.
        case 22:
        {
            MeasurementBinderService service = (MeasurementBinderService)secondary;
            service.a.d();
            if (((MeasurementAppValueRequest)primary).c.c0() == null)
            {
                MeasurementUploadManager manager = service.a;
                MeasurementAppValueRequest request = (MeasurementAppValueRequest)primary;
                manager.getClass();
                String appId = request.a;
                PlayServicesPreconditions.n(appId);
                MeasurementAppData appData = manager.y(appId);
                if (appData != null)
                {
                    manager.n(request, appData);
                }
            } else
            {
                MeasurementUploadManager manager = service.a;
                MeasurementAppValueRequest request = (MeasurementAppValueRequest)primary;
                manager.getClass();
                String appId = request.a;
                PlayServicesPreconditions.n(appId);
                MeasurementAppData appData = manager.y(appId);
                if (appData != null)
                {
                    manager.q(request, appData);
                }
            }
            return;
        }

        case 23:
        {
            MeasurementFrontendComponent analytics = (MeasurementFrontend)primary;
            String appId = (String)secondary;
            MeasurementAppIdentity identity = ((MeasurementServiceHub)analytics.b).o();
            String currentAppId = identity.w;
            // `D()` runs only when a previous non-null id differs from the new one. For example,
            // "a" to "b" calls it, while null to "a" and "a" to "a" do not. The new id is stored
            // either way.
            boolean changed = currentAppId != null && !currentAppId.equals(appId);
            identity.w = appId;
            if (changed)
            {
                ((MeasurementServiceHub)analytics.b).o().D();
            }
            return;
        }

        // Kind 24. A session id is returned only when feature p0 is enabled, analytics storage
        // consent is granted, `settings.E(now)` returns false and the stored `t` value is
        // non-zero. Every other case sends null to the receiver.
        case 24:
        {
            MeasurementFrontendComponent analytics = (MeasurementFrontend)secondary;
            MeasurementSessionManager sessionManager = ((MeasurementServiceHub)analytics.b).l;
            MeasurementServiceHub.j(sessionManager);
            ((MeasurementSessionIdFlags)SessionFlagsSupplierHolder.b.a.a()).getClass();
            MeasurementLog logger;
            String message;
            Long sessionId;
            if (((MeasurementServiceHub)sessionManager.b).g.E(null, MeasurementFeatureFlag.p0))
            {
                MeasurementPreferenceStore settings = ((MeasurementServiceHub)sessionManager.b).h;
                MeasurementServiceHub.i(settings);
                if (settings.C().f(analyticsStorage))
                {
                    MeasurementPreferenceStore sessionSettings = ((MeasurementServiceHub)sessionManager.b).h;
                    MeasurementServiceHub.i(sessionSettings);
                    ((MeasurementServiceHub)sessionManager.b).p.getClass();
                    if (!sessionSettings.E(System.currentTimeMillis()))
                    {
                        MeasurementPreferenceStore timeoutSettings = ((MeasurementServiceHub)sessionManager.b).h;
                        MeasurementServiceHub.i(timeoutSettings);
                        // A stored value of 0 is treated as no session id, so null is sent rather
                        // than 0.
                        if (timeoutSettings.t.a() != 0L)
                        {
                            MeasurementPreferenceStore idSettings = ((MeasurementServiceHub)sessionManager.b).h;
                            MeasurementServiceHub.i(idSettings);
                            sessionId = idSettings.t.a();
                        } else
                        {
                            sessionId = null;
                        }
                    } else
                    {
                        sessionId = null;
                    }
                } else
                {
                    logger = ((MeasurementServiceHub)sessionManager.b).j;
                    MeasurementServiceHub.k(logger);
                    message = "Analytics storage consent denied; will not get session id";
                    logger.m.a(message);
                    sessionId = null;
                }
            } else
            {
                logger = ((MeasurementServiceHub)sessionManager.b).j;
                MeasurementServiceHub.k(logger);
                message = "getSessionId has been disabled.";
                logger.m.a(message);
                sessionId = null;
            }
            // A non-null id goes through `utils.T`. A null reply is sent directly, and a
            // RemoteException from that call is logged but not rethrown.
            if (sessionId != null)
            {
                MeasurementUtils utils = ((MeasurementServiceHub)analytics.b).m;
                MeasurementServiceHub.i(utils);
                utils.T((MeasurementBundleReceiver)primary, sessionId);
            } else
            {
                try
                {
                    ((MeasurementBundleReceiver)primary).q(null);
                }
                catch (RemoteException remoteexception)
                {
                    MeasurementLog errorLog = ((MeasurementServiceHub)analytics.b).j;
                    MeasurementServiceHub.k(errorLog);
                    errorLog.g.b(remoteexception, "getSessionId failed with exception");
                }
            }
            return;
        }

        case 25:
            ((MeasurementFrontend)secondary).N((Boolean)primary, true);
            return;

        // Kind 26. Without a bound service only a failure is logged. A null screen sends (0, null,
        // null) with the package name, and otherwise the screen's `c`, `a` and `b` values are
        // sent.
        case 26:
        {
            RemoteMeasurementClient serviceClient = (RemoteMeasurementClient)secondary;
            RemoteMeasurementService service = serviceClient.e;
            if (service == null)
            {
                MeasurementLog logger = ((MeasurementServiceHub)serviceClient.b).j;
                MeasurementServiceHub.k(logger);
                logger.g.a("Failed to send current screen to service");
            } else
            {
                try
                {
                    MeasurementScreenInfo screen = (MeasurementScreenInfo)primary;
                    if (screen == null)
                    {
                        service.e(0L, null, null, ((MeasurementServiceHub)serviceClient.b).a.getPackageName());
                    } else
                    {
                        service.e(screen.c, screen.a, screen.b, ((MeasurementServiceHub)serviceClient.b).a.getPackageName());
                    }
                    // `H()` is called only after a successful send. A RemoteException skips it and
                    // is only logged.
                    serviceClient.H();
                }
                catch (RemoteException remoteexception)
                {
                    MeasurementLog logger = ((MeasurementServiceHub)serviceClient.b).j;
                    MeasurementServiceHub.k(logger);
                    logger.g.b(remoteexception, "Failed to send current screen to the service");
                }
            }
            return;
        }

        case 27:
            RemoteMeasurementClient.J(((RemoteMeasurementConnection)secondary).c, (ComponentName)primary);
            return;

        // Kind 28 creates the manager's `t` list on first use, appends the task and then calls
        // `t()`. Tasks are kept in the order the runnables execute.
        case 28:
        {
            ((MeasurementUploadManager)primary).d();
            MeasurementUploadManager manager = (MeasurementUploadManager)primary;
            Runnable task = (Runnable)secondary;
            manager.c().w();
            if (manager.t == null)
            {
                manager.t = new ArrayList<>();
            }
            manager.t.add(task);
            ((MeasurementUploadManager)primary).t();
            return;
        }

        // Reached for any kind outside 0 to 28. It builds the upload components in a fixed order,
        // each initialized with `y()` before it is assigned. A mismatch between the `w` and `x`
        // counts is only logged. It then sets `n` to true, prepares storage and finally calls
        // `C()`.
        default:
        {
            MeasurementUploadManager manager = (MeasurementUploadManager)secondary;
            manager.c().w();
            manager.l = new UploadNetworkChangeReceiver(manager);
            MeasurementUploadDatabase database = new MeasurementUploadDatabase(manager);
            database.y();
            manager.c = database;
            MeasurementConfig config = manager.J();
            MeasurementSchedulerHost measurement = manager.a;
            PlayServicesPreconditions.n(measurement);
            // The config's `d` field is pointed at the manager's scheduler host before the
            // preference, network, config-cache and scheduler components are created.
            config.d = measurement;
            MeasurementUploadPreferences yu = new MeasurementUploadPreferences(manager);
            yu.y();
            manager.j = yu;
            UploadNetworkClient jz = new UploadNetworkClient(manager);
            jz.y();
            manager.f = jz;
            MeasurementRemoteConfigCache qf = new MeasurementRemoteConfigCache(manager);
            qf.y();
            manager.h = qf;
            MeasurementUploadScheduler pw = new MeasurementUploadScheduler(manager);
            pw.y();
            manager.e = pw;
            manager.d = new UploadEventProcessor(manager);
            if (manager.w != manager.x)
            {
                MeasurementLog logger = manager.a();
                Integer registered = manager.w;
                Integer initialized = manager.x;
                logger.g.c("Not all upload components initialized", registered, initialized);
            }
            manager.n = true;
            manager.c().w();
            MeasurementUploadDatabase storage = manager.c;
            MeasurementUploadManager.H(storage);
            storage.e0();
            // The first-run time is set to the current wall-clock time only when the stored value
            // is 0, so later runs keep the first value. The clock object is not used to read the
            // time here.
            if (manager.j.h.a() == 0L)
            {
                MeasurementLongPreference firstRunTime = manager.j.h;
                ((MeasurementClock)manager.b()).getClass();
                firstRunTime.b(System.currentTimeMillis());
            }
            manager.C();
            return;
        }
        }
    }
}
