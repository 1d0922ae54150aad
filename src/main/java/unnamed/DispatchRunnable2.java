/*
 * Runs one of many unrelated actions, chosen by the integer kind given to the constructor, on an
 * untyped target and argument that each branch of run() casts to the types it needs. Kinds 8, 9,
 * 12, 15 and 16 go to private helpers, and the other listed kinds act inline. The actions include
 * document and selfie capture screen updates, one-time value delivery, thread setup, future
 * completion, job completion and event upload. Any unlisted kind, such as 4 or 17, falls to the
 * default branch, which treats the target as a Handler. Callers must pair each kind with the
 * target and argument types its branch casts to, or run() throws ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.talbetro.vddocumentcapture.document.DocumentFace;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vddocumentcapture.other.Rectangle;
import com.talbetro.vddocumentcapture.other.TranslucentLayer;
import com.talbetro.vdphotoselfiecapture.api.model.Action;
import com.talbetro.vdphotoselfiecapture.api.model.Token;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.zenratro.vdappsaas.R;

import androidx.fragment.app.FragmentActivity;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable2
        implements Runnable {
    /**
     * Object the chosen action works on; its expected type depends on kind.
     */
    public final Object target;

    /**
     * Per-kind input, such as a Runnable, list, token or latch; some branches accept null here.
     */
    public final Object argument;

    /**
     * Selects the branch of run(); fixed at construction.
     */
    public final int kind;

    /**
     * Lays the capture screen out again: it resizes the preview, recomputes the crop rectangle
     * from the first listed document's aspect ratio, moves the close button and the translucent
     * hole, then shows the overlay for the current face and finally runs the optional follow-up
     * Runnable.
     */
    private final void updateDocumentOverlay() {
        final DocumentCaptureFragment b = (DocumentCaptureFragment) this.target;
        final Runnable POST_RUN = (Runnable) this.argument;
        Context applicationContext = b.requireActivity().getApplicationContext();

        final Point INITIAL_VIEW_SIZE = b.getDisplaySize();
        final FrameLayout.LayoutParams LAYOUT_PARAMS = b.createPreviewLayoutParams();
        b.mainView.setLayoutParams(LAYOUT_PARAMS);
        b.mainView.requestLayout();

        final double DEFAULT_TARGET_RATIO = 1.58;
        String str = (String) b.documentList.first();
        Document document = b.getResourcesDatabase().getDocumentById(str);
        // The cast to double avoids integer division: width 856 and height 540 give about 1.585.
        // When the first id has no database entry, the default 1.58 is used.
        final double targetRatio = (document != null) ? ((double) document.width / document.height) : DEFAULT_TARGET_RATIO;
        b.cropRect = ViewportGeometry.computeCropRect(b.getDisplaySize(), b.previewSize, targetRatio);


        final CloseButtonController CLOSE_BUTTON_CONTROLLER = b.closeButtonController;
        final Point CORRECTED_SIZE = b.previewSize;

        int offsetX = CORRECTED_SIZE.x;
        int offsetY = CORRECTED_SIZE.y;


        final int CLOSE_BUTTON_MARGIN_DP = 40;


        View closeButton = (ImageButton) CLOSE_BUTTON_CONTROLLER.closeButton;
        if (closeButton != null) {
            float sizeInPx = DisplayUtils.dpToPx(applicationContext, CLOSE_BUTTON_MARGIN_DP),
                    scaledSize = sizeInPx * 0.2f;


            // The button is offset by half the difference between the preview and display sizes,
            // plus a fifth of the margin. For example, with a 1200 px preview, a 1080 px display
            // and a margin of 80 px, x = (1200 - 1080) / 2 + 16 = 76.
            float x = (offsetX - INITIAL_VIEW_SIZE.x) / 2.0f + scaledSize;
            closeButton.setX(x);

            float y = (offsetY - INITIAL_VIEW_SIZE.y) / 2.0f + scaledSize;
            closeButton.setY(y);
        }

        CaptureState state = b.getState();
        // While detection runs, the stored color index is set to -1 under the controller's own
        // lock.
        if (state.detecting) {
            OverlayController controller = b.overlayController;
            synchronized (controller) {
                controller.lastColorIndex.set(-1);
            }
        }

        b.translucentLayer.setBackgroundColor(b.overlayColor);
        TranslucentLayer translucentLayer = b.translucentLayer;
        Rect cropRect = b.cropRect;
        final int RADIUS_IN_DP = 20;
        translucentLayer.cornerRadius = DisplayUtils.dpToPx(applicationContext, RADIUS_IN_DP);


        // The hole takes the same bounds as the crop rectangle; invalidate() makes the layer
        // redraw with the new corner radius and hole.
        translucentLayer.holeRect = new RectF(cropRect);
        translucentLayer.invalidate();

        // Obverse wins if both flags are set; if neither is set the face is null and no overlay is
        // shown below.
        DocumentFace documentFace = state.isObverse ? DocumentFace.OBVERSE : (state.isReverse ? DocumentFace.REVERSE : null);

        if (((DocumentClassificationViewModel) b.viewModel).getDocumentFace() == DocumentFace.REVERSE) {
            String str1 = (String) b.documentList.first();
            if (documentFace != null)
                b.overlayController.show(str1, documentFace, b.cropRect, b.getResourcesDatabase());
        }

        // A REVERSE view model shows the first listed document; otherwise only an obverse face is
        // shown, with a null document id.
        if (documentFace != null) {
            if (((DocumentClassificationViewModel) b.viewModel).getDocumentFace() == DocumentFace.REVERSE) {
                String str1 = (String) b.documentList.first();
                b.overlayController.show(str1, documentFace, b.cropRect, b.getResourcesDatabase());
            } else if (documentFace == DocumentFace.OBVERSE) {
                String str1 = null;
                b.overlayController.show(str1, documentFace, b.cropRect, b.getResourcesDatabase());
            }
        }

        OverlayController overlayController = b.overlayController;
        final FragmentActivity hostActivity = b.requireActivity();
        final Rect cropRect1 = b.cropRect;
        final Point viewSize = b.getDisplaySize();
        // A hidden overlay only has its document rectangle made fully transparent; a visible one
        // is laid out against the new crop rectangle and display size.
        if (!overlayController.visible) {
            overlayController.documentRectangle.setAlpha(0.0f);
        } else {
            overlayController.layoutOverlay(hostActivity, cropRect1, viewSize);
        }
        if (POST_RUN != null)
            POST_RUN.run();
    }


    /**
     * Handles a list of detected documents. A non-empty list recolors the overlay with
     * overlayColor for both theme colors, refreshes the help text, stores the obverse proximity
     * ordinal as the color index (-1 when there is none) and lays the overlay out again. The list
     * always reaches setDocuments, even when it is empty.
     */
    private final void applyCapturedFaces() {
        final DocumentCaptureFragment b = (DocumentCaptureFragment) this.target;
        List list = (List) this.argument;

        if (!list.isEmpty()) {
            OverlayController overlayController = b.overlayController;
            ColorTheme colorTheme = new ColorTheme(b.overlayColor, b.overlayColor);
            overlayController.setColorTheme(colorTheme);

            b.updateHelpText();

            OverlayController overlayController1 = b.overlayController;
            int i = b.obverseProximity == null ? -1 : b.obverseProximity.ordinal();
            synchronized (overlayController1) {
                overlayController1.lastColorIndex.set(i);
            }
            b.overlayController.layoutOverlay(b.requireActivity(), b.cropRect, b.getDisplaySize());
        }
        b.overlayController.setDocuments(list);
    }

    /**
     * Starts the current challenge action. It reports progress 4, shows the step counter and the
     * arrows, updates the help text, highlights the arrow for the action's direction, restarts the
     * timeout and then analyzes the last frame.
     */
    private final void showChallengeStep() {
        final SelfieCaptureFragment b = (SelfieCaptureFragment) this.target;
        Token challengeToken = (Token) this.argument;
        b.notifyProgress(4);
        b.hideCountdownViews();
        b.arrowContainer.setVisibility(View.VISIBLE);
        // The step number is one-based: actionIndex 0 of a three-action challenge formats as step
        // 1 of 3.
        String str = "" + String.format(b.requireContext().getString(R.string.vd_photo_ngas_step_number), new Object[]{
                Integer.valueOf(b.actionIndex + 1),
                Integer.valueOf(challengeToken.getChallenge().getActions().length)});
        b.stepTextView.setText(str);
        b.stepTextView.setVisibility(View.VISIBLE);
        // The help text is recomputed only while analysis runs; otherwise the status posted below
        // is whatever analysisStatus already held.
        if (b.analysisRunning.get()) {
            Action action = ((VDPhotoSelfieViewModel) b.viewModel).getChallengeToken().getChallenge().getActions()[b.actionIndex];
            ConfigBundle configBundle = b.getConfig();
            b.analysisStatus = action.getHelpText(b.requireContext(), configBundle);
            b.runOnUi(new DispatchRunnable3(b, 13, action));
        }
        b.orientationGuideImage.setVisibility(View.INVISIBLE);
        String str1 = b.analysisStatus;
        b.runOnUi(new DispatchRunnable3(b, 12, str1));
        String ARROW_DIRECTION = challengeToken.getChallenge().getActions()[b.actionIndex].getParameters().getDirection();

        // Highlights the arrow that points in the requested direction.
        switch (ARROW_DIRECTION) {
            case "top":
                b.arrowTopImage.setRotation(90.0f);
                b.arrowTopImage.setColorFilter(b.arrowColor, PorterDuff.Mode.MULTIPLY);
                break;

            case "left":
                b.arrowLeftImage.setRotation(0.0f);
                b.arrowLeftImage.setColorFilter(b.arrowColor, PorterDuff.Mode.MULTIPLY);
                break;

            case "right":
                b.arrowRightImage.setRotation(180.0f);
                b.arrowRightImage.setColorFilter(b.arrowColor, PorterDuff.Mode.MULTIPLY);
                break;


            case "bottom":
                b.arrowBottomImage.setRotation(270.0f);
                b.arrowBottomImage.setColorFilter(b.arrowColor, PorterDuff.Mode.MULTIPLY);
                break;

            default:
                break;
        }

        // The action's time starts now: an action not done in time repeats the challenge.
        if (b.actionTimer != null) {
            b.actionTimer.cancel();
        }
        // Seconds become milliseconds in long arithmetic, so a 5-second timeout gives 5000 ms. The
        // old timer was cancelled above, so it cannot fire for the previous action.
        b.actionTimer = new ActionTimeout(b, b.actionIndex, challengeToken.getChallenge().getActions()[b.actionIndex].getTimeoutSeconds() * 1000L);
        b.actionTimer.start();
        b.setState(SelfieState.SELFIE_CHALLENGE_ACTION);
        // The last stored preview frame is analyzed right away under the fragment's lock, now that
        // the state is SELFIE_CHALLENGE_ACTION.
        synchronized (b) {
            b.analyzePreviewFrame(b.lastPreviewFrame);
        }
    }


    /**
     * Delivers a value once. While the holder is still PENDING, it takes the waiting consumer and
     * stores the value under the holder's lock, then calls the consumer outside the lock. Any
     * later call finds the value set and throws IllegalStateException.
     */
    private final void providePendingValue() {
        PendingValueHolder holder = (PendingValueHolder) this.target;
        ValueProvider value = (ValueProvider) this.argument;
        if (holder.value == PendingValueHolder.PENDING) {
            PendingConsumer PENDING_VALUE_HOLDER = null;
            synchronized (holder) {
                PENDING_VALUE_HOLDER = holder.consumer;
                holder.consumer = null;
                holder.value = value;
            }
            PENDING_VALUE_HOLDER.accept(value);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    /**
     * Before the holder is resolved, providers are queued in pending; afterwards each provider's
     * value is fetched at once and added to the resolved set. Both paths run under the holder's
     * lock.
     */
    private final void addToSet() {
        SetHolder holder = (SetHolder) this.target;
        ValueProvider PROVIDER = (ValueProvider) this.argument;
        synchronized (holder) {
            if (holder.resolved == null) {
                holder.pending.add(PROVIDER);
            } else {
                Object value = PROVIDER.get();
                holder.resolved.add(value);
            }
        }
    }

    @Override
    public void run() {
        int kind = this.kind;
        // Counts the 500 ms polls of the default branch, for its log message.
        int attempt = 1;
        switch (kind) {
            case 0: {
                ExecutionScope scope = (ExecutionScope) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                } finally {
                    // The scope is released even if the runnable throws.
                    scope.release();
                }
                return;
            }
            case 1: {
                InputMethodManager inputMethodManager = (InputMethodManager) this.target;
                inputMethodManager.showSoftInput((View) this.argument, 0);
                return;
            }
            case 2:
                ((TypefaceTarget) this.target).applyTypeface((Typeface) this.argument);
                return;
            case 3: {
                TransitionEffectInfo transitionInfo = (TransitionEffectInfo) this.target;
                PendingOperation operation = (PendingOperation) this.argument;
                transitionInfo.completeEffect();
                // Level 2 is Log.VERBOSE.
                if (Log.isLoggable("FragmentManager", 2)) {
                    operation.toString();
                }
                return;
            }
            case 5: {
                StrictModeViolation violation = (StrictModeViolation) this.argument;
                ViolationHolder holder = ViolationPolicy.listener;
                throw violation;
            }
            case 6: {
                Context context = (Context) this.argument;
                // API 28 and later get an asynchronous main-looper Handler; older versions get a
                // plain one.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Random extra delay of up to one second on top of five seconds.
                int delay = new Random().nextInt(Math.max(1000, 1));
                // nextInt(1000) yields 0 to 999, so the post waits between 5000 and 5999 ms.
                handler.postDelayed(new ContextDispatchRunnable(context, 1), delay + 5000);
                return;
            }
            case 7: {
                OverlayController overlayController = (OverlayController) this.target;
                Rect rect = (Rect) this.argument;
                Rectangle rectangle = overlayController.rectangle;
                // With no rectangle view present, the new bounds are dropped.
                if (rectangle != null) {
                    rectangle.setRect(rect);
                }
                return;
            }
            case 8:
                updateDocumentOverlay();
                return;
            case 9:
                applyCapturedFaces();
                return;
            case 10: {
                DocumentCaptureFragment documentCaptureFragment = (DocumentCaptureFragment) this.target;
                VDConstantDefinition.AnalysisType analysisType = (VDConstantDefinition.AnalysisType) this.argument;
                // For obverse rectangle-box analysis, the candidates are replaced by the
                // reverse-side candidates before analysis is scheduled again.
                if (analysisType == VDConstantDefinition.AnalysisType.RECTANGLE_BOX_OBVERSE) {
                    documentCaptureFragment.possibleDocuments.clear();
                    documentCaptureFragment.possibleDocuments.addAll(documentCaptureFragment.possibleReverseDocuments);
                }
                OverlayController overlayController1 = documentCaptureFragment.overlayController;
                StreamReader.runOnUiThread(new OverlayRunnable(overlayController1, 1));
                // The overlay is given a fresh empty list, then another analysis pass is
                // scheduled.
                overlayController1.setDocuments(new ArrayList<>());
                documentCaptureFragment.scheduleAnalysis();
                return;
            }
            case 11: {
                SelfieCaptureFragment fragment = (SelfieCaptureFragment) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Reports an unfinished result first, then runs the optional follow-up.
                fragment.broadcastFinished(false);
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 12:
                showChallengeStep();
                return;
            case 13: {
                CaptureStateHandler handler = (CaptureStateHandler) this.target;
                TaskResult task = (TaskResult) this.argument;
                // The handler is wrapped as callback kind 3 and queued to run when the task
                // completes.
                HandlerCallback callback = new HandlerCallback(3, handler);
                TaskResultImpl taskImpl = (TaskResultImpl) task;
                taskImpl.enqueue(new TaskDispatchRunnable(taskImpl, callback, 0));
                return;
            }
            case 14: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.argument;
                // Passing false tells the JobScheduler that the job needs no rescheduling.
                service.jobFinished(params, false);
                return;
            }
            case 15:
                providePendingValue();
                return;
            case 16:
                addToSet();
                return;
            case 18: {
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The priority, and the StrictMode policy when one is set, apply to the calling
                // thread before the runnable runs on it.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy MANAGED_THREAD_POLICY = threadConfig.threadPolicy;
                if (MANAGED_THREAD_POLICY != null) {
                    StrictMode.setThreadPolicy(MANAGED_THREAD_POLICY);
                }
                runnable.run();
                return;
            }
            case 19: {
                Callable callable = (Callable) this.target;
                ResultCompleter completer = (ResultCompleter) this.argument;
                try {
                    Object result = callable.call();
                    SettableResult future = (SettableResult) completer.future;
                    // A null result is stored as the null marker value.
                    Object value = result == null ? FutureBase.NULL_VALUE : result;
                    // The compare-and-set only succeeds if no value is stored yet, so completion
                    // listeners fire at most once through this path.
                    if (FutureBase.atomicHelper.casValue(future, null, value)) {
                        FutureBase.complete(future);
                    }
                } catch (Exception e) {
                    // Any exception from the callable completes the result exceptionally instead
                    // of propagating.
                    completer.setException(e);
                }
                return;
            }
            case 20: {
                ForcedEventSender forcedSender = (ForcedEventSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    TransportWrapper transport = forcedSender.transport;
                    EventPriority priority = EventPriority.HIGHEST;
                    if (transport instanceof TransportWrapper) {
                        // Builds an event at HIGHEST priority and hands it to the uploader with 1.
                        EventPayload eventPayload = transport.backend.createEvent(priority);
                        EventRuntime.getInstance().uploader.dispatch(eventPayload, 1);
                    } else if (Log.isLoggable(TagUtil.tag("ForcedSender"), 5)) {
                        new StringBuilder("Expected instance of `TransportImpl`, got `").append(transport);
                    }
                } catch (SQLException exception) {
                    // Database errors are ignored; the latch is released anyway.
                }
                // The latch is counted down after a database error too, so a waiting thread is
                // released.
                countDownLatch.countDown();
                return;
            }
            default: {
                // Blocks the calling thread until OnboardingController.started becomes true, then
                // posts the runnable to the handler.
                Handler handler = (Handler) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Polls every 500 ms until the first upload has completed.
                while (!OnboardingController.started) {
                    // The logged time is attempt times 500: the first wait logs 500 ms, the second
                    // 1000 ms.
                    Logger2.info(OnboardingController.tag, "Waiting for first upload " + attempt * 500 + " ms");
                    try {
                        Thread.sleep(500L);
                        attempt++;
                    } catch (InterruptedException interruptedException) {
                        // An interrupt ends the wait by throwing an unchecked RuntimeException.
                        throw new RuntimeException(interruptedException);
                    }
                }
                Logger2.info(OnboardingController.tag, "Waiting for first upload COMPLETED");
                handler.post(runnable);
                return;
            }
        }
    }

    /**
     * The middle argument is stored as kind, the selector for run().
     */
    public DispatchRunnable2(Object target, int index, Object arg) {
        this.kind = index;
        this.target = target;
        this.argument = arg;
    }
}
